/*
 * Base activity for the app's screens. After the parent onCreate, it wires the toolbar back view
 * and calls setListeners, and it routes back presses through one overridable hook. It also owns a
 * lazily built loading dialog that is dismissed in onDestroy. Static helpers give a shared click
 * debounce and a location-service check.
 */
package com.drarono.ycysj.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.drarono.ycysj.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.io.File;
import java.util.List;

/**
 * 项目 Activity 基类：initData 之后接上标题栏返回键、调用 setListeners，返回键交给 onBackPressedSupport，加载框
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {
    private static long lastClickTime;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs first; the toolbar lookup below only finds the view if a layout is in place by
        // then.
        super.onCreate(savedInstanceState);
        // 标题栏返回键；子类可在 setListeners 里换成自己的
        View back = findViewById(R.id.toolbar_back);
        // Layouts without a toolbar_back view are skipped.
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        setListeners();
    }

    /** 重建后 FragmentManager 恢复的该类页面；没有则为 null */
    protected <T extends Fragment> T findAddedFragment(Class<T> cls) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (cls.isInstance(f)) {
                    return cls.cast(f);
                }
            }
        }
        return null;
    }

    /** 子类在此设置监听 */
    protected void setListeners() {
    }

    /**
     * Back presses go through onBackPressedSupport, so overriding that one method changes both the
     * hardware key and the toolbar button.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        finish();
    }

    public void showLoadingDialog() {
        // Built once and reused. Showing is skipped while finishing or already visible, so
        // repeated calls never stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive its window.
        hideLoadingDialog();
        super.onDestroy();
    }

    /** 鲁班压缩图片的输出目录 */
    public String getLubanPath() {
        // Same folder that CacheUtil sizes and clears as compressed photos.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Luban/image/");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 两次点击间隔小于1秒时为快速点击 */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Only an accepted click moves lastClickTime, which every caller shares. Clicks at 0, 600
        // and 1100 ms return false, true, false.
        boolean fast = time - lastClickTime < 1000;
        if (!fast) {
            lastClickTime = time;
        }
        return fast;
    }

    /** GPS 或网络定位是否打开 */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null manager counts as disabled; either provider being on is enough.
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
