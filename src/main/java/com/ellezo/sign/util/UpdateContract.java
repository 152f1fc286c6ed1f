/*
 * Shows the contract names for signing as clickable text and submits the signing step to the
 * platform. deelWithProtocolView writes a prefix plus each name in book-title brackets into a
 * TextView. It then lays two spans over each name: one that handles taps and a Clickable that only
 * sets the colour. signSubmit posts the order fields as JSON, and httpListener parses the reply,
 * records the contract count in total and notifies the SingleUploadListener. A tap reaches the
 * same listener when any contract lacks a PDF URL.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.activity.LookPdfActivity;
import com.ellezo.sign.callback.SingleUploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.yanzhenjie.nohttp.RequestMethod;

import android.support.annotation.NonNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateContract {
    /**
     * Used by signSubmit to queue its request; deelWithProtocolView uses its own context parameter
     * instead.
     */
    public Activity context;
    SingleUploadListener cardSelectListener;
    StringRequest request;
    String data = "";
    ElectronSignBean electronSignBean;
    /**
     * Set to the number of contracts in a successful submit reply, and keeps its prior value if
     * the data list parses as null.
     */
    int total ;

    /**
     * 平台接口签名回调
     */
    public static final int REQUST_SIGN_SUBMIT = 1;


    public UpdateContract(Activity context, ElectronSignBean electronSignBean, SingleUploadListener cardSelectListener) {
        this.context = context;
        this.cardSelectListener = cardSelectListener;
        this.electronSignBean = electronSignBean;
    }

    /**
     * 处理信息展示
     */
    public void deelWithProtocolView(final Context context, TextView v, final List<ContractBean> contractBeans) {
        // Builds 《name》, for each contract and then drops the trailing comma. An empty list leaves
        // outStr empty, and the span loop never runs.
        StringBuilder s = new StringBuilder();
        for (ContractBean contractBean : contractBeans) {
            s.append("《" + contractBean.getTempName());
            s.append("》,");
        }
        String outStr = "";
        if (s.length() > 1) {
            outStr = s.substring(0, s.length() - 1);
        }
        v.setText(context.getString(R.string.ellezo_estage_pass_button) + outStr);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        v.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence string = v.getText();
        if (string instanceof Spannable) {
            // Spans begin at offset 12 of the full text. Each name takes its length plus 3
            // characters for the two brackets and the comma, and the last span leaves out the
            // comma. With names A and BC, the first span runs from 12 to 16 and the second from 16
            // to 20.
            int start = 12;
            /*
             * 1.获取特殊符号在字符串中的开始位置； 2.获取特殊符号在字符串中的结束位置。
             */
            for (int j = 0; j < contractBeans.size(); j++) {
                int end = 0;
                int count = contractBeans.get(j).getTempName().length() + 3;
                if (j == contractBeans.size() - 1) {
                    end = start + count - 1;
                } else {
                    end = start + count;
                }
                int nextStart = start + count;
                Spannable sp = (Spannable) v.getText();
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull final View v) {
                        // The tap ignores which name was tapped. If any contract in the list has
                        // an empty PDF URL, the listener is notified; otherwise the PDF viewer
                        // opens with the first contract's name and the whole list.
                        boolean beanNull = false;
                        for (ContractBean contractBean : contractBeans) {
                            if (!TextUtils.isEmpty(contractBean.getContractPdfUrl())) {
                                beanNull = false;
                            } else {
                                beanNull = true;
                                break;
                            }

                        }
                        if (beanNull) {
                            cardSelectListener.onUploadSuccess("", "");
                        } else {
                            LookPdfActivity.launch(((Activity) context), contractBeans.get(0).getTempName(), contractBeans);
                        }

                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                /*
                 * 设置点击响应类
                 */
                if (!TextUtils.isEmpty(contractBeans.get(j).getContractPdfUrl())) {
                    // This span sets colour only: a contract with a PDF URL gets type 0 and
                    // title_bg, and one without gets type 3 and hrfaxcolorline2.
                    sp.setSpan(new Clickable(context, contractBeans, "0"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sp.setSpan(new Clickable(context, contractBeans, "3"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = nextStart;
            }

        }
    }

    /**
     * 本人签名成功提交平台
     */
    public void signSubmit() {
        // Sends the signing step to SIGNHOST with service id H020 and the bean's order, user,
        // product, task, assurer and user type fields. The reply is matched by REQUST_SIGN_SUBMIT.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "H020");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            jsonObject.put("userType", electronSignBean.getUserType());


            jsonObject.toString();
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CallServer.getInstance().add(context, REQUST_SIGN_SUBMIT, request, httpListener, true, false, true, Config.LoadWiat);
    }


    /**
     * HTTP callBack
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onFinish(int what) {
            super.onFinish(what);
        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                // Only code "0" counts as success. Other codes toast the server's msg without
                // calling the listener, and JSON errors are only printed, so the caller hears
                // nothing in those cases.
                if ("0".equals(jsonObject.getString("code"))) {

                    switch (what) {
                        case REQUST_SIGN_SUBMIT:
                            String s = jsonObject.getString("data");
                            // The data field is parsed as a JSON array of ContractBean, and Gson
                            // returns null for a JSON null, hence the check before counting.
                            List<ContractBean> empResult = new Gson().fromJson(s, new TypeToken<List<ContractBean>>() {
                            }.getType());
                            if (empResult!=null){
                                //合同数量
                                total = empResult.size();
                            }
                            cardSelectListener.onUploadSuccess("", "");
                            break;
                        default:
                            break;
                    }


                } else {
                    Toast.custom(jsonObject.getString("msg"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            super.onSucceed(what, response);
        }
    };




    /**
     * Styles a span without handling taps, since onClick is empty. Type 1 gives a fixed blue, type
     * 3 the hrfaxcolorline2 colour and anything else title_bg, always with no underline.
     */
    public static class Clickable extends ClickableSpan implements View.OnClickListener {
        Context context;
        String type;
        List<ContractBean> contractBeanList;

        public Clickable(Context context, List<ContractBean> contractBeanList, String type) {
            this.context = context;
            this.contractBeanList = contractBeanList;
            this.type = type;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if ("1".equals(type)) {
                ds.setColor(Color.parseColor("#001DF5"));
            } else if ("3".equals(type)) {
                ds.setColor(context.getResources().getColor(R.color.hrfaxcolorline2));
            } else {
                ds.setColor(context.getResources().getColor(R.color.title_bg));
            }
            ds.setUnderlineText(false);    // 去掉下划线
        }
    }

}
