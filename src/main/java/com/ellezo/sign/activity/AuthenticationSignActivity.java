/*
 * Drives a signing screen for one order. It reads the sign record passed in the launching intent,
 * fetches loan rows and the contract list from the sign host, and lets the user agree, request an
 * SMS code and submit. Every request is a JSON POST tagged with one of the request codes, and one
 * shared listener branches on that code when the response code is "0". Submitting runs a chain:
 * the code check (H016), an optional completeness refresh (H022), then either a prompt to
 * hand-copy contract text or the final contract signing. The contract list, its size and the
 * submit flags are shared by the click handler, the listener and the contract-view callback.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.adapter.LoanAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.callback.SingleUploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.dialog.ElementVerifyDialog;
import com.ellezo.sign.dialog.TwoLineConfirmDialog;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.LoanBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.UpdateContract;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.ellezo.sign.view.MyICBCRecycleView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权签名
 */
public class AuthenticationSignActivity extends BaseActivity implements View.OnClickListener {

    //REQUST_CHECKM_SMS 核对短信验证码
    public static final int REQUST_GET_LOAN = 1, REQUST_GET_LIST = 2, REQUST_CHECK_COMPLETE = 6;
    /**
     * Request codes passed as the request's what value. The shared listener switches on them, so
     * each must stay distinct from the three public codes above.
     */
    private static final int REQUST_SENDSMS = 3, REQUST_CHECKM_SMS = 4;
    /*定位组件*/
    TextView mLocationTv;
    /*贷款金额*/
    MyICBCRecycleView mLoanRv;
    LoanAdapter loanAdapter;
    /**
     * Filled from the data array of the loan response and shown through loanAdapter in mLoanRv.
     */
    List<LoanBean> loanBeanList;
    /*是否同意合同*/
    AppCompatCheckBox ContractCb;
    TextView mReadContractTv, mSmsSendPhoneTv, mNoteCodeTv, mSubmitTv, mLocalityContractTv;
    /*验证码组件*/
    EditText mCodeEt;
    LinearLayout mBoxLin;
    private StringRequest request;
    /**
     * Contracts for this order, replaced by each list or completeness response. On submit,
     * Utils.checkListUrl on it decides between a refresh and a code check, and submitJump scans
     * it.
     */
    List<ContractBean> contractBeanList;
    /**
     * Record passed in by launch under the key "data". It supplies the order number and the other
     * record fields sent by each request.
     */
    ElectronSignBean electronSignBean;
    /**
     * Read from mCodeEt by checkSave and sent by checkSms, so checkSave must run first.
     */
    String smsCode;
    /*当地协议*/
    List<ContractBean> localityList = new ArrayList<>();
    /**
     * Mirrors the agreement checkbox. checkSave blocks submit while it is false.
     */
    boolean read = false;
    TimeCount time;
    /**
     * Size of the latest non-null contract list, passed to Utils.signContract. A null list leaves
     * the earlier count.
     */
    int total;
    /**
     * Set true when a code check passes and the refresh path is taken, so the completeness
     * response goes on to submitJump. The contract-view callback sets it false so that its own
     * refresh only redraws.
     */
    boolean issubmitCheck;
    /**
     * Set by submitJump when it shows the hand-copy prompt, which stops the direct signing call.
     */
    boolean ismake;

    /**
     * Passes the sign record as a serializable extra under "data" and starts this screen for a
     * result with request code 124. findWidgets reads the same key back.
     */
    public static void launch(Activity context, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(context, AuthenticationSignActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_icbc_authentication_sign);
    }

