/*
 * Shows an agreement text in a dialog 80% of the screen wide with a single confirm button, and on
 * confirm posts a signing request built from an ElectronSignBean plus session values. The confirm
 * click goes through ContractConfirmListener to sendSignRequest, which queues a POST with request
 * id 1. ContractSignHttpListener reads the reply, stores any returned data in signData, closes the
 * dialog and hands the result to the SingleUploadListener. show or showContractDialog must run
 * before a success reply arrives, because the listener dismisses the dialog field.
 */
package com.ellezo.sign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.callback.SingleUploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Urls;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContractDialog {

    public Activity activity;
    /**
     * Receives the signing result from ContractSignHttpListener as onUploadSuccess("", signData).
     */
    SingleUploadListener callback;
    ElectronSignBean signBean;
    public ContractDialog(Activity activity, ElectronSignBean signBean, SingleUploadListener callback) {
        this.activity = activity;
        this.callback = callback;
        this.signBean =signBean;
    }
    StringRequest request;
    public Dialog dialog;
    /**
     * Stays "" unless a successful reply carries a data field, so in that case the callback gets
     * an empty string.
     */
    String signData="";
    /**
     * Created once per ContractDialog, so every request from this instance reports back through
     * the same listener and owner.
     */
    private SimpleHttpListener<String> httpListener = new ContractSignHttpListener(this);

    /**
     * Builds the JSON body from signBean and SessionUtils values, with serviceId fixed to H019,
     * and queues it with request id 1.
     */
    public void sendSignRequest() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("serviceId", "H019");
            json.put("orderNo", signBean.getOrderNo());
            json.put("uniformAuthNum", SessionUtils.getAccount());
            json.put("userId", signBean.getUserId());
            json.put("userType", signBean.getUserType());
            json.put("dotNum", SessionUtils.getBrno());
            json.put("areaCode", SessionUtils.getZoneno());
            json.put("processDefKey", signBean.getProductCode());
            json.put("taskCode", signBean.getTaskCode());
            json.put("clientName", signBean.getName());
            json.put("sceneCode", signBean.getSceneCode());
            json.put("idCard", signBean.getIdcard());
            json.put("reserveMobile", signBean.getPhone());
            json.put("location", signBean.getImageAddr());
            json.put("authTaskId", signBean.getAuthTaskId());
            json.put("assurerNo", SessionUtils.getAssureno());
            json.toString();
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Request id 1 must match the what == 1 check in ContractSignHttpListener, or a success
        // reply is ignored; the remaining flags and Config.LoadWiat go straight to CallServer.
        CallServer.getInstance().add(activity, 1, request, httpListener, true, false,true, Config.LoadWiat);
    }

    public void show(String copyContent, String submitContent) {
        showContractDialog(copyContent, submitContent);
    }

    public void showContractDialog(String copyContent,String submitContent) {
         dialog = new Dialog(activity, R.style.Dialog_ellezo_back);
        View view = View.inflate(dialog.getContext(), R.layout.ellezo_icbc_estage_contract, null);
        dialog.setContentView(view);
        //设置点击外部区域dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //获取屏幕大小
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Dialog width is 80% of the display width, truncated to int: a 1080 px display gives 864.
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);

        Dialog finalDialog = dialog;
        final TextView confirm_tv = (TextView) view.findViewById(R.id.tv_confrim);
        // TextUtils.isEmpty is true for both null and "", so in those cases the layout's own
        // confirm label stays.
        if(!TextUtils.isEmpty(submitContent)){
            confirm_tv.setText(submitContent);
        }
        TextView cancel_tv = (TextView) view.findViewById(R.id.tv_cancel);
        TextView copy =(TextView) view.findViewById(R.id.tv_content);
        TextView  allHint= (TextView) view.findViewById(R.id.tv_hint);
        View center= view.findViewById(R.id.vertical_line);
        allHint.setText("请确定对以上协议进行电子签名");
        // Hiding the cancel button and the divider leaves confirm as the only action; the cancel
        // listener is still attached below.
        cancel_tv.setVisibility(View.GONE);
        center.setVisibility(View.GONE);
        copy.setText(copyContent);
        confirm_tv.setOnClickListener(new ContractConfirmListener(this, finalDialog));
        cancel_tv.setOnClickListener(new ContractCancelListener(this, finalDialog));
        dialog.show();
    }
}
