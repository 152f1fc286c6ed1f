/*
 * The face-comparison step of the signing flow. Submit opens the face capture screen. A capture
 * with code 157 is uploaded through SignFileUpload, and the file name from the upload reply is
 * kept in fileName. That name, the client's order and ID data and session values are posted as
 * service S072. The page finishes with 909 only when the reply's code and busiCode are both "0".
 * Otherwise it shows the server message and stays open so the user can retry.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.callback.TransferListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.BankCardSignBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * 人脸比对：拍摄人像 → 上传 → S072 比对，busiCode 为 "0" 时返回 909
 */
public class FaceActivity extends BaseActivity implements View.OnClickListener {

    ElectronSignBean electronSignBean;
    TextView mHintTv;
    TextView mSubmitTv;

    /**
     * Uses the same request code, 124, as the other signing steps, so the caller can handle them
     * all alike.
     */
    public static void launch(Activity activity, List<String> authList, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("authList", (Serializable) authList);
        bundle.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(activity, FaceActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_face);
    }

    @Override
    protected void findWidgets() {
        initToolbar("人脸比对");
        mHintTv = findView(R.id.tv_hint);
        mSubmitTv = findView(R.id.tv_submit);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initComponent() {
        mHintTv.setText("请" + electronSignBean.getName() + "本人正对屏幕拍摄人像");
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(this, EllezoFdActivity.class), 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 157 carries a "facepath" extra, and other results are ignored.
        if (resultCode == 157) {
            new SignFileUpload(this, new TransferListener() {
                @Override
                public void onUploadSuccess(String s) {
                    // The upload reply is JSON whose file name becomes the comparison's filePath.
                    compare(new Gson().fromJson(s, UploadPicBean.class).getFileName());
                }

                @Override
                public void onDownloadFailed() {

                }
            }).OssUpload(data.getStringExtra("facepath"), electronSignBean);
        }
    }

    /**
     * Shared between compare and loadData, and it must be set before loadData builds the request.
     */
    String fileName;

    final void compare(String fileName) {
        this.fileName = fileName;
        loadData();
    }

    @Override
    public void loadData() {
        // The request body is JSON built from the sign bean and the login session, not form
        // fields.
        StringRequest request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            // The service id picks the face-comparison operation, and filePath names the picture
            // uploaded just before.
            object.put("serviceId", "S072");
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("name", electronSignBean.getName());
            object.put("idCard", electronSignBean.getIdcard());
            object.put("frontIdCard", electronSignBean.getFrontPic());
            object.put("backIdCard", electronSignBean.getBackPic());
            object.put("authTypes", electronSignBean.getAuthTypes());
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("filePath", fileName);
            object.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The arguments are: what 1, show a loading dialog, not cancellable, show errors, and
        // REALNAMEAUTH as the loading text.
        request(1, request, httpListener, true, false, true, Config.REALNAMEAUTH);
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> result) {
            try {
                JSONObject object = new JSONObject(result.getResult());
                // A top-level code other than "0" shows the server message, and the user stays on
                // the page.
                if (!"0".equals(object.getString("code"))) {
                    Toast.custom(object.getString("msg"));
                    return;
                }
                // The data field holds a JSON string that is parsed again into BankCardSignBean.
                BankCardSignBean bean = new Gson().fromJson(object.getString("data"), BankCardSignBean.class);
                // Only busiCode "0" passes. A failure with an empty busiMsg shows nothing.
                if ("0".equals(bean.getBusiCode())) {
                    setResult(909);
                    finishActivity();
                } else if (!TextUtils.isEmpty(bean.getBusiMsg())) {
                    Toast.custom(bean.getBusiMsg());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