    @Override
    protected void findWidgets() {

        initToolbar("签约");

        // A 60 s countdown that ticks each second. A fresh one replaces it each time an SMS send
        // succeeds.
        time = new TimeCount(60 * 1000, 1000);
        // Must be read before the phone text below and before any request is built.
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");

        mBoxLin = (LinearLayout) findView(R.id.lin_box);
        mSubmitTv = (TextView) findView(R.id.tv_submit);
        mLoanRv = (MyICBCRecycleView) findView(R.id.recyclericbc_view);
        mLoanRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with its parent instead of scrolling on its
        // own.
        mLoanRv.setNestedScrollingEnabled(false);
        /*定位信息*/
        mLocationTv = (TextView) findView(R.id.tv_location);

        /*合同*/
        ContractCb = (AppCompatCheckBox) findView(R.id.cb_contract);
        mReadContractTv = (TextView) findView(R.id.tv_read_contract);

        /*验证码组件*/
        mSmsSendPhoneTv = (TextView) findView(R.id.tv_sms_send_phone);
        /*当地渠道协议*/
        mLocalityContractTv = (TextView) findView(R.id.tv_locality_contract);
        mNoteCodeTv = (TextView) findView(R.id.tv_note_code);
        mCodeEt = (EditText) findView(R.id.et_code);

        // A null phone is shown as an empty string in the formatted text.
        mSmsSendPhoneTv.setText(getString(R.string.ellezo_send_phone, electronSignBean.getPhone() == null ? "" : electronSignBean.getPhone()));

        /*当地渠道协议*/
        localityList.add(new ContractBean("4", "示例银行示例信用卡章程"));
        localityList.add(new ContractBean("5", "示例信用卡领用合约（个人卡）"));
        localityList.add(new ContractBean("3", "自动还款业务协议书（个人卡）"));
        localityList.add(new ContractBean("2", "安全用卡须知"));
        // Renders the four fixed local agreements added above into mLocalityContractTv, each with
        // its own id.
        Utils.localityJumpProtocolView(this, mLocalityContractTv, localityList);

    }

