/*
 * Shows the contracts passed in, with one tab for each contract in list order. Selecting a tab
 * downloads that contract's PDF into the external cache and displays it once the download
 * finishes. A loading dialog covers each download, and a failure shows a toast. The tab position
 * is used directly as the list index, so both must keep the same order.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.dialog.LoadingDialog;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 查看合同：每份合同一个标签，选中后下载并显示 PDF
 */
public class LookPdfActivity extends BaseActivity implements DownloadListener, TabLayout.OnTabSelectedListener {

    TabLayout mTabLayout;
    PDFView pdfView;
    List<ContractBean> contractList;
    Dialog mDialog;

    public static void launch(Activity activity, String title, List<ContractBean> contractList) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("contract_data", (Serializable) contractList);
        // The list must be Serializable, because it is cast before it is stored.
        IntentUtil.startActivtyForResult(activity, LookPdfActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_lookpdf);
    }

    @Override
    protected void findWidgets() {
        initToolbar(getIntent().getStringExtra("title"));
        mTabLayout = findView(R.id.tab_ellezo_pdf);
        pdfView = findView(R.id.pdfView);
        contractList = (List<ContractBean>) getIntent().getSerializableExtra("contract_data");
    }

    @Override
    protected void initComponent() {
        // Built once and reused for every download.
        mDialog = LoadingDialog.createLoadingDialog(this, Config.ContractSign);
        for (ContractBean bean : contractList) {
            mTabLayout.addTab(mTabLayout.newTab().setText(bean.getTempName()));
        }
    }

    @Override
    protected void initListener() {
        // The listener is added after the tabs exist, and loadData is then called directly to load
        // the first contract.
        mTabLayout.addOnTabSelectedListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        // When no tab is selected, the position is -1 and Math.max maps it to index 0. The list
        // must not be empty.
        ContractBean bean = contractList.get(Math.max(mTabLayout.getSelectedTabPosition(), 0));
        String url = bean.getContractPdfUrl();
        // The last URL segment plus the current time in milliseconds, for example "a.pdf" becoming
        // "a.pdf123456". Each load therefore writes a new file.
        String fileName = url.substring(url.lastIndexOf("/") + 1) + System.currentTimeMillis();
        mDialog.show();
        // The URL first passes through Utils.PicChange. Files go to the pdfFiles folder of the
        // external cache.
        CallServer.getDownloadInstance().add(0, NoHttp.createDownloadRequest(Utils.PicChange(url),
                getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false), this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        loadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        mDialog.dismiss();
        Toast.custom("合同下载失败");
    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {
    }

    /**
     * filePath is the downloaded file, and viewing starts on its first page.
     */
    @Override
    public void onFinish(int what, String filePath) {
        mDialog.dismiss();
        pdfView.fromFile(new File(filePath))
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
    }

    @Override
    public void onCancel(int what) {
    }
}
