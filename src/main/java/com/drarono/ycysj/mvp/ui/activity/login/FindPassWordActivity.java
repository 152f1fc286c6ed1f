/*
 * Runs the forgotten-password screen, where the user enters a phone number, requests an SMS code
 * through a countdown button and types a new password twice. Every edit of the phone field goes to
 * the presenter for validation, and the presenter answers through showValidatePhoneNumberPassed or
 * showValidatePhoneNumberFailed, which enable or disable the SMS button. The submit button runs
 * localValidate, and only when every check passes does it send the phone number, the SMS code and
 * the new password (passed through StringUtil.StringMD5) to the presenter. Results come back
 * through the other show methods, which either show a toast or return to the login screen.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerFindPassWordComponent;
import com.drarono.ycysj.mvp.contract.FindPassWordContract;
import com.drarono.ycysj.mvp.presenter.FindPassWordPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

/**
 * The presenter is held in the base class's mPresenter field, and the base class is given this
 * presenter type, so every listener here calls into FindPassWordPresenter.
 */
public class FindPassWordActivity extends BaseSupportActivity<FindPassWordPresenter> implements FindPassWordContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @BindView(R.id.llytPhoneNumber)
    LinearLayout llytPhoneNumber;
    /**
     * Despite its name, this field holds the SMS verification code: localValidate checks it with
     * isSmsCodeLegal, and it is sent to resetPassword as the second argument.
     */
    @BindView(R.id.etPassword)
    ClearEditText etPassword;
    @BindView(R.id.vSendSmsCode)
    CountDownView vSendSmsCode;
    @BindView(R.id.llytSmsCode)
    LinearLayout llytSmsCode;
    /**
     * The new password and its confirmation (the next field) must match before anything is sent.
     */
    @BindView(R.id.etNewPassword)
    ClearEditText etNewPassword;
    @BindView(R.id.llytNewPassword)
    LinearLayout llytNewPassword;
    @BindView(R.id.etNewPassword1)
    ClearEditText etNewPassword1;
    @BindView(R.id.llytetNewPassword1)
    LinearLayout llytetNewPassword1;
    @BindView(R.id.btnLogin1)
    Button btnLogin1;
    @BindView(R.id.cbShowPassword)
    CheckBox cbShowPassword;
    @BindView(R.id.cbShowPassword1)
    CheckBox cbShowPassword1;


    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity, which supplies the mPresenter that the listeners in setListeners call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindPassWordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_pass_word;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("忘记密码");
    }
    @Override
    protected void setListeners() {
        super.setListeners();
        // onTextChanged fires on every keystroke or clear, so the SMS button's enabled state
        // follows the phone text as it changes.
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.validatePhoneNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vSendSmsCode.setOnCountListener(new CountDownView.OnCountListener() {
            @Override
            public boolean before() {

                return true;
            }

            // Reads the phone field at the moment the countdown starts, so the code is requested
            // for whatever number is shown then.
            @Override
            public void start() {
                // "3": SMS code type for password reset
                mPresenter.getSmsCode(etPhoneNumber.getText().toString(), "3");
            }

            // showValidatePhoneNumberPassed does nothing while the countdown runs, so this
            // re-validation after the countdown ends is what re-enables the button for a number
            // that is still valid.
            @Override
            public void finish() {
                try {
                    mPresenter.validatePhoneNumber(etPhoneNumber.getText().toString());
                } catch (Exception e) {

                }

            }

            @Override
            public void cancel() {

            }
        });

        // HideReturnsTransformationMethod shows the password as plain text and
        // PasswordTransformationMethod masks it; after the swap the cursor is moved to the end of
        // the text.
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etNewPassword.setSelection(etNewPassword.length());
            }
        });
        // Same show/hide toggle as above, applied to the confirmation field.
        cbShowPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etNewPassword1.setSelection(etNewPassword1.length());
            }
        });

        btnLogin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing reaches the presenter unless every local check passes; each failing
                // check has already shown its own message.
                if(localValidate()){
                    mPresenter.resetPassword(
                            etPhoneNumber.getText().toString(),
                            etPassword.getText().toString(),
                            StringUtil.StringMD5(etNewPassword.getText().toString()));
                }
            }
        });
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
    public void showValidatePhoneNumberPassed() {
        // While a countdown is running, a valid number must not re-enable the button, or the user
        // could request a second code before the countdown ends.
        if (vSendSmsCode.isCounting()) {
            return;
        }
        vSendSmsCode.setEnabled(true);
    }

    @Override
    public void showValidatePhoneNumberFailed() {
        vSendSmsCode.setEnabled(false);
    }

    @Override
    public void showGetSmsCodeSuccess() {
        ToastUtil.showToast("成功获取验证码", 1);
    }

    @Override
    public void showGetSmsCodeFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void showResetPasswordSuccess() {
        // With CLEAR_TOP and SINGLE_TOP, if a LoginActivity is already in the task, every activity
        // above it, including this one, is finished and that existing instance receives the intent
        // instead of a new one being created.
        Intent intent = new Intent(FindPassWordActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showResetPasswordFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException on a null argument, despite the @NonNull
        // annotation being only a hint.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through FindPassWordActivity_ViewBinding after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns false. For
     * example, a filled phone field with an empty code field shows the prompt for the verification
     * code and stops before the format checks. A pass means non-empty fields, a valid phone
     * format, a legal code, two equal new passwords and a password that satisfies iscomplex.
     */
    public boolean localValidate(){
          String phoneNumber = etPhoneNumber.getText().toString();
        String Password = etPassword.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请输入手机号码", 0);
            return false;
        }
        if (TextUtils.isEmpty(Password)) {
            ToastUtil.showToast("请输入验证码", 0);
            return false;
        }
        // Format checks run only after both fields are known to be non-empty, so an empty field
        // always gets the "please enter" message rather than a format error.
        if (!PatternUtils.isPhoneNumber(phoneNumber)) {
            ArmsUtils.makeText(this,"手机号格式错误");
            return false;
        }
        if (!PatternUtils.isSmsCodeLegal(Password)) {//验证码规则
            ArmsUtils.makeText(this,"验证码格式错误");
            return false;
        }

        String strCeNewPW = etNewPassword.getText().toString();
        String strCeNewPWAgain = etNewPassword1.getText().toString();
        if (!PatternUtils.isPhoneNumber(phoneNumber)) {
            return false;
        }
        if (TextUtils.isEmpty(strCeNewPW)) {
            ArmsUtils.makeText(this,"新的密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strCeNewPWAgain)) {
            ArmsUtils.makeText(this,"确认密码不能为空");
            return false;
        }

        // Equality is checked before complexity, so two different passwords report a mismatch even
        // when both are also too weak.
        if (!strCeNewPW.equals(strCeNewPWAgain)) {
            ArmsUtils.makeText(this,"新的密码和再次确认密码不一致");
            return false;
        }
        // Only the confirmation is tested for complexity; since it has just been shown to equal
        // the new password, this covers both fields.
        if (!PatternUtils.iscomplex(strCeNewPWAgain)) {
            ArmsUtils.makeText(this,"密码6-18位,字母数字结合,不能含有特殊字符");
            return false;
        }
        return true;
    }
}
