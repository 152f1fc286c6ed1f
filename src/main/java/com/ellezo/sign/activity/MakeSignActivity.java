/*
 * Guides the user through hand-copying text into each contract that still needs it, one contract
 * at a time. Setup reads the pending contracts from the launch intent, then downloads and renders
 * the first PDF and shows the submit button; initComponent relies on findWidgets having filled
 * makeContractList first. Tapping submit opens a drawing dialog. Its captured images are uploaded
 * one at a time, and the file names that come back are posted to the signing host. Each accepted
 * post advances currentpos, then either downloads the next pending PDF or hands the full contract
 * list on to the signing step.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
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
import com.ellezo.sign.dialog.SignDrawDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeSignActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    /**
     * Request code passed with each PDF download and echoed back to this activity's
     * DownloadListener callbacks.
     */
    private static final int NOHTTP_STATE = 1;
    /**
     * Request code that tells httpListener a response belongs to a hand-copy submission.
     */
    private static final int REQUST_MAKE_SIGN = 4;
    public final int REQUST_SAVEINFO = 239;
    TextView mSubmitTv, mCountTv, mContractNameTv;
    Dialog mDialog;
    private DownloadRequest downloadRequest;
    private String contentHand;
    String contractBatchNo;
    List<ContractBean> contractBeanList;
    ElectronSignBean electronSignBean;
    private boolean isfirstsign;
    private boolean isfirstcount;

    public BottomSheetDialog mBottomSheetDialog;
    /**
     * total counts every contract passed in; makeCount counts only those still needing hand
     * copying.
     */
    int total = 0, makeCount, totalSize;
    private PDFView pdfView;
    private int signed = 0;
    /**
     * Added to currentpos when checking whether every pending contract has been copied.
     */
    int tempsigned = 0;
    private List<String> markList;
    private String isNeedHand = "1";
    /**
     * Index into makeContractList of the contract being worked on; it advances only after the
     * server accepts a submission.
     */
    int currentpos = 0;
    private StringRequest request;
    /**
     * listpic holds local images waiting for upload and is consumed from the front; netpic
     * collects the uploaded file names in the same order, so netpic[j] pairs with markList[j].
     */
    List<String> listpic = new ArrayList<>();
    List<String> netpic = new ArrayList<>();
    SignDrawDialog signDialog;
    public String MAKE_SIGN = "已阅读并摘抄";
    List<ContractBean> makeContractList = new ArrayList<>();
    String tempcontractBatchNo;

    @Override
    protected void findWidgets() {
        initToolbar("内容摘抄");
        mSubmitTv = findView(R.id.tv_submit);
        mCountTv = findView(R.id.tv_count);
        mContractNameTv = findView(R.id.tv_contract_name);
        pdfView = findView(R.id.pdfView);

        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        // getSerializableExtra returns null when the extra is absent, so a launch without
        // contract_data fails on size() below.
        contractBeanList = (List<ContractBean>) getIntent().getSerializableExtra("contract_data");
        total = contractBeanList.size();
        // A contract is pending only when isNeedHand is "1" and abstractStatus is not "1"; for
        // example, contracts flagged ("1","0"), ("1","1") and ("0",null) give makeCount 1.
        for (ContractBean contractBean : contractBeanList) {//挑选需摘抄的合同
            if ("1".equals(contractBean.getIsNeedHand())) {
                if (!"1".equals(contractBean.getAbstractStatus())) {
                    makeContractList.add(contractBean);
                }
            }
        }
        makeCount = makeContractList.size();
    }


    @Override
    protected void initComponent() {
        mDialog = LoadingDialog.createLoadingDialog(MakeSignActivity.this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        // With nothing pending, no PDF is requested and the submit button is not made visible
        // here.
        if (makeContractList.size() != 0) {
            LoadPdf(makeContractList.get(0).getContractPdfUrl(), makeContractList.get(0).getTempName());
            mSubmitTv.setText(MAKE_SIGN);
            mSubmitTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
        // Deletes everything under the external cache directory, which includes PDFs downloaded
        // into pdfFiles on earlier visits.
        if (new File(getExternalCacheDir().getPath()).exists())
            Tool.delAllFile(getExternalCacheDir().getPath());

    }

    @Override
    public void loadData() {
    }

    @Override
    public void onBackPressed() {
        // Shows a verification dialog instead of calling super, so Back does not close the
        // activity directly.
        ElementVerifyDialog signDialog = new ElementVerifyDialog(MakeSignActivity.this);
        signDialog.show();
    }

    @Override
    public void onCancel(int what) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Clearing both lists keeps leftovers from an earlier attempt from shifting the
            // netpic-to-markList pairing.
            listpic.clear();
            netpic.clear();
            // The dialog opens only while the button still carries the MAKE_SIGN label and
            // isNeedHand is "1".
            if (mSubmitTv.getText().toString().equals(MAKE_SIGN) && "1".equals(isNeedHand)) {
                SignDialog();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 指定布局
        onCreateView(R.layout.ellezo_icbc_activity_contractsign);

    }

    @Override
    protected void onDestroy() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Toast.custom("合同加载失败");
    }

    @Override
    public void onFinish(int what, String filePath) {

        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // 文件夹路径
        String path = downloadRequest.getFileDir();
        // 文件名
        String name = downloadRequest.getFileName();

        File file = new File(path, name);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {

    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    final void LoadPdf(String url, String name) {
        mContractNameTv.setText(name);
        if (!TextUtils.isEmpty(url)) {
            // 下载保存的文件名
            String fileName = url.substring(url.lastIndexOf("/") + 1)+ System.currentTimeMillis()+(int)(Math.random() * 1000);
            downloadRequest = NoHttp.createDownloadRequest(
                    Utils.PicChange(url), getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false);
            // Progress, errors and completion come back through this activity's onStart,
            // onDownloadError and onFinish.
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);// 添加到队列
        }
    }

    private void SignDialog() {
        signDialog = new SignDrawDialog(this, new BatchUploadListener() {
            @Override
            public void onUploadSuccess(String code, List<String> datalist) {
                signDialog.dismiss();
                // The dialog's image list becomes the upload queue that Submit then drains.
                listpic.addAll(datalist);
                Submit();
            }

            public void onDownloadFailed() {

            }
        });
        listpic.clear();
        netpic.clear();
        // markList must be captured here because SubmitSign later uses it as the keys for the
        // uploaded file names.
        markList = makeContractList.get(currentpos).getMarkList();
        contentHand = makeContractList.get(currentpos).getContentHand();
        signDialog.setSignType(isNeedHand);
        signDialog.setHint(contentHand);
        signDialog.setContents(markList);
        signDialog.show();
    }

    SignFileUpload signFileUpload;

    final void Submit() {

        // Each successful upload parses the reply into UploadPicBean, removes the head of listpic
        // and either uploads the next image or submits, so the uploads run strictly one after
        // another.
        signFileUpload = new SignFileUpload(this, new TransferListener() {
            @Override
            public void onUploadSuccess(String code) {
                Gson gson = new Gson();
                UploadPicBean uploadPicBean = gson.fromJson(code, UploadPicBean.class);
                String picName = uploadPicBean.getFileName();
                // Removing index 0 matches ossUpload, which always sends listpic.get(0), so netpic
                // keeps the drawing order.
                listpic.remove(0);
                netpic.add(picName);
                if (listpic.size() == 0) {
                    SubmitSign();
                } else {
                    ossUpload();
                }
            }

            @Override
            public void onDownloadFailed() {

            }
        });
        // Starts the chain; if listpic is empty, ossUpload only shows a toast and SubmitSign never
        // runs.
        ossUpload();
    }

    final void SubmitSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "H018");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("signUserId", makeContractList.get(currentpos).getId());
            JSONObject datas = new JSONObject();
            // Pairs marks and file names by index; for example, markList ["A","B"] and netpic
            // ["x.png","y.png"] give markPic {"A":"x.png","B":"y.png"}.
            if (netpic.size() != 0) {
                for (int j = 0; j < netpic.size(); j++) {
                    datas.put(markList.get(j), netpic.get(j));
                }
            }
            jsonObject.put("markPic", datas);
            request.setDefineRequestBodyForJson(jsonObject);//通过这个把json串传过去即可
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged with REQUST_MAKE_SIGN so httpListener knows to advance to the next contract.
        request(REQUST_MAKE_SIGN, request, httpListener, true, false, true, Config.LoadWiat);
    }

    public static void launch(Activity activity, ElectronSignBean electronSignBean, List<ContractBean> listdata) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        bundle.putSerializable("contract_data", (Serializable) listdata);
        // Started for a result with request code 124, so the caller receives control back when
        // this screen finishes.
        IntentUtil.startActivtyForResult(activity, MakeSignActivity.class, bundle, 124);
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only code "0" counts as success; any other code shows the server's msg and
                // leaves currentpos unchanged, so submitting again retries the same contract.
                if ("0".equals(jsonObject.getString("code"))) {
                    if (what == REQUST_MAKE_SIGN) {
                        currentpos++;
                        // With makeCount 2 and tempsigned 0, the first success makes currentpos 1
                        // and loads the second PDF; the second makes it 2, and 2 >= 2 passes the
                        // whole contractBeanList and total to the signing step.
                        if (currentpos + tempsigned >= makeCount) {//全部摘抄成功 继续
                            Utils.signContract(MakeSignActivity.this, Utils.addContractText(contractBeanList), total, electronSignBean);
                            mSubmitTv.setVisibility(View.GONE);
                        } else {
                            LoadPdf(makeContractList.get(currentpos).getContractPdfUrl(), makeContractList.get(currentpos).getTempName());
                        }
                    }
                } else {
                    Toast.custom(jsonObject.getString("msg"));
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

    final void ossUpload() {
        // Sends only the head of the queue; the TransferListener set in Submit decides whether
        // another upload follows.
        if (listpic.size() > 0)
            signFileUpload.OssUpload(listpic.get(0), electronSignBean);
        else
            Toast.custom("无图片上传");

    }


}
