/*
 * Runs one remote signing session from a screen built from the launching intent's extras. The
 * start button begins the presenter's login. The presenter then calls back into the
 * ILaunchSignView methods here to show progress, to start face capture or living detection, and to
 * begin automatic or video signing. Captured portraits go back to the presenter for upload. The
 * session ends by posting a SignSuccessMessage that carries the sign number and then finishing.
 * Automatic signing posts success straight away, while video signing waits for a VideoEndMessage
 * on the main thread.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.sign.launch.presenter.LaunchSignPresenterImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * 发起面签：登录 → 面签规则 → 人脸识别或活体检测 → 上传人像 → 等待客户经理，
 * 视频面签或全自助面签结束后发出 SignSuccessMessage
 */
public class LaunchSignActivity extends BaseActivity implements ILaunchSignView, LocationResultCallback {

    /**
     * Lets onActivityResult tell the face-capture result apart from any other result.
     */
    private static final int REQUEST_FACE = 1;

    private LaunchSignPresenterImpl mPresenter;
    private LaunchSignParameter mParameter;
    private String mSignField;
    private String mSignOn;
    private ProgressDialog mSignLoadingDialog;
    private ProgressBar mLoadingPb;
    private TextView mStatusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_sign);
        mLoadingPb = (ProgressBar) findViewById(R.id.pb_loading);
        mStatusTv = (TextView) findViewById(R.id.tv_sign_status);
        Intent intent = getIntent();
        // An extra that is absent leaves the matching parameter field null.
        mParameter = new LaunchSignParameter();
        mParameter.setClientName(intent.getStringExtra("launch_username"));
        mParameter.setClientIdCard(intent.getStringExtra("launch_idcard"));
        mParameter.setAssurerNo(intent.getStringExtra("assurerNo"));
        mParameter.setBankCode(intent.getStringExtra("launch_bank"));
        mParameter.setOrderNo(intent.getStringExtra("launch_orderno"));
        mParameter.setRegFrom(intent.getStringExtra("launch_regfrom"));
        mParameter.setLoanAmount(intent.getStringExtra("launch_loanamount"));
        mSignField = intent.getStringExtra("launch_sign_field");
        ((TextView) findViewById(R.id.tv_sign_name)).setText(mParameter.getClientName());
        findViewById(R.id.tv_sign_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The front camera is always requested here.
                mPresenter.doSDKLogin(mParameter, mSignField, true);
            }
        });
        // Needed so onVideoEnd receives VideoEndMessage, and balanced by the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new LaunchSignPresenterImpl();
        mPresenter.init(this, this);
        mPresenter.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's polling and location updates before the EventBus registration is
        // removed.
        mPresenter.stopGetCallinfo();
        mPresenter.stopGetWaitMsg();
        mPresenter.stopLocation();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLocationResult(double latitude, double longitude) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading(boolean show) {
        mLoadingPb.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSignLoadingDialog() {
        // Created once and reused. Because it cannot be cancelled, the back key cannot dismiss it
        // while a call is in progress.
        if (mSignLoadingDialog == null) {
            mSignLoadingDialog = new ProgressDialog(this);
            mSignLoadingDialog.setCancelable(false);
        }
        mSignLoadingDialog.show();
    }

    @Override
    public void updateSignLoadingDialog(String msg) {
        // The status line always gets the text, which lets showSignLoadingCandle copy it into a
        // replacement dialog.
        mStatusTv.setText(msg);
        if (mSignLoadingDialog != null) {
            mSignLoadingDialog.setMessage(msg);
        }
    }

    @Override
    public void dismissSignLoadingDialog() {
        if (mSignLoadingDialog != null && mSignLoadingDialog.isShowing()) {
            mSignLoadingDialog.dismiss();
        }
    }

    @Override
    public void showSignLoadingCandle(boolean show) {
        // If no dialog has been shown yet, this does nothing. When show is false, the negative
        // button gets a null label and null listener, so the new dialog has no cancel button.
        if (mSignLoadingDialog != null) {
            // 显示中的对话框不会再加出按钮：换一个新的，加好按钮后再显示
            dismissSignLoadingDialog();
            mSignLoadingDialog = new ProgressDialog(this);
            mSignLoadingDialog.setCancelable(false);
            mSignLoadingDialog.setMessage(mStatusTv.getText());
            mSignLoadingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, show ? "取消呼叫" : null,
                    show ? new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.stopCalling();
                        }
                    } : null);
            mSignLoadingDialog.show();
        }
    }

    @Override
    public void showErrorDialog(String msg) {
        showErrorDialog(msg, false);
    }

    @Override
    public void showErrorDialog(String msg, boolean finish) {
        // Closes any progress dialog first so that the error is not left behind it.
        dismissSignLoadingDialog();
        mStatusTv.setText(msg);
        showErrorInfo(msg, finish);
    }

    @Override
    public void showErrorToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCallErrorDlalog() {
        showErrorDialog("呼叫失败，请稍后重新发起面签");
    }

    @Override
    public void updatePopList(List list) {
    }

    @Override
    public void updateQuestionList(List list) {
    }

    @Override
    public void updateBankStatus(boolean online) {
        mStatusTv.setText(online ? "银行在线" : "银行离线");
    }

    @Override
    public void startFaceRecognition() {
        startActivityForResult(new Intent(this, EllezoFdActivity.class), REQUEST_FACE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 157 means the portrait path is in the "facepath" extra. Any other result for
        // this request, such as backing out, shows the error.
        if (requestCode == REQUEST_FACE && resultCode == 157) {
            mPresenter.uploadSignImg(data.getStringExtra("facepath"), mParameter, mSignField, true);
        } else if (requestCode == REQUEST_FACE) {
            showErrorDialog("未拍摄人像");
        }
    }

    @Override
    public void beginLivingDetection(String vivoType) {
        // A null or empty path counts as a failed detection.
        String picPath = mPresenter.saveLivingPicByICBC();
        if (TextUtils.isEmpty(picPath)) {
            showErrorDialog("活体检测未通过，请重试");
            return;
        }
        try (FileInputStream in = new FileInputStream(picPath)) {
            // The buffer is sized to the file length. The loop then keeps reading because a single
            // read may return fewer bytes than were asked for.
            byte[] data = new byte[(int) new File(picPath).length()];
            int off = 0;
            while (off < data.length) {
                off += in.read(data, off, data.length - off);
            }
            // NO_WRAP gives one unbroken line, so every 3 bytes become 4 characters, for example 6
            // bytes give 8 characters.
            mPresenter.uploadSignImg(Base64.encodeToString(data, Base64.NO_WRAP), picPath, mParameter, mSignField, true);
        } catch (IOException e) {
            showErrorDialog("活体检测未通过，请重试");
        }
    }

    @Override
    public void beginLivingDetection2(String vivoType) {
        // Unlike beginLivingDetection, this only checks that a picture was saved and uploads
        // nothing before automatic signing starts.
        if (TextUtils.isEmpty(mPresenter.saveLivingPicByICBC())) {
            showErrorDialog("活体检测未通过，请重试");
        } else {
            mPresenter.beginAutoSign();
        }
    }

    /**
     * 全自助面签完成
     */
    @Override
    public void beginAutoSign(String signOn, String bankCode, int robotQuality) {
        // Automatic signing counts as successful at once, so success is always true here.
        mSignOn = signOn;
        EventBus.getDefault().post(new SignSuccessMessage(true, signOn));
        finish();
    }

    @Override
    public void beginVideoSign(String account, String signOn) {
        // Kept so onVideoEnd can report the sign number. Until this runs, mSignOn stays null.
        mSignOn = signOn;
        mStatusTv.setText("视频面签中");
    }

    @Override
    public void updateAutoSignInfo(String account, String token) {
    }

    @Override
    public void updateSignInfo(SignInfoResult result) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEnd(VideoEndMessage message) {
        // Success comes from the video's own result, and the sign number comes from
        // beginVideoSign.
        EventBus.getDefault().post(new SignSuccessMessage(message.isSignSuccess(), mSignOn));
        finish();
    }
}
