/*
 * Login screen: it checks for a newer app version on start, validates phone and password through
 * the presenter, and logs in with the phone number plus the password in both MD5 and plain form. A
 * successful login is followed by a user-info request, and only when that succeeds does it open
 * MainActivity and close itself. Failures at any step appear as a snackbar through showMessage.
 * The two listeners set in setListeners start the login chain and open password recovery.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggerloginComponent;
import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.loginPresenter;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * 登录：手机号 + 密码，登录成功后获取用户信息，再进入首页
 */
public class LoginActivity extends BaseSupportActivity<loginPresenter> implements loginContract.View {

    @BindView(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @BindView(R.id.etPassword)
    ClearEditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the view and injects it.
        DaggerloginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The version check runs while the screen loads, before any login attempt, so an update
        // prompt can appear over the login form.
        mPresenter.isUpVersion();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Both fields are read when the button is clicked and passed only to local validation; the
        // login request is made later, in showLocalValidatePassed.
        btnLogin.setOnClickListener(v -> mPresenter.localValidate(etPhoneNumber.getText().toString(), etPassword.getText().toString()));
        tvForgetPassword.setOnClickListener(v -> ActivityRouter.routeTo(this, FindPassWordActivity.class, null));
    }

    @Override
    public void showLocalValidatePassed() {
        String password = etPassword.getText().toString();
        // The password is read from the field again and sent twice: as the StringUtil.StringMD5
        // digest and as the plain text, after the phone number.
        mPresenter.setLogin(etPhoneNumber.getText().toString(), StringUtil.StringMD5(password), password);
    }

    @Override
    public void showLocalValidateFailed() {
        showMessage("请输入正确的手机号码和密码");
    }

    @Override
    public void showLoginSuccess() {
        // A login success alone does not leave this screen; the user profile must be fetched
        // first, and getUserInfoSuccess or getUserInfoFailed ends the chain.
        mPresenter.getUserInfo();
    }

    @Override
    public void showLoginFailed(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getUserInfoSuccess() {
        ActivityRouter.routeTo(this, MainActivity.class, null);
        // Finishing removes the login screen from the back stack, so Back from the home screen
        // does not return here.
        finish();
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void isUpversionSuccess(VersionUpBean versionUpBean) {
        // Compares the installed version name with the server's. Example: need_update "1",
        // installed "1.0.0", server "1.0.1" routes to the update screen. With equal names, or with
        // need_update other than "1", nothing happens.
        String versionName = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());
        if (versionUpBean.getNeed_update().equals("1") && !versionName.equals(versionUpBean.getNewversion().getVersion())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("versionBean", versionUpBean);
            // The bean is put in the bundle as a Serializable under the key "versionBean", and 33
            // goes to the four-argument routeTo together with that bundle.
            ActivityRouter.routeTo(this, UpVersionActivity.class, 33, bundle);
        }
    }

    /**
     * A failed version check is ignored, so the login form stays usable.
     */
    @Override
    public void isUpversionFailed(int code, String msg) {
    }

    /** 密码不符合要求：通过短信验证码重新设置密码 */
    @Override
    public void showChangePassword() {
        showMessage("密码6-18位,字母数字结合,不能含有特殊字符,请重新设置密码");
        // Unlike getUserInfoSuccess, this does not finish the login screen after routing to
        // FindPassWordActivity.
        ActivityRouter.routeTo(this, FindPassWordActivity.class, null);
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
        // A null message fails here with a NullPointerException, before any snackbar is shown.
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
}
