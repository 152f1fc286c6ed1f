/*
 * Shows an update prompt for a new app version passed in the launching intent as "versionBean",
 * with its release notes, and lets the user open the download URL, skip the update when it is not
 * forced, or quit the app. A download callback built in onCreate switches the views between the
 * update button, a progress bar and an install button, and hands the finished file to installApk.
 * onResume re-attaches that callback while InstallUtils reports a download in progress.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.updatelibrary.InstallUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.view.widget.FlikerProgressBar;

@Route(path = "/app/UpVersionActivity")
public class UpVersionActivity extends BaseSupportActivity {
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lrspAPK/lrsp2.1.24.apk";
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tvUp)
    TextView tvUp;
    @BindView(R.id.tvFinsh)
    TextView tvFinsh;
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.tvInstallation)
    TextView tvInstallation;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContext)
    TextView tvContext;
    @BindView(R.id.flikerbar)
    FlikerProgressBar flikerbar;
    private VersionUpBean mVersionAll;

    /**
     * Built once in onCreate via initCallBack, so it is non-null by the time onResume reattaches
     * it.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Set only when a download completes; tvInstallation, which onComplete makes visible, retries
     * installation with it.
     */
    private String apkDownloadPath;

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaching only while a download runs lets progress reach this screen again after it
        // returns to the foreground.
        if (InstallUtils.isDownloading()) {
            InstallUtils.setDownloadCallBack(downloadCallBack);
        }
    }

    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "InstallUtils---onStart");
                // Swaps the update button for the progress bar so the button is not tapped again
                // during the download.
                tvUp.setVisibility(View.GONE);
                flikerbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(String path) {
                Log.i(TAG, "InstallUtils---onComplete:" + path);
                apkDownloadPath = path;
                // The install button stays visible so the user can retry if the automatic install
                // below does not go through.
                tvInstallation.setVisibility(View.VISIBLE);
                flikerbar.setVisibility(View.GONE);
                installApk(apkDownloadPath);
            }

            @Override
            public void onLoading(long total, long current) {
                Log.i(TAG, "InstallUtils----onLoading:-----total:" + total + ",current:" + current);
                // Multiplying before dividing keeps integer precision: current 512 of total 2048
                // gives 51200 / 2048 = 25. A total of 0 makes the division throw
                // ArithmeticException, which the empty catch swallows, leaving the bar unchanged.
                long v = current * 100;
                try {
                    int p = (int) (v / total);
                    flikerbar.setProgress(p);
                } catch (Exception e) {

                }

            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.showToast("下载失败:" + e.toString(), Toast.LENGTH_SHORT);
                Log.i(TAG, "InstallUtils---onFail:" + e.getMessage());
                // Restores the update button, re-enabling clicks and its colour, so the user can
                // start again.
                tvUp.setVisibility(View.VISIBLE);
                tvUp.setClickable(true);
                tvUp.setBackgroundResource(R.color.colorPrimary);
            }

            @Override
            public void cancle() {
                Log.i(TAG, "InstallUtils---cancle");
            }
        };
    }

    private void installApk(String apkPath) {
        InstallUtils.installAPK(this, apkPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(UpVersionActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                System.exit(0);
                ToastUtil.showToast("安装失败:" + e.toString(), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upversion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The launcher must pass a VersionUpBean under "versionBean"; the remark text and force
        // flag are read from it straight away.
        mVersionAll = (VersionUpBean) getIntent().getSerializableExtra("versionBean");
        tvContext.setText(mVersionAll.getNewversion().getRemark());
        // Force_update "1" hides the skip button, leaving only update or exit; any other value
        // shows it.
        if (mVersionAll.getForce_update().equals("1")) {
            tvFinsh.setVisibility(View.GONE);
        } else {
            tvFinsh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Creates downloadCallBack before onResume runs, since onResume may pass it to
        // InstallUtils.
        initCallBack();

    }


    @OnClick({R.id.exit, R.id.tvUp, R.id.tvFinsh, R.id.tvInstallation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit:
                ArmsUtils.exitApp();
                break;
            case R.id.tvFinsh:
                // Returns result code 333 to the caller when the user closes the prompt, and marks
                // need_update as "2" on the bean held by this activity.
                setResult(333);
                mVersionAll.setNeed_update("2");
                finish();
                break;
            case R.id.tvUp:
                //启动系统浏览器
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(mVersionAll.getNewversion().getDownload_url());
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.tvInstallation:
                installApk(apkDownloadPath);
                break;
            default:
                break;
        }
    }

}
