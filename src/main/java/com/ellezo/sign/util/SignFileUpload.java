/*
 * Uploads one file as a multipart POST together with the order and assurer numbers, then reports
 * the outcome to a TransferListener. OssUpload builds and queues the request. The shared
 * httpListener parses the JSON reply and calls either onUploadSuccess with the data field or
 * onDownloadFailed.
 */
package com.ellezo.sign.util;

import android.content.Context;
import android.text.format.Formatter;

import com.ellezo.sign.callback.TransferListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SignFileUpload {
    Context context;
    StringRequest request;
    TransferListener onUploadListener;
    String path;

    public SignFileUpload(Context context, TransferListener onUploadListener) {
        this.context = context;
        this.onUploadListener = onUploadListener;
    }



    /**
     * 上传文件
     */
    public void OssUpload(String filePath,ElectronSignBean bean){
        // Each call replaces request and path, so a second call before the first finishes
        // overwrites these fields; both replies still reach the same listener.
        this.path = filePath;
        request = new StringRequest(Urls.UPLOADHOST + Urls.UPLOADFILEUPLOAD, RequestMethod.POST);
        request.add("orderNo", bean.getOrderNo());
        request.add("file", new FileBinary(new File(path)));
        request.add("assurerNo", bean.getAssurerNo());
        Formatter.formatFileSize(context, new File(path).length());
        // The request is queued with what code 1230, which httpListener does not inspect.
        CallServer.getInstance().add(context, 1230, request, httpListener, true, true,true, Config.LoadWiat);
    }




    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
            onUploadListener.onDownloadFailed();
        }

        @Override
        public void onFinish(int what) {
            super.onFinish(what);
        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only a code of "0" counts as success. Any other code shows the server's msg and
                // reports failure, and unparsable JSON or a missing key also reports failure, so
                // every reply triggers exactly one listener callback.
                if ("0".equals(jsonObject.getString("code"))) {
                    //上传成功回调
                    onUploadListener.onUploadSuccess(jsonObject.getString("data"));
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                    onUploadListener.onDownloadFailed();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onUploadListener.onDownloadFailed();
            }
            super.onSucceed(what, response);
        }

    };

}
