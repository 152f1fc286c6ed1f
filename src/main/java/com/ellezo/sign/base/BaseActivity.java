/*
 * The base screen for the signing pages. It puts each page's layout inside a shared frame with a
 * toolbar and runs a fixed setup order: find widgets, set up components, then attach listeners.
 * Loading data is left to each subclass, which calls loadData itself. Network requests go through
 * the shared CallServer with this activity as the context.
 */
package com.ellezo.sign.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ellezo.sign.R;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;

/**
 * 签约页面基类：标题栏 + 页面布局，findWidgets → initComponent → initListener，数据由子类自行加载
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Toolbar mToolbar;

    protected void onCreateView(int layoutRes) {
        setContentView(R.layout.ellezo_activity_base);
        // The page layout is added inside the ellezo_content container of the shared frame.
        getLayoutInflater().inflate(layoutRes, (ViewGroup) findViewById(R.id.ellezo_content), true);
        // The order matters, because later steps use widgets found here, such as initComponent
        // filling text views.
        findWidgets();
        initComponent();
        initListener();
    }

    protected abstract void findWidgets();

    protected abstract void initComponent();

    protected abstract void initListener();

    public abstract void loadData();

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void initToolbar(String title) {
        mToolbar = findView(R.id.ellezo_toolbar);
        if (!TextUtils.isEmpty(title)) {
            // 无标题时用清单里页面的 label
            mToolbar.setTitle(title);
        }
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just run, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow behaves exactly like the back key.
                onBackPressed();
            }
        });
    }

    public void finishActivity() {
        finish();
    }

    public void request(int what, StringRequest request, SimpleHttpListener<String> listener,
                        boolean isLoading, boolean canCancel, boolean showError, String msg) {
        CallServer.getInstance().add(this, what, request, listener, isLoading, canCancel, showError, msg);
    }
}
