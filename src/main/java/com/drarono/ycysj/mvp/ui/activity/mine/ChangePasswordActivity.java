/*
 * Lets the user change their password by entering the current password and the new one twice.
 * isOkUP checks the three fields on the device, and only when every check passes does
 * onViewClicked ask the presenter to change the password, sending both values through
 * StringUtil.StringMD5 after trimming. Three checkboxes each switch one field between masked and
 * plain text. The contract methods let the presenter show or hide a loading dialog, show a toast
 * and report success through changeSuccess, which opens LoginActivity in a fresh task.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.di.component.DaggerChangePasswordComponent;
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;
import com.drarono.ycysj.mvp.presenter.ChangePasswordPresenter;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Registers this screen with ARouter under this path, so it can be opened by path instead of by
 * class.
 */
@Route(path = "/app/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseSupportActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ceNowPW)
    ClearEditText ceNowPW;
    @BindView(R.id.ceNewPW)
    ClearEditText ceNewPW;
    @BindView(R.id.ceNewPWAgain)
    ClearEditText ceNewPWAgain;
    @BindView(R.id.tvSureChangePW)
    TextView tvSureChangePW;

    @BindView(R.id.cbShowPassword)
    CheckBox cbShowPassword;
    @BindView(R.id.cbShowPassword1)
    CheckBox cbShowPassword1;
    @BindView(R.id.cbShowPassword2)
    CheckBox cbShowPassword2;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects
     * mPresenter, which onViewClicked needs before any request can be sent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("修改密码");
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        ToastUtilStance.getToastUtil().showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Each checkbox controls one field: checked shows the characters, unchecked masks them
        // again.
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ceNowPW.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    ceNowPW.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Keeps the caret after the last character once the display mode changes.
                ceNowPW.setSelection(ceNowPW.length());
            }
        });
        cbShowPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ceNewPW.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    ceNewPW.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ceNewPW.setSelection(ceNewPW.length());
            }
        });
        cbShowPassword2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ceNewPWAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    ceNewPWAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ceNewPWAgain.setSelection(ceNewPWAgain.length());
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast for it
     * and returning false. Example: current "a1b2c3", new "abc123", confirm "abc124" passes the
     * three empty checks, fails the equality check, and shows only the mismatch toast.
     */
    private Boolean isOkUP() {
        String strCeNowPW = ceNowPW.getText().toString();
        String strCeNewPW = ceNewPW.getText().toString();
        String strCeNewPWAgain = ceNewPWAgain.getText().toString();
        if (TextUtils.isEmpty(strCeNowPW)) {
            ToastUtilStance.getToastUtil().showToast(this, "当前密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strCeNewPW)) {
            ToastUtilStance.getToastUtil().showToast(this, "新的密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strCeNewPWAgain)) {
            ToastUtilStance.getToastUtil().showToast(this, "确认密码不能为空");
            return false;
        }
        if (!strCeNewPW.equals(strCeNewPWAgain)) {
            ToastUtilStance.getToastUtil().showToast(this, "新的密码和再次确认密码不一致");
            return false;
        }
        // The format rule is applied to the new password only, because the equality check above
        // already made the confirm value identical.
        if (!PatternUtils.iscomplex(strCeNewPW)) {
            ToastUtilStance.getToastUtil().showToast(this, "密码6-18位,字母数字结合,不能含有特殊字符");
            return false;
        }
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks tvSureChangePW to onViewClicked, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvSureChangePW)
    public void onViewClicked() {
        // Nothing is sent unless every check in isOkUP passes.
        if (isOkUP()) {
            // Both passwords are trimmed and passed through StringUtil.StringMD5 before they reach
            // the presenter, so changePassword never receives the text exactly as typed.
            mPresenter.changePassword(StringUtil.StringMD5(ceNowPW.getText().toString().trim()), StringUtil.StringMD5(ceNewPW.getText().toString().trim()));
        }
    }

    @Override
    public void changeSuccess() {
        ToastUtilStance.getToastUtil().showToast(this, "修改密码成功，请重新登录");
        // NEW_TASK together with CLEAR_TASK clears the current task before LoginActivity starts,
        // which removes this screen and the screens beneath it, so Back cannot return to them.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
