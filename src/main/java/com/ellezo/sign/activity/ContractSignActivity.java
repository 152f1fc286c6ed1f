/*
 * Runs the contract signing flow on the device: it registers the credit task (U002), then queries
 * the contracts still to sign (U003), shows each one as a downloaded PDF, collects handwritten
 * marks and a signature, uploads the images one at a time and submits them (S018). Every HTTP
 * reply goes to the one httpListener, which tells replies apart by the request code passed to
 * request(...) and starts the next call from there. Progress is held in currentpos, which NextStep
 * moves past the contract it has just loaded, together with tempsigned and total. Images move from
 * listpic (local paths) to netpic (uploaded file names), and the submit button's text decides
 * whether a click signs the current contract or moves to the next one.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.gson.Gson;
import com.ellezo.sign.R;
import com.ellezo.sign.callback.BatchUploadListener;
import com.ellezo.sign.callback.TransferListener;
import com.ellezo.sign.dialog.ElementVerifyDialog;
import com.ellezo.sign.dialog.LoadingDialog;
import com.ellezo.sign.dialog.SignCompleteDialog;
import com.ellezo.sign.dialog.SignDrawDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractSignBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.LookSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Tool;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractSignActivity extends BaseActivity implements View.OnClickListener, DownloadListener {

    /**
     * Created anew on each Submit; ossUpload uses it, so ossUpload must not run before Submit has
     * set it.
     */
    SignFileUpload signFileUpload;
    /**
     * Order and signer data passed in by launch under the key "data"; almost every request body is
     * built from it, so it must be non-null before initComponent starts the first request.
     */
    ElectronSignBean electronSignBean;
    private StringRequest request;
    /**
     * Request code whose reply needs no action beyond the shared check that code is "0".
     */
    public final int REQUST_SAVEINFO = 239;
    SignDrawDialog drawDialog;//签多个手写代码
    SignDrawDialog signDialog;
    Dialog mDialog;
    /**
     * The most recent download; onFinish reads its folder and file name to open the PDF, so a
     * newer LoadPdf call changes which file is shown.
     */
    private DownloadRequest downloadRequest;
    private PDFView pdfView;
    TextView mContractNameTv;
    TextView mSubmitTv;
    TextView mCountTv;
    /**
     * URL of the PDF to show; set by NextStep, by the U004 reply or by a submit reply, and ignored
     * by LoadPdf while empty.
     */
    String pdfUrl = "";
    /**
     * Batch number of the contract on screen, sent with S017, S018 and U004.
     */
    String contractBatchNo;
    String tempcontractBatchNo;
    /**
     * The total and signed counts come from the U003 reply; signed is raised locally after each
     * accepted submit and only feeds the progress text, while tempsigned keeps the value read at
     * load so that currentpos + tempsigned measures how far the list has gone.
     */
    int total = 0;
    int signed = 0;
    int tempsigned = 0;
    boolean isfirstsign;
    boolean isfirstcount;
    /**
     * A value of "1" makes a click open the mark dialog before the signature dialog; it is set
     * from S017 for user type "0" and forced to "0" for the other user types.
     */
    String isNeedHand = "1";
    ContractSignBean contractSignBean;

    public BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_contractsign);
    }

    @Override
    protected void findWidgets() {
        initToolbar("客户签名");

        mSubmitTv = (TextView) findView(R.id.tv_submit);
        mCountTv = (TextView) findView(R.id.tv_count);
        mContractNameTv = (TextView) findView(R.id.tv_contract_name);

        pdfView = (PDFView) findView(R.id.pdfView);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initComponent() {
        // Loading dialog reused for every PDF download; a touch outside the dialog cannot dismiss
        // it.
        mDialog = LoadingDialog.createLoadingDialog(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);

        // Starts the request chain U002, then U003, then (for user type "0") S017, which fills the
        // screen.
        credittask();

    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);

        // Hands the external cache directory, where LoadPdf stores PDFs under pdfFiles, to
        // Tool.delAllFile when it exists.
        if (new File(getExternalCacheDir().getPath()).exists())
            Tool.delAllFile(getExternalCacheDir().getPath());
    }

    @Override
    public void loadData() {
        // U003 query for this order's contracts; its reply fills total, signed and the unsigned
        // list.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("operator", electronSignBean.getUserId());

            jsonObj.put("userType", electronSignBean.getUserType());
            jsonObj.put("orderNo", electronSignBean.getOrderNo());
            jsonObj.put("serviceId", "U003");
            jsonObj.put("processDefKey", electronSignBean.getProductCode());
            jsonObj.put("taskCode", electronSignBean.getTaskCode());
            jsonObj.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request,httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * U003 业务签名查询
     */
    private static final int REQUST_Auth = 94;
    /**
     * U001 用户是否签过名
     */
    private static final int REQUST_CHECK_SIGN = 2;
    /**
     * U002 信贷业务申请
     */
    private static final int REQUST_CREDITTASK = 3;
    /**
     * S017 签名查询
     */
    private static final int REQUST_LOOKSIGN = 4;
    /**
     * S018 signature submit.
     */
    private static final int REQUST_SUBMIT_SIGN = 5;
    /**
     * U004 获取最新PDF文档
     */
    private static final int REQUST_NEWPDF = 6;

    /**
     * Request code for PDF downloads, kept apart from the HTTP request codes.
     */
    private static final int NOHTTP_STATE = 1;
    /**
     * Shared by all signing requests; a reply reaches the switch only when its code field is "0",
     * otherwise its msg is shown, and a JSON error just stops handling that reply.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            JSONObject json = null;
            try {

                json = new JSONObject(result);
                if ("0".equals(json.getString("code"))) {


                    switch (what) {
                        case REQUST_Auth:
                            contractSignBean = new Gson().fromJson(
                                    json.getString("data"), ContractSignBean.class);

                            // When unsigned contracts exist, the one at currentpos (still 0 here)
                            // is loaded by NextStep and the submit button is shown; LoadPdf runs
                            // in any case but has a URL only if NextStep ran.
                            if (contractSignBean != null) {
                                total = contractSignBean.getTotal();
                                signed = contractSignBean.getSigned();
                                tempsigned = contractSignBean.getSigned();

                                if (contractSignBean.getNotSignList() != null && contractSignBean.getNotSignList().size() != 0) {
                                    tempcontractBatchNo = contractSignBean.getNotSignList().get(currentpos).getEcontractBatchno();
                                    ContractCount();
                                    NextStep();
                                    mSubmitTv.setVisibility(View.VISIBLE);
                                }
                            }

                            LoadPdf();
                            break;
                        case REQUST_NEWPDF:

                            pdfUrl = json.getString("data");
                            LoadPdf();

                            break;
                        case REQUST_LOOKSIGN:
                            LookSignBean lookSignBean = new Gson().fromJson(
                                    json.getString("data"), LookSignBean.class);
                            // Hand-mark settings for the contract NextStep just loaded; currentpos
                            // is only moved past that contract now, so for user type "0" the index
                            // advances when this reply arrives.
                            isNeedHand = lookSignBean.getIsNeedHand();
                            contentHand = lookSignBean.getContentHand();
                            markList = lookSignBean.getMarkList();
                            mSubmitTv.setText(getString(R.string.ellezo_estage_read_sign));
                            currentpos++;
                            isfirstcount = true;
                            break;
                        case REQUST_CREDITTASK:
                            // U002 succeeded, so the contract list can now be queried.
                            loadData();
                            break;
                        case REQUST_CHECK_SIGN:
                            credittask();
                            break;
                        case REQUST_SUBMIT_SIGN:
                            JSONObject sign = new JSONObject(json.getString("data"));
                            // Success is judged by busiCode inside data, not only by the outer
                            // code; busiMsg is shown whether or not it succeeded.
                            if (sign.has("busiCode")) {
                                if ("0".equals(sign.getString("busiCode"))) {
                                    mSubmitTv.setText(getString(R.string.ellezo_estage_next_step_sign));
                                    if (!isfirstsign)
                                        isfirstsign = true;

                                    //继续获取新得pdf
                                    getNewSignPDF();//拿到返回的pdf
                                    // The submit reply may already carry the signed PDF, which is
                                    // loaded at once; the U004 reply loads its own URL again when
                                    // it arrives.
                                    if (sign.has("contractPdfUrl")) {
                                        pdfUrl = sign.getString("contractPdfUrl");
                                        LoadPdf();
                                    }
                                    signed++;
                                    ContractCount();
                                    // Example: total 3 and tempsigned 1 leave two contracts to
                                    // sign; after the second, NextStep has set currentpos to 2, 2
                                    // + 1 >= 3, so the broadcast is sent.
                                    if (currentpos + tempsigned >= total) {//签名已经完成
                                        SendSignStatus();//发送签名状态广播
                                    }
                                }
                                Toast.custom(sign.getString("busiMsg"));
                            }
                            break;
                        case REQUST_SAVEINFO:

                            break;
                        default:
                            break;
                    }
                } else {
                    Toast.custom(json.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }
    };

    //签名进度
    final void ContractCount() {
        // Progress line with total and signed in red; it reads both fields, so it is called again
        // after either one changes.
        mCountTv.setText(
                Html.fromHtml("<font color='#282828'>" + "本次签约，需要签署" + "</font>" +
                        "<font color='#FF0000'>" + total + "</font>" +
                        "<font color='#282828'>" + "份协议,已签署" + "</font>" +
                        "<font color='#FF0000'>" + signed + "</font>" +
                        "<font color='#282828'>" + "份" + "</font>"
                ));
    }

    final void LoadPdf() {
        // Does nothing while pdfUrl is empty, for example when the U003 list had no unsigned
        // contracts.
        if (!TextUtils.isEmpty(pdfUrl)) {
            int index = pdfUrl.lastIndexOf("/");
            // Appends the current time in milliseconds and a random number from 0 to 999 to the
            // last URL segment, so each load writes a new file in pdfFiles instead of reusing an
            // earlier one.
            String fileName = pdfUrl.substring(index + 1) + System.currentTimeMillis() + (int) (Math.random() * (1000));
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(pdfUrl),
                    getExternalCacheDir().getPath() + "/pdfFiles"
                    , fileName,
                    true, false);
            // This activity receives the download callbacks below.
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        }
    }

    @Override
    public void onStart(int what, boolean resume, long range, Headers responseHeaders, long allCount) {
        // The loading dialog shows while a download runs and is hidden on finish or error; the
        // isShowing check keeps it from being shown twice.
        if (mDialog != null) {
            if (!mDialog.isShowing())
                mDialog.show();
        }
    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {
    }

    @Override
    public void onFinish(int what, String filePath) {

        if (mDialog != null) {
            if (mDialog.isShowing())
                mDialog.dismiss();
        }
        // Opens the file named by the stored request rather than filePath, starting at the first
        // page with a scroll handle.
        String fileFoldPath = downloadRequest.getFileDir();
        String fileName = downloadRequest.getFileName();
        File file = new File(fileFoldPath, fileName);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        if (mDialog != null) {
            if (mDialog.isShowing())
                mDialog.dismiss();
        }
        Toast.custom("合同加载失败");
    }

    @Override
    public void onCancel(int what) {
    }

    /**
     * 获取签名查询
     */
    private void LookSign() {
        // S017 for the contract in contractBatchNo; its reply sets isNeedHand, contentHand and
        // markList.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("serviceId", "S017");
            jsonObj.put("contractBatchNo", contractBatchNo);
            jsonObj.put("orderNo", electronSignBean.getOrderNo());
            jsonObj.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_LOOKSIGN, request,httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * Index into notSignList of the next contract to load; NextStep reads this slot and the index
     * is then advanced (at once or on the S017 reply), so after contract i has been loaded it
     * holds i + 1.
     */
    int currentpos = 0;

    final void NextStep() {

        // There is no bound check on currentpos, so callers guard the index: the U003 handler
        // calls this only with a non-empty list and currentpos 0, and onClick only when currentpos
        // + tempsigned < total.
        if (contractSignBean.getNotSignList() == null || contractSignBean.getNotSignList().size() == 0) {
            return;
        }
        pdfUrl = contractSignBean.getNotSignList().get(currentpos).getContractPdfUrl();

        contractBatchNo = contractSignBean.getNotSignList().get(currentpos).getEcontractBatchno();
        mContractNameTv.setText(contractSignBean.getNotSignList().get(currentpos).getTempName());

        ContractCount();

        if ("0".equals(electronSignBean.getUserType())) {//等于0时向服务端查询是否需要手写
            LookSign();
        } else {
            // Other user types skip the query: no marks, straight to the signature, and the index
            // advances right away.
            isNeedHand = "0";
            mSubmitTv.setText(getString(R.string.ellezo_estage_read_sign));
            currentpos++;
            isfirstcount = true;
        }
    }

    final void SendSignStatus(){
        // Announces completion with an implicit broadcast that has action MESSAGE_UPLOAD_PIC and
        // no extras.
        Intent intent = new Intent("MESSAGE_UPLOAD_PIC");
        sendBroadcast(intent);
    }

    /**
     * 提交签名
     */
    final void SignDialog() {
        // Final signature step (sign type "0", no marks or hint); its images are appended after
        // any mark images, so the signature comes last in netpic.
        signDialog = new SignDrawDialog(this, new BatchUploadListener() {
            @Override
            public void onUploadSuccess(String code, List<String> list) {
                signDialog.dismiss();
                listpic.addAll(list);
                Submit();//签名完成后直接上传
            }

            public void onDownloadFailed() {

            }
        });

        signDialog.setSignType("0");
        signDialog.setContents(null);
        signDialog.setHint("");

        signDialog.show();
    }

    final void Submit() {
        // Uploads listpic one path at a time: each success removes the head, records the returned
        // file name in netpic and starts the next upload, so netpic keeps the order of listpic;
        // once listpic is empty the S018 submit is sent.
        signFileUpload = new SignFileUpload(this,
                new TransferListener() {

                    @Override
                    public void onUploadSuccess(String urlStr) {
                        Gson gson = new Gson();
                        UploadPicBean data = gson.fromJson(urlStr, UploadPicBean.class);

                        String fileName = data.getFileName();

                        listpic.remove(0);
                        netpic.add(fileName);


                        if (listpic.size() == 0) {
                            SubmitSign();
                            return;
                        } else {
                            ossUpload();
                        }

                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
        ossUpload();

    }

    /**
     * 提交签名
     */
    final void SubmitSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("serviceId", "S018");

            jsonObj.put("orderNo", electronSignBean.getOrderNo());
            jsonObj.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObj.put("dotNum", SessionUtils.getBrno());
            jsonObj.put("areaCode", SessionUtils.getZoneno());
            jsonObj.put("taskCode", electronSignBean.getTaskCode());
            jsonObj.put("orderNo", electronSignBean.getOrderNo());
            jsonObj.put("bankCode", electronSignBean.getBankCode());//绑定银行
            jsonObj.put("sceneCode", electronSignBean.getSceneCode());//业务类型
            jsonObj.put("processDefKey", electronSignBean.getProductCode());//产品编号
            jsonObj.put("taskCode", electronSignBean.getTaskCode());
            jsonObj.put("userType", electronSignBean.getUserType());
            jsonObj.put("userId", electronSignBean.getUserId());
            jsonObj.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObj.put("dotNum", SessionUtils.getBrno());
            jsonObj.put("areaCode", SessionUtils.getZoneno());
            jsonObj.put("name", electronSignBean.getName());//真实姓名
            jsonObj.put("idCard", electronSignBean.getIdcard());//身份证号
            jsonObj.put("reserveMobile", electronSignBean.getPhone());//手机号
            jsonObj.put("location", electronSignBean.getImageAddr());//定位
            jsonObj.put("sceneCode", electronSignBean.getSceneCode());
            jsonObj.put("econtractBatchno", contractBatchNo);//电子合同批次号
            jsonObj.put("isBack", electronSignBean.getIsBack());//是否打回
            JSONArray jsonArray = new JSONArray();

            // Every contract listed in the launch bean goes into paramJson with its signers, the
            // same list that is sent to U002.
            for (ElectronSignBean.ResultBean resultBean : electronSignBean.getResult()) {
                JSONObject object = new JSONObject();
                object.put("econtractBatchno", resultBean.getContractNo());//电子合同批次号
                object.put("userTypes", resultBean.getSignObjs());//待签字人员列表
                jsonArray.put(object);
            }

            jsonObj.put("paramJson", jsonArray);//包含电子合同批次号及需要签名的人员
            jsonObj.put("assurerNo", electronSignBean.getAssurerNo());

            JSONObject markObj = new JSONObject();
            // Pairs uploaded names with markList by index and keys the last one as clientSignImg;
            // for example, markList [m1, m2] and netpic [f1, f2, f3] give {m1: f1, m2: f2,
            // clientSignImg: f3}, which relies on the mark images coming before the signature
            // image.
            if (netpic.size() != 0) {
                for (int i = 0; i < netpic.size(); i++) {

                    if ((netpic.size() - 1) == i) {
                        markObj.put("clientSignImg", netpic.get(i));
                    } else
                        markObj.put(markList.get(i), netpic.get(i));
                }
            }
            jsonObj.put("markPic", markObj);
            request.setDefineRequestBodyForJson(jsonObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SUBMIT_SIGN, request, httpListener, true, false, true, Config.LoadWiat);
    }


    /**
     * U001 用户是否签过名
     */
    private void checkSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("userType", electronSignBean.getUserType());
            jsonObj.put("orderNo", electronSignBean.getOrderNo());
            jsonObj.put("serviceId", "U001");
            jsonObj.put("processDefKey", electronSignBean.getProductCode());
            jsonObj.put("taskCode", electronSignBean.getTaskCode());
            jsonObj.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A successful reply to this leads to credittask.
        request(REQUST_CHECK_SIGN, request,httpListener, true, true, true, Config.LoadWiat);
    }

    final void credittask() {
        // Without a bank code nothing is requested, so the contract list is never loaded.
        if (TextUtils.isEmpty(electronSignBean.getBankCode())) {
            Toast.custom("bankcode为空");
            return;
        }
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("orderNo", electronSignBean.getOrderNo());
            jsonObj.put("bankCode", electronSignBean.getBankCode());//绑定银行
            jsonObj.put("sceneCode", electronSignBean.getSceneCode());//业务类型
            jsonObj.put("processDefKey", electronSignBean.getProductCode());//产品编号
            jsonObj.put("taskCode", electronSignBean.getTaskCode());
            jsonObj.put("userType", electronSignBean.getUserType());
            jsonObj.put("userId", electronSignBean.getUserId());
            jsonObj.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObj.put("dotNum", SessionUtils.getBrno());
            jsonObj.put("areaCode", SessionUtils.getZoneno());
            jsonObj.put("serviceId", "U002");
            jsonObj.put("clientName", electronSignBean.getName());
            jsonObj.put("credentialType", "0");//证件类型
            jsonObj.put("credentialNumber", electronSignBean.getIdcard());//证件号码
            jsonObj.put("phoneNumber", electronSignBean.getPhone());//绑定电话号码
            jsonObj.put("location", electronSignBean.getImageAddr());//定位
            JSONArray jsonArray = new JSONArray();
            for (ElectronSignBean.ResultBean resultBean : electronSignBean.getResult()) {
                JSONObject object = new JSONObject();
                object.put("econtractBatchno", resultBean.getContractNo());//电子合同批次号
                object.put("userTypes", resultBean.getSignObjs());//待签字人员列表
                jsonArray.put(object);
            }

            jsonObj.put("paramJson", jsonArray);
            jsonObj.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CREDITTASK, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * U004 获取最新PDF文档
     */
    final void getNewSignPDF() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("serviceId","U004");
            jsonObj.put("orderNo", electronSignBean.getOrderNo());

            jsonObj.put("processDefKey", electronSignBean.getProductCode());//产品编号
            jsonObj.put("taskCode", electronSignBean.getTaskCode());
            jsonObj.put("userType", electronSignBean.getUserType());
            // Asks for the PDF of the contract just submitted; contractBatchNo still names it
            // because NextStep has not run since the submit.
            jsonObj.put("econtractBatchno", contractBatchNo);

            jsonObj.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_NEWPDF, request, httpListener, true, false, true, Config.LoadWiat);
    }
    /**
     * Mark names for the current contract from S017, also used as the keys of markPic.
     */
    List<String> markList;
    /**
     * Hint shown in the mark dialog.
     */
    String contentHand;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Both lists are emptied on every click, so images from an earlier unfinished attempt
            // are not sent.
            listpic.clear();
            netpic.clear();
            // The button text holds the state: after an accepted submit it reads the next-step
            // string, and a click then moves on or, once currentpos + tempsigned reaches total,
            // shows the completion dialog with total passed for both counts; any other text starts
            // signing.
            if (mSubmitTv.getText().toString().equals(getString(R.string.ellezo_estage_next_step_sign))) {
                if (currentpos + tempsigned >= total) {
                    SignCompleteDialog dialog = new SignCompleteDialog(ContractSignActivity.this);
                    dialog.showCompleteDialog(total+"", total+"");
                } else {
                    NextStep();
                    LoadPdf();
                }
            } else {


                drawDialog = new SignDrawDialog(ContractSignActivity.this, new BatchUploadListener() {
                    @Override
                    public void onUploadSuccess(String code, List<String> list) {

                        drawDialog.dismiss();
                        listpic.addAll(list);
                        SignDialog();
                        "0".equals(code);

                    }

                    public void onDownloadFailed() {

                    }
                });


                // Marks first: the draw dialog gets the hint and mark names, and its images are
                // followed by the signature from SignDialog.
                if ("1".equals(isNeedHand)) {//需要
                    listpic.clear();
                    netpic.clear();
                    drawDialog.setSignType(isNeedHand);
                    drawDialog.setHint(contentHand);
                    drawDialog.setContents(markList);
                    drawDialog.show();
                } else {
                    SignDialog();
                }

            }
        }
    }

    public static void launch(Activity activity, ElectronSignBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", bean);
        // Starts this screen for a result with request code 124, passing the bean that findWidgets
        // reads back.
        IntentUtil.startActivtyForResult(activity, ContractSignActivity.class, mBundle, 124);
    }

    @Override
    public void onBackPressed() {
        // Shows the verification dialog without calling super, so the back key alone never closes
        // this screen.
        ElementVerifyDialog dialog = new ElementVerifyDialog(ContractSignActivity.this);
        dialog.show();
    }

    /**
     * Uploads only the head of listpic; Submit's listener calls this again for the rest, and with
     * an empty list it shows a toast and nothing is submitted.
     */
    final void ossUpload() {
        if (listpic.size() > 0)
            signFileUpload.OssUpload(listpic.get(0), electronSignBean);
        else
            Toast.custom("无图片上传");
    }

    /**
     * Local image paths waiting for upload, in the order they were added.
     */
    List<String> listpic = new ArrayList<>();
    /**
     * Uploaded file names in the same order, read by SubmitSign.
     */
    List<String> netpic = new ArrayList<>();

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
