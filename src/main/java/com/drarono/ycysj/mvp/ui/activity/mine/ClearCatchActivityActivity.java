/*
 * Shows the sizes of five local caches and lets the user empty each one after confirming. initData
 * fills five size labels from GlideUtils. A tap on one of the five rows goes through onViewClicked
 * to showClearDialog, which passes the row's view id along as the key for the cache to clear.
 * Confirming calls the matching CacheUtil clear method with the application context and sets that
 * row's label to "0.00MB" without measuring again. Cancelling changes nothing. Presenter messages
 * appear here as a snackbar.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.drarono.ycysj.app.utils.CacheUtil;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.di.component.DaggerClearCatchActivityComponent;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;
import com.drarono.ycysj.mvp.presenter.ClearCatchActivityPresenter;

/**
 * Registers this screen with ARouter under this path so it can be opened by path.
 */
@Route(path = "/app/ClearCatchActivityActivity")
public class ClearCatchActivityActivity extends BaseSupportActivity<ClearCatchActivityPresenter> implements ClearCatchActivityContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvPhotoSize)
    TextView tvPhotoSize;
    @BindView(R.id.rlClearPhoto)
    RelativeLayout rlClearPhoto;
    @BindView(R.id.tvVedioSize)
    TextView tvVedioSize;
    @BindView(R.id.rlClearVedio)
    RelativeLayout rlClearVedio;
    @BindView(R.id.tvPhotoSizeSmall)
    TextView tvPhotoSizeSmall;
    @BindView(R.id.rlClearPhotoSmall)
    RelativeLayout rlClearPhotoSmall;
    @BindView(R.id.tvVedioSize2)
    TextView tvVedioSize2;
    @BindView(R.id.rlClearVedio2)
    RelativeLayout rlClearVedio2;
    @BindView(R.id.tvLocationPhotoSize)
    TextView tvLocationPhotoSize;
    @BindView(R.id.rlClearLocationPhoto)
    RelativeLayout rlClearLocationPhoto;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClearCatchActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clear_catch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("清除缓存");
        // String concatenation turns each GlideUtils result into text. The sizes are read only
        // here, so after a clear the labels change only through the fixed values set in the
        // dialog.
        tvPhotoSize.setText(""+GlideUtils.getGlideUtils().getCacheSize(this));
        tvVedioSize.setText(""+GlideUtils.getGlideUtils().getVedioCacheSize(this));
        tvVedioSize2.setText(""+GlideUtils.getGlideUtils().getVedio2CacheSize(this));
        tvLocationPhotoSize.setText(""+GlideUtils.getGlideUtils().getPhotoCacheSize(this));
        tvPhotoSizeSmall.setText(""+GlideUtils.getGlideUtils().getPhotoSmallCacheSize(this));
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    /**
     * Lists the five rows whose clicks reach this method. A new row needs its id both here and in
     * the two switches below.
     */
    @OnClick({R.id.rlClearLocationPhoto ,R.id.rlClearPhoto, R.id.rlClearPhotoSmall, R.id.rlClearVedio, R.id.rlClearVedio2})
    public void onViewClicked(View view) {
        // Each case passes its own view id on as the type, which is how the dialog knows which
        // cache to clear.
        switch (view.getId()) {
            case R.id.rlClearLocationPhoto:
                showClearDialog(R.id.rlClearLocationPhoto, "图片拍摄缓存");
                break;
            case R.id.rlClearPhoto:
                showClearDialog(R.id.rlClearPhoto, "下载图片缓存");
                break;
            case R.id.rlClearPhotoSmall:
                showClearDialog(R.id.rlClearPhotoSmall, "图片压缩缓存");
                break;
            case R.id.rlClearVedio:
                showClearDialog(R.id.rlClearVedio, "压缩视频缓存");
                break;
            case R.id.rlClearVedio2:
                showClearDialog(R.id.rlClearVedio2, "拍摄视频临时文件缓存");
                break;
        }
    }

    /**
     * type must be one of the five row ids. Any other value makes the confirm button do nothing,
     * because the switch has no default case.
     */
    private void showClearDialog(final int type, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("确认清除吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: tapping rlClearVedio passes R.id.rlClearVedio, so confirming
                        // runs clearVedioCache and sets tvVedioSize to "0.00MB", leaving the other
                        // four labels unchanged.
                        switch (type) {
                            case R.id.rlClearLocationPhoto:
                                CacheUtil.getInstance().clearLocationPhoto(getApplicationContext());
                                // The label is set to a fixed zero text instead of being measured
                                // again.
                                tvLocationPhotoSize.setText("0.00MB");
                                break;
                            case R.id.rlClearPhoto:
                                CacheUtil.getInstance().clearImageAllCache(getApplicationContext());
                                tvPhotoSize.setText("0.00MB");
                                break;
                            case R.id.rlClearPhotoSmall:
                                CacheUtil.getInstance().clearLocationPhotoSmall(getApplicationContext());
                                tvPhotoSizeSmall.setText("0.00MB");
                                break;
                            case R.id.rlClearVedio:
                                CacheUtil.getInstance().clearVedioCache(getApplicationContext());
                                tvVedioSize.setText("0.00MB");
                                break;
                            case R.id.rlClearVedio2:
                                CacheUtil.getInstance().clearVedioCache2(getApplicationContext());
                                tvVedioSize2.setText("0.00MB");
                                break;
                        }
                    }
                });
        // A new dialog is built and shown on every tap, so the clear runs synchronously inside the
        // confirm button's click callback.
        builder.create().show();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Unlike ChangePasswordActivity, which uses a toast, this screen shows presenter messages
        // as a snackbar.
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
        // Binds the @BindView fields and the row click handler, searching the window's decor view.
        ButterKnife.bind(this);
    }
}
