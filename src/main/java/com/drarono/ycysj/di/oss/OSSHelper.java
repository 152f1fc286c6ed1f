/*
 * Uploads files to Alibaba Cloud OSS through one shared helper that caches an OSS client per
 * parameters URL. uploadFile first calls initOss, which asks OSSRepository to reuse or fetch the
 * credentials held in OSSParamsManager and builds an OSSClient from them. The upload itself then
 * runs asynchronously and reports through the Callback interface. A failed upload drops both the
 * cached client and the cached parameters for that URL, so the next call fetches fresh
 * credentials. Started tasks stay in mTasks until cancelAllTasks cancels and clears them.
 */
package com.drarono.ycysj.di.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.MD5Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSHelper {
    private Context mContext;

    private OSSHelper(Context context) {
        mContext = context;
    }

    private static OSSHelper sOSSHelper;

    /**
     * The context given on the first call is kept for the life of the process, and contexts passed
     * on later calls are ignored.
     */
    public static synchronized OSSHelper getInstance(Context context) {
        if (sOSSHelper == null) {
            sOSSHelper = new OSSHelper(context);
        }
        return sOSSHelper;
    }

    /**
     * OSS clients keyed by parameters URL; an entry appears only after initOss has succeeded and
     * is removed by clearOss, which the upload failure callback also calls.
     */
    private Map<String, OSS> mOsss = new HashMap<>();

    public void clearOss(String ossParamsUrl) {
        mOsss.remove(ossParamsUrl);
    }

    /**
     * Builds a client only when none is cached for the URL. OSSRepository may fetch parameters
     * here with a synchronous HTTP request, so the calling thread blocks on the first upload for a
     * URL. If that fetch fails, nothing is cached and uploadFile reports failure.
     */
    private void initOss(String ossParamsUrl) {
        if (mOsss.get(ossParamsUrl) == null) {
            boolean ossSDKParamsFlag = OSSRepository.getInstance().getOSSSDKParams(ossParamsUrl);
            Log.i("initOss", "" + ossSDKParamsFlag);
            if (ossSDKParamsFlag == false)
                return;

            //初始化OSS
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            OSSLog.enableLog(); //log打开
            OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(ossParamsUrl);
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossParams.accessKeyId, ossParams.secretKeyId, ossParams.securityToken);
            // The endpoint comes from the host with the "drarono-static." prefix removed, not from
            // the endpoint field of OSSParams.
            OSS oss = new OSSClient(mContext, ossParams.host.replace("drarono-static.", "").trim(), credentialProvider, conf);
            mOsss.put(ossParamsUrl, oss);
        }
    }

    /**
     * Every started upload task is appended here, finished ones included, and stays until
     * cancelAllTasks clears the list.
     */
    private List<OSSAsyncTask> mTasks = new ArrayList<>();

    public void uploadFile(String ossParamsUrl, String partOfobjectKey, File uploadFile, Callback callback) {
        initOss(ossParamsUrl);
        OSS oss = mOsss.get(ossParamsUrl);
        if (oss == null) {
            if (callback != null) callback.onFailure();
            return;
        }
        // Parameters are read again because initOss returns nothing; this null check covers the
        // case where a failure callback cleared them after initOss ran.
        OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(ossParamsUrl);
        if (ossParams == null) {
            if (callback != null) callback.onFailure();
            return;
        }
        // Key = baseObjectKey + getMD5(fid + partOfobjectKey) + the extension from the last dot.
        // For example, baseObjectKey "img/" and partOfobjectKey "car/1.jpg" give "img/" +
        // getMD5(fid + "car/1.jpg") + ".jpg". A partOfobjectKey without a dot makes lastIndexOf
        // return -1, and substring then throws StringIndexOutOfBoundsException.
        String objectKey = ossParams.baseObjectKey + MD5Utils.getMD5(ossParams.fid + partOfobjectKey) + partOfobjectKey.substring(partOfobjectKey.lastIndexOf("."), partOfobjectKey.length());
        // OSSRepository.upDataOss never sets bucketName, so it holds the OSSParams field default
        // unless other code changes it.
        PutObjectRequest put = new PutObjectRequest(ossParams.bucketName, objectKey, uploadFile.getAbsolutePath());
        ObjectMetadata metadata = new ObjectMetadata();

        // 设置Content-MD5校验。
        try {
            // Content-MD5 lets the server check the received body; if reading the file fails, the
            // request is still sent without it.
            String base64Md5 = BinaryUtil.calculateBase64Md5(uploadFile.getAbsolutePath());
            metadata.setContentMD5(base64Md5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        put.setMetadata(metadata);
        String callbackUrl = "";
        String callbackBody = "";
        String callbackBodyType = "";

        try {
            // ossParams.callback is Base64 text holding JSON with callbackUrl, callbackBody and
            // callbackBodyType. If the JSON is invalid or a key is missing, the three values stay
            // empty strings and are still sent.
            byte[] decode = BinaryUtil.fromBase64String(ossParams.callback);
            String callbackStr = new String(decode);
            JSONObject json = new JSONObject(callbackStr);
            callbackUrl = json.getString("callbackUrl");
            callbackBody = json.getString("callbackBody");
            callbackBodyType = json.getString("callbackBodyType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalCallbackBody = callbackBody;
        String finalCallbackBodyType = callbackBodyType;
        String finalCallbackUrl = callbackUrl;
        put.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", finalCallbackUrl);
                put("callbackBodyType", finalCallbackBodyType);
                put("callbackBody", finalCallbackBody);
            }
        });

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("convert_onFailure", "ok");
                Logger.i("convert_onFailure", result.getServerCallbackReturnBody());
                Log.i("image", result.getServerCallbackReturnBody());

                // The URL passed to the caller is result.url from the server callback's JSON
                // reply. It is empty when that reply is empty or cannot be parsed, and onSuccess
                // is called either way.
                String urlResult = "";
                if (callback != null) {
                    if (!TextUtils.isEmpty(result.getServerCallbackReturnBody()))
                        try {
                            Gson gson = new Gson();
                            PhotoResponse jsonStr = gson.fromJson(result.getServerCallbackReturnBody(),PhotoResponse.class);
                            urlResult = jsonStr.getResult().getUrl();
                        } catch (Exception exception) {
                        }
                    callback.onSuccess(urlResult);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Logger.i("convert_onFailure11", serviceException);
                Logger.i("convert_onFailure22", clientExcepion);
                // Dropping the client and the parameters together forces initOss to fetch new
                // credentials on the next upload for this URL.
                clearOss(ossParamsUrl);
                OSSParamsManager.clearOSSParams(ossParamsUrl);
                // If both exceptions are null, the caller receives no callback at all.
                if (clientExcepion != null) {
                    if (callback != null) callback.onFailure();
                } else if (serviceException != null) {
                    if (callback != null) {
                        Logger.i("convert_onFailure", serviceException);
                        callback.onFailure();
                    }
                }
            }
        });
        mTasks.add(task);
    }

    public interface Callback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess(String url);

        void onFailure();

        void onCancel();
    }


    /**
     * Cancels every task recorded so far, across all URLs and including ones already finished,
     * then empties the list.
     */
    public void cancelAllTasks() {
        for (int i = 0; i < mTasks.size(); i++) {
            mTasks.get(i).cancel();
        }
        mTasks.clear();
    }
}