    @Override
    protected void initComponent() {
        mNoteCodeTv.setOnClickListener(this);

        // Starts unchecked so read stays false until the user ticks the box. The listener below
        // keeps read in step after that.
        ContractCb.setChecked(false);
        ContractCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                read = isChecked;
            }
        });

        //获取定位信息
        electronSignBean.setImageAddr(SessionUtils.getimageAddr());
        /*定位*/
        if (!TextUtils.isEmpty(electronSignBean.getImageAddr())) {
            // The address comes from the session. The row is hidden when the address is null or
            // empty.
            mLocationTv.setText(electronSignBean.getImageAddr());
            mLocationTv.setVisibility(View.VISIBLE);
        } else {
            mLocationTv.setVisibility(View.GONE);
        }

        // Both requests are sent together, and the listener handles each one by its code in
        // whatever order they return.
        loadData();
        getList();
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }


    @Override
    public void loadData() {

        // Each request method replaces the shared request field before sending, so the field holds
        // only the latest request.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("serviceId", "H017");
            json.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loan rows arrive in the REQUST_GET_LOAN branch of the listener.
        request(REQUST_GET_LOAN, request, httpListener, true, true, true, Config.LoadWiat);

    }


    private void getList() {

        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("serviceId", "H020");
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("userId", electronSignBean.getUserId());
            json.put("processDefKey", electronSignBean.getProductCode());
            json.put("taskCode", electronSignBean.getTaskCode());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            json.put("userType", electronSignBean.getUserType());
            json.toString();
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response lands in the REQUST_GET_LIST branch, which stores the contracts, sets total
        // and renders them.
        request(REQUST_GET_LIST, request, httpListener, true, true, true, Config.Contractcreate);

    }


    /**
     * Asks the host to send a code to the record's phone. When that succeeds, the listener starts
     * the countdown that locks the button for 60 s.
     */
    public void Sendsms() {

        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("userId", electronSignBean.getUserId());
            json.put("userType", electronSignBean.getUserType());
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("uniformAuthNum", SessionUtils.getAccount());
            json.put("dotNum", SessionUtils.getBrno());
            json.put("areaCode", SessionUtils.getZoneno());
            json.put("serviceId", "S008");
            json.put("taskCode", electronSignBean.getTaskCode());
            json.put("sceneCode", electronSignBean.getSceneCode());
            json.put("mobileNo", electronSignBean.getPhone());
            json.put("authTaskId", electronSignBean.getAuthTaskId());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SENDSMS, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * Returns true when submit must stop, after showing the reason. It checks the box first, then
     * the code field. For example, a ticked box with code "123456" gives false and submit goes on,
     * while an unticked box gives true whatever the code.
     */
    public boolean checkSave() {
        smsCode = mCodeEt.getText().toString();
        if (!read) {
            Toast.custom("请" + getString(R.string.ellezo_estage_pass_button));
            return true;
        }
        if (!TextUtils.isEmpty(smsCode)) {
            return false;
        }

        Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_verification_code));
        return true;
    }

    /**
     * Sends smsCode for checking, so it relies on checkSave having read the field. An empty
     * authTaskId only shows a toast, and the request is still sent.
     */
    public void checkSms() {

        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("userId", electronSignBean.getUserId());
            json.put("userType", electronSignBean.getUserType());
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("uniformAuthNum", SessionUtils.getAccount());
            json.put("dotNum", SessionUtils.getBrno());
            json.put("areaCode", SessionUtils.getZoneno());
            json.put("serviceId", "H016");
            json.put("messageCode", smsCode);
            json.put("mobileNo", electronSignBean.getPhone());
            json.put("authTaskId", electronSignBean.getAuthTaskId());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            json.put("signTaskId", electronSignBean.getSignTaskId());
            if (TextUtils.isEmpty(electronSignBean.getAuthTaskId())) {
                Toast.custom("authTaskId为空");
            }
            request.setDefineRequestBodyForJson(json);
            json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECKM_SMS, request, httpListener, true, true, true, Config.LoadWiat);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 256 and 257 are passed back to this screen's caller before it closes. Any
        // other code leaves the screen open.
        if (resultCode == 257) {
            setResult(257);
            finishActivity();
        } else if (resultCode == 256) {
            setResult(256);
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the screen directly; the verify dialog is
        // shown instead.
        new ElementVerifyDialog(this).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Submit goes on only when checkSave returns false. If Utils.checkListUrl accepts the
            // contract list, a completeness refresh runs without a code check; otherwise the code
            // is checked first.
            if (!checkSave()) {
                if (Utils.checkListUrl(contractBeanList)) {
                    checkEmptyComplete();
                } else {
                    checkSms();
                }
            }
        } else if (view.getId() == R.id.tv_note_code) {
            Sendsms();
        }
    }

    /**
     * Renders contractBeanList into mReadContractTv through UpdateContract. On its success
     * callback, issubmitCheck is cleared first so that the refresh it starts only redraws and does
     * not go on to signing.
     */
    public void setContractStyle() {

        new UpdateContract(this, electronSignBean, new SingleUploadListener() {
            @Override
            public void onUploadSuccess(String responese, String url) {
                issubmitCheck = false;
                checkEmptyComplete();
            }

            public void onDownloadFailed() {
            }
        }).deelWithProtocolView(this, mReadContractTv, contractBeanList);

    }

    /**
     * Re-fetches the contract list as H022. The REQUST_CHECK_COMPLETE branch replaces the list and
     * goes on to submitJump only when issubmitCheck is true.
     */
    final void checkEmptyComplete() {

        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("serviceId", "H022");
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("userId", electronSignBean.getUserId());
            json.put("processDefKey", electronSignBean.getProductCode());
            json.put("taskCode", electronSignBean.getTaskCode());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            json.put("userType", electronSignBean.getUserType());

            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECK_COMPLETE, request, httpListener, true, true, true, Config.Contractcreate);


    }

    public void submitJump() {
        if (contractBeanList != null) {
            ismake = false;
            // Only userType "0" is scanned for contracts that still need hand copying.
            if ("0".equals(electronSignBean.getUserType())) {
                for (ContractBean bean : contractBeanList) {
                    // The first contract that needs hand copying and whose copy status is not "1"
                    // triggers the prompt. The break keeps it to one dialog.
                    if ("1".equals(bean.getIsNeedHand()) && !"1".equals(bean.getAbstractStatus())) {
                        ismake = true;
                        new TwoLineConfirmDialog(this, new SingleUploadListener() {
                            @Override
                            public void onUploadSuccess(String responese, String url) {
                                // Confirming opens the hand-copy screen with the whole contract
                                // list.
                                MakeSignActivity.launch(AuthenticationSignActivity.this, electronSignBean, contractBeanList);
                            }

                            public void onDownloadFailed() {

                            }
                        }).showConfirmDialog("当前有需要客户手写摘抄的合同，请先完成需要摘抄的内容", "前往");

                        break;
                    }
                }
            }
        }
        // With no prompt shown, signing goes ahead with the contract text and total. When the list
        // is null the flag is not reset above, so its earlier value decides.
        if (!ismake) {
            Utils.signContract(this, Utils.addContractText(contractBeanList), total, electronSignBean);
        }
    }

    /**
     * Single listener for every request on this screen. It branches on the what code that each
     * request method passed in.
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
        public void onSucceed(int what, Result<String> result) {
            // Raw body text. A JSON parse failure only prints the trace.
            String request = result.getResult();


            try {
                JSONObject data = new JSONObject(request);

                // Only code "0" reaches the branches. Any other code shows the server's msg as a
                // toast.
                if ("0".equals(data.getString("code"))) {
                    switch (what) {

                        case REQUST_GET_LOAN:
                            // The data field holds a JSON array, decoded by Gson into loan rows.
                            loanBeanList = new Gson().fromJson(data.getString("data"), new TypeToken<List<LoanBean>>() {
                            }.getType());
                            loanAdapter = new LoanAdapter(AuthenticationSignActivity.this, loanBeanList);
                            mLoanRv.setAdapter(loanAdapter);
                            break;
                        case REQUST_GET_LIST:
                            contractBeanList = new Gson().fromJson(data.getString("data"), new TypeToken<List<ContractBean>>() {
                            }.getType());
                            if (contractBeanList != null) {
                                // A null list keeps the earlier total.
                                total = contractBeanList.size();
                            }
                            setContractStyle();

                            break;
                        case REQUST_SENDSMS:
                            // A new timer replaces the one from findWidgets. It counts 60 s and
                            // updates the button each second.
                            time = new TimeCount(60000, 1000);
                            time.start();
                            break;
                        case REQUST_CHECKM_SMS:
                            //短信验证成功,后调用下一个接口
                            if (Utils.checkListUrl(contractBeanList)) {
                                issubmitCheck = true;
                                checkEmptyComplete();
                            } else {
                                submitJump();
                            }
                            break;

                        case REQUST_CHECK_COMPLETE:
                            // Same decoding as the list branch, but this response can also
                            // continue to signing.
                            contractBeanList = new Gson().fromJson(data.getString("data"), new TypeToken<List<ContractBean>>() {
                            }.getType());
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }
                            setContractStyle();
                            // True only when this refresh was started by a passed code check.
                            // Refreshes from the contract-view callback stop after redrawing.
                            if (issubmitCheck) {
                                submitJump();
                            }

                            break;
                    }
                } else {
                    Toast.custom(data.getString("msg"));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // super.onSucceed runs after every branch, also after a non-zero code or a parse
            // failure.
            super.onSucceed(what, result);
        }

    };

    /*计时器*/
    class TimeCount extends CountDownTimer {
        /**
         * Countdown that locks the SMS button while a code is pending.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Re-enables the button once the count ends so another code can be requested.
            mNoteCodeTv.setText("重新验证");
            mNoteCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mNoteCodeTv.setClickable(false);
            // Integer division shows whole seconds left. For example, 42 500 ms left shows
            // "已发送42s".
            mNoteCodeTv.setText("已发送" + millisUntilFinished / 1000 + "s"); //设置倒计时时间
        }
    }

}
