/*
 * Runs the startup sequence for a signing session. It first asks PermissionHelper for location,
 * storage, phone-state, camera and audio permissions, and only after they are granted reads the
 * SignParameter from the launching intent and checks its required fields. It then stores the
 * assurer and order numbers on the shared RetrofitHelper and fetches the organisation
 * configuration. From that response it sets the sign URL on the same helper and fetches the sign
 * field rules. Each asynchronous request starts from the previous callback, so the steps always
 * run in this order. On success it hands the parameters to LaunchSignActivity and finishes, and it
 * reports every failure through showErrorInfo.
 */
package com.ellezo.remotesign;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.parameter.SignEnvironment;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.bean.result.EsbOrgResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.permission.PermissionHelper;
import com.ellezo.remotesign.permission.PermissionInterface;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own PermissionInterface, so PermissionHelper is built with this activity as both
 * host and callback, and the outcome arrives in requestPermissionsSuccess or
 * requestPermissionsFail.
 */
public class SplashActivity extends BaseActivity implements PermissionInterface {

    /**
     * Set only in the getOrg success callback, after the code has been checked to be "0", and read
     * straight afterwards by handleOrgResult.
     */
    private EsbOrgResult mOrgResult; //机构配置结果
    /**
     * Filled from the intent extras in initData and read by every later step, including the extras
     * forwarded to LaunchSignActivity.
     */
    private SignParameter mSignParameter; //面签参数
    //需要检查的权限
    private final String[] BASIC_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    private static final int BASIC_PERMISSIONS_REQUESTCODE = 102;
    /**
     * Created in checkPermissions from onCreate; onRequestPermissionsResult uses it without a null
     * check, so it must exist before any permission result is delivered.
     */
    private PermissionHelper mPermissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // Loading the parameters waits for the permission outcome; initData is reached only
        // through requestPermissionsSuccess.
        checkPermissions();
    }

    private void checkPermissions() {
        mPermissionHelper = new PermissionHelper(this, this);
        mPermissionHelper.requestPermissions();
    }

    private void initData() {

        // getExtras returns null when the intent carried no extras, and that case shows the same
        // parameter error as a bad extra.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            try {
                // A value of another type makes the cast throw, and the catch turns that, or any
                // exception raised while validating and enqueuing the request, into the generic
                // parameter error; a missing key gives null, which handleParameter reports.
                mSignParameter = (SignParameter) bundle.get("parameter_signlaunch");
                handleParameter();
            } catch(Exception e) {
                showErrorInfo(getResources().getString(R.string.sign_parameter_error), true);
            }
        } else {
            showErrorInfo(getResources().getString(R.string.sign_parameter_error), true);
        }
    }

    private void handleParameter() {

        if(mSignParameter != null) {

            // Checks run in a fixed order and stop at the first empty field, so only one message
            // shows: with a user name but no ID card and no bank code, only the ID card message
            // appears. TextUtils.isEmpty treats null and "" alike.
            if(TextUtils.isEmpty(mSignParameter.getUserName())) {

                showErrorInfo(getResources().getString(R.string.sign_parameter_need_username), true);

            } else if(TextUtils.isEmpty(mSignParameter.getIdCard())) {

                showErrorInfo(getResources().getString(R.string.sign_parameter_need_idcard), true);

            } else if(TextUtils.isEmpty(mSignParameter.getBankCode())) {

                showErrorInfo(getResources().getString(R.string.sign_parameter_need_bankcode), true);

            } else if(TextUtils.isEmpty(mSignParameter.getAssurerNo())) {

                showErrorInfo(getResources().getString(R.string.sign_parameter_need_assureno), true);

            } else if(TextUtils.isEmpty(mSignParameter.getRegFrom())) {

                showErrorInfo(getResources().getString(R.string.sign_parameter_need_regfrom), true);

            } else if (TextUtils.isEmpty(mSignParameter.getBaseEsb())) {

                showErrorInfo(getResources().getString(R.string.sign_parameter_need_esburl), true);

            } else {

                // Both values go onto the shared RetrofitHelper before the first service is
                // created from it; the order number is not among the checked fields and may be
                // empty.
                RetrofitHelper.getInstance().setAssurerNo(mSignParameter.getAssurerNo());
                RetrofitHelper.getInstance().setOrderNo(mSignParameter.getOrderNo());
                getEsbOrg();
            }
        } else {

            showErrorInfo(getResources().getString(R.string.sign_parameter_error), true);
        }

    }

    private void getEsbOrg() {

        if(mSignParameter != null) {

            // The org lookup body carries only the bank code.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bankCode", mSignParameter.getBankCode());

            // Appends "/sign/getOrg" to the caller's baseEsb and uses the built-in address only
            // when baseEsb is empty.
            String url = (TextUtils.isEmpty(mSignParameter.getBaseEsb()) ? "http://203.0.113.10:8998" : mSignParameter.getBaseEsb()) + "/sign/getOrg";

            RetrofitHelper.getInstance()
                .create(RequestService.class)
                .getOrg(url, jsonObject)
                .enqueue(new Callback<EsbOrgResult>() {
                    @Override
                    public void onResponse(Call<EsbOrgResult> call, Response<EsbOrgResult> response) {

                        EsbOrgResult orgResult = response.body();

                        // Success needs a 2xx status, a parsed body and a body code equal to the
                        // string "0"; a 2xx reply with any other code shows the server's own
                        // message.
                        if(response.isSuccessful() && orgResult != null && "0".equals(orgResult.getCode())) {

                            mOrgResult = orgResult;
                            handleOrgResult();

                        } else {

                            // For a non-2xx response body() is null, so the fixed failure text is
                            // shown instead.
                            showErrorInfo(orgResult != null ? orgResult.getMsg() : "获取基本配置失败，请稍后再试", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<EsbOrgResult> call, Throwable t) {

                        // Timeouts get a message asking the user to check the network; every other
                        // failure, including a body that could not be parsed, gets the generic
                        // one.
                        if(t instanceof SocketTimeoutException) {

                            showErrorInfo("获取基本配置超时，请检查网络后再试", true);

                        } else {

                            showErrorInfo("获取基本配置失败，请稍后再试", true);
                        }
                    }
                });

        } else {

            showErrorInfo(getResources().getString(R.string.sign_parameter_error), true);
        }

    }

    /**
     * Maps TEST and PRODUCTION to their base addresses; null or any other value falls back to the
     * test address.
     */
    private String getBaseEsb(SignEnvironment env) {

        if(env != null) {

            if(env == SignEnvironment.TEST) {
                return "http://203.0.113.10:8998";
            } else if (env == SignEnvironment.PRODUCTION) {
                return "http://esb.example";
            }
        }

        return "http://203.0.113.10:8998";
    }

    private void handleOrgResult() {

        // If the result or its data is null, the method returns without starting the next request
        // or showing a message.
        if(mOrgResult != null && mOrgResult.getData() != null) {

            // isNeedSign must be exactly the string "1"; any other value, including null, blocks
            // signing.
            if("1".equals(mOrgResult.getData().getIsNeedSign())) {

                // The sign URL from the org response is set on the shared helper just before the
                // service for getSignField is created; that call takes no URL argument.
                RetrofitHelper.getInstance().setURL(mOrgResult.getData().getSignUrl());
                getSignField(mSignParameter.getBankCode(), mSignParameter.getBusinessType());

            } else {

                showErrorInfo(getResources().getString(R.string.sign_error_cannot), true);
            }
        }

    }

    /**
     * Both parameters are final because the anonymous callback reads businessType when passing the
     * result on.
     */
    private void getSignField(final String bankCode, final int businessType) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankCode", bankCode);
        jsonObject.put("businessType", businessType);

        RetrofitHelper.getInstance()
                .create(RequestService.class)
                .getSignField(jsonObject)
                .enqueue(new Callback<SignFieldResult>() {
                    @Override
                    public void onResponse(Call<SignFieldResult> call, Response<SignFieldResult> response) {


                        SignFieldResult signFieldResult = response.body();

                        // Uses the same success rule as the org request: 2xx, a non-null body and
                        // code "0".
                        if(response.isSuccessful() && signFieldResult != null && "0".equals(signFieldResult.getCode())) {

                            handleRuleResult(signFieldResult, businessType);

                        } else {

                            showErrorInfo(signFieldResult != null ? signFieldResult.getMsg() : "获取面签配置失败，请稍后再试", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<SignFieldResult> call, Throwable t) {

                        if(t instanceof SocketTimeoutException) {

                            showErrorInfo("获取面签配置超时，请检查网络后再试", true);

                        } else {

                            showErrorInfo("获取面签配置失败，请稍后再试", true);
                        }
                    }
                });

    }

    private void handleRuleResult(SignFieldResult signFieldResult, int businessType) {

        // A null or empty rule list leaves this activity open with no navigation and no message.
        if(signFieldResult.getData() != null && !signFieldResult.getData().isEmpty()) {

            Intent intent = new Intent();
            intent.setClass(this, LaunchSignActivity.class);
            intent.putExtra("launch_idcard", mSignParameter.getIdCard());
            intent.putExtra("launch_username", mSignParameter.getUserName());
            intent.putExtra("assurerNo", mSignParameter.getAssurerNo());
            intent.putExtra("launch_bank", mSignParameter.getBankCode());
            intent.putExtra("launch_orderno", mSignParameter.getOrderNo());
            intent.putExtra("launch_regfrom", mSignParameter.getRegFrom());
            intent.putExtra("launch_cartype", mSignParameter.getCarType());
            intent.putExtra("launch_loanamount", mSignParameter.getLoanAmount());
            intent.putExtra("launch_actualloanamount", mSignParameter.getActualLoanAmount());
            intent.putExtra("launch_instalmentnum", mSignParameter.getInstalmentNum());
            intent.putExtra("launch_businesstype", businessType);
            intent.putExtra("launch_usertype", mSignParameter.getUserType());
            intent.putExtra("launch_firstMoney", mSignParameter.getFirstMoney());
            intent.putExtra("launch_installmentMoney", mSignParameter.getInstallmentMoney());
            intent.putExtra("launch_serviceFee", mSignParameter.getServiceFee());
            intent.putExtra("launch_carPrice", mSignParameter.getCarPrice());
            // Carries the field type of the rule matching businessType, or null when no entry
            // matches, even though the list itself is non-empty.
            intent.putExtra("launch_sign_field", getSignFiledByType(signFieldResult, businessType));
            intent.putExtra("launch_manifestpack", mSignParameter.getManifestPack());
            startActivity(intent);

            // Finishing removes this screen, so going back from LaunchSignActivity does not return
            // here.
            finish();
        }

    }

    private String getSignFiledByType(SignFieldResult signFieldResult, int businessType) {

        if(signFieldResult != null && signFieldResult.getData() != null) {

            // Linear scan that returns the first match, so with duplicate business types later
            // entries are ignored; for entries of types 1 and 2 and businessType 2, the second
            // entry's field type is returned.
            for(SignFieldResult.SignField signField : signFieldResult.getData()) {

                if(signField.getBusinessType() == businessType) {

                    return signField.getFieldType();
                }
            }

        }

        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // A true return from the helper ends handling here; otherwise the result goes to the
        // superclass.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getPermissionsRequestCode() {
        return 10000;
    }

    @Override
    public String[] getPermissions() {
        return BASIC_PERMISSIONS;
    }

    @Override
    public void requestPermissionsSuccess() {
        // The only path into initData, so the parameters are never read before all permissions are
        // granted.
        initData();
    }

    @Override
    public void requestPermissionsFail() {

        // Both buttons finish the activity, so no signing session starts while a permission is
        // still missing.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("请开启必要的权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // 跳转到系统设置权限页面，并关闭当前页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                Uri.fromParts("package", getPackageName(), null));
                        // The settings page is opened in a new task and this activity finishes
                        // right after, so the flow has to be started again once permissions are
                        // changed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }
}
