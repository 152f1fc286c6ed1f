/*
 * Shows a static notice layout with only its toolbar title set. There is no presenter, so
 * setupActivityComponent builds nothing.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

/**
 * 说明： 上门催收拍照须知
 */
public class CollectionPhotonoticeActivity extends BaseSupportActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_photonotice;
    }

    /**
     * The title view is looked up directly by id, with no ButterKnife binding, and cast to
     * TextView.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_mytitle)).setText("拍照须知");
    }
}
