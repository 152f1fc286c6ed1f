/*
 * Shows one of four static HTML pages, chosen by the sourcetype extra, in a WebView with a
 * matching toolbar title. A WebChromeClient subclass moves the progress bar as the page loads and
 * hides it when loading is complete. Links clicked in the page open in the same WebView.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.view.EllezoProgressWebView;

public class WebViewActivity extends BaseActivity {

    public static final String SOURCETYPE = "sourcetype";

    EllezoProgressWebView mWebview;
    ProgressBar mProgressPb;

    String noticeId,sourcetype,url;

    /**
     * Starts the page for a result with request code 124. sourcetype values 2 to 5 each select one
     * document.
     */
    public static void launch(Activity activity,String noticeId,String sourcetype) {
        Bundle bundle=new Bundle();
        bundle.putString("noticeId","");
        bundle.putString(SOURCETYPE,sourcetype);
        IntentUtil.startActivtyForResult(activity, WebViewActivity.class,bundle,124);
    }

    int title;
    @Override
    protected void findWidgets() {
        noticeId=getIntent().getStringExtra("noticeId");
        sourcetype=getIntent().getStringExtra(SOURCETYPE);

        mWebview = (EllezoProgressWebView) findView(R.id.webview);
        mProgressPb=(ProgressBar)findView(R.id.pb_progress);

        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setBuiltInZoomControls(false);
        // The inner WebViewClient class is a WebChromeClient that forwards load progress to
        // mProgressPb, not the android.webkit.WebViewClient set below.
        mWebview.setWebChromeClient(new WebViewClient());
        mWebview.getSettings().setJavaScriptEnabled(true);//设置可以使用js
        mWebview.setWebViewClient(new android.webkit.WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Each code maps to a page under Urls.HOSTREPORT and a title, for example "3" loads
        // static/html/autoRepayment.html.
        if ("2".equals(sourcetype)){
            url = Urls.HOSTREPORT +"static/html/safeCard.html";
            initToolbar("安全用卡须知");
        }else if ("3".equals(sourcetype)){//自动还款协议
            url =Urls.HOSTREPORT +"static/html/autoRepayment.html";
            initToolbar("自动还款业务协议书（个人卡）");
        }else if ("4".equals(sourcetype)){//信用卡章程
            url = Urls.HOSTREPORT +"static/html/cardRules.html";
            initToolbar("中国工商银行牡丹信用卡章程");
        }else if ("5".equals(sourcetype)){//信用卡领用合约
            url = Urls.HOSTREPORT +"static/html/cardContract.html";
            initToolbar("牡丹信用卡领用合约（个人卡）");
        }
        mWebview.loadUrl(url);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_noticedetails);
    }

    private class WebViewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressPb.setProgress(newProgress);
            // At 100 the bar is hidden. It is never shown again, so later navigations show no
            // progress.
            if (newProgress == 100) {
                mProgressPb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
