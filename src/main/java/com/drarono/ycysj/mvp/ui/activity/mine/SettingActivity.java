/*
 * Shows the settings screen: a location switch whose state persists through SpUtils, the app
 * version name, and rows for password change, cache clearing, version history, a version check and
 * logout. setupActivityComponent injects the presenter. The version-check row delegates to it, and
 * toUP decides whether to open UpVersionActivity. The remaining View methods forward loading,
 * messages and navigation to the base class and ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.SpUtils;
import com.drarono.ycysj.app.utils.Utils;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggersettingComponent;
import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.settingPresenter;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.drarono.ycysj.mvp.view.widget.DialogUtils;

@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseSupportActivity<settingPresenter> implements settingContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.sWifi)
    Switch sWifi;
    @BindView(R.id.sDingWei)
    Switch sDingWei;
    @BindView(R.id.tvDownLogin)
    TextView tvDownLogin;
    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;
    @BindView(R.id.rlClear)
    RelativeLayout rlClear;
    @BindView(R.id.rlCheckVersion)
    RelativeLayout rlCheckVersion;
    @BindView(R.id.rlChangePassWord)
    RelativeLayout rlChangePassWord;
    @BindView(R.id.rlVersionRecorid)
    RelativeLayout rlVersionRecorid;
    @BindView(R.id.rlVersionNumber)
    RelativeLayout rlVersionNumber;

    /**
     * Builds the component from the app component and this view, then injects, which fills
     * mPresenter. The version-check click depends on this having happened.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggersettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting; //返回一个用于显示视图的布局id,如果不需要显示视图可返回0
    }

    /**
     * Sets the title, restores the location switch from stored preferences, installs its listener
     * and shows the current version name.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarMytitle.setText("设置");

        Boolean onWifi = false;

        Boolean mgps = true;//默认是打开
        // KEY_GPS holds 1 for on and 2 for off, and reads as 1 when unset, so only a stored 2
        // leaves the switch unchecked. For example, a fresh install reads 1 and shows the switch
        // checked.
        if((Integer) SpUtils.get(BaseApp.getInstance().getApplicationContext(), IntentKeys.KEY_GPS,1)==2){
            mgps=false;
        }
        // setChecked runs before the listener is attached, so restoring the state does not write
        // it back to storage.
        sDingWei.setChecked(mgps);
        //定位开关监听
        sDingWei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the read above: checked stores 1 and unchecked stores 2, so the next
                // initData restores the same position.
                int igps = 2;//默认是关闭
                if(isChecked){
                    igps = 1;
                }
                SpUtils.put(BaseApp.getInstance().getApplicationContext(), IntentKeys.KEY_GPS, igps);
            }
        });
        tvVersionCode.setText(VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()));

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
    public void showError(String error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves the @BindView fields against this activity's window, so the
        // layout has to be set by this point.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five listed rows. Each id maps to one action, and any other id falls
     * through to the empty default.
     */
    @OnClick({R.id.rlClear, R.id.rlChangePassWord, R.id.rlCheckVersion, R.id.rlVersionRecorid, R.id.tvDownLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlChangePassWord:
                Utils.navigation(this, "/app/ChangePasswordActivity");
                break;
            case R.id.rlCheckVersion:
                // Delegates the check to the presenter. This class only reacts to update data in
                // toUP.
                mPresenter.isUpVersion();
                break;
            case R.id.rlClear:

                Utils.navigation(this, "/app/ClearCatchActivityActivity");
                break;
            case R.id.rlVersionRecorid:
                Utils.navigation(this, "/app/VersionListActivity");
                break;
            case R.id.tvDownLogin:
                DialogUtils.showOutLoginDialog(this);
                break;
            default:
        }
    }



    /**
     * Returns early unless need_update is exactly the string "1". Otherwise it opens
     * UpVersionActivity, passing the whole bean, whenever the server's version string differs from
     * the installed version name. The comparison is plain string equality, so any difference
     * triggers the route, not only a higher version, and equal strings open nothing.
     */
    @Override
    public void toUP(VersionUpBean versionUpBean) {
            String versionName = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());

            if (!versionUpBean.getNeed_update().equals("1") ) {
                return;
            }
            //判断版本号
            if (!versionName.equals(versionUpBean.getNewversion().getVersion())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("versionBean", versionUpBean);
                ActivityRouter.routeTo(this, UpVersionActivity.class, 33, bundle);
            }
        }
}
