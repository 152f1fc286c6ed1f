package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.app.base.BaseSupportActivity;

/**
 * 二手车评估拍照须知
 */
public class PhotonoticeActivity extends BaseSupportActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;//自行设置 setContentView
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("拍照须知");
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText("拍照须知");
        setContentView(textView);
    }
}
