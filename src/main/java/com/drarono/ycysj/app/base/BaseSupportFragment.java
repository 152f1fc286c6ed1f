/*
 * Base fragment that keeps its host as a FragmentActivity from attach onward. Once the view
 * exists, it gives the toolbar back view a default action, and it owns a lazily built loading
 * dialog that is closed in onDestroy.
 */
package com.drarono.ycysj.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.drarono.ycysj.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

/**
 * 项目 Fragment 基类：_mActivity、加载框、标题栏返回键
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {
    protected FragmentActivity _mActivity;
    private ProgressDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a FragmentActivity.
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View back = getView() == null ? null : getView().findViewById(R.id.toolbar_back);
        // A listener already set on the view is kept, so one set earlier wins over this default.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> _mActivity.onBackPressed());
        }
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(_mActivity);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Shows only while the host is not finishing and the dialog is hidden, so repeated calls
        // don't stack.
        if (!_mActivity.isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

    /** 鲁班压缩图片的输出目录 */
    public String getPath() {
        // Same directory as BaseSupportActivity.getLubanPath, and the one CacheUtil clears.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Luban/image/");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
