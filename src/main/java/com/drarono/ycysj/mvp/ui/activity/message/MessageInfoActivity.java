/*
 * Screen that shows the details of one text message. It fills a toolbar title and three text views
 * from string extras on the starting Intent, and makes no presenter calls in the code shown. The
 * page title and the message title are separate extras, "title" and "mytitle". The message body is
 * passed in full through "message_data", so the caller must supply all four values.
 */
package com.drarono.ycysj.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMessageInfoComponent;
import com.drarono.ycysj.mvp.contract.MessageInfoContract;
import com.drarono.ycysj.mvp.presenter.MessageInfoPresenter;

/**
 * 文字消息详情：extras "title" 页面标题，"mytitle" 消息标题，"mytime" 时间，"message_data" 内容
 */
public class MessageInfoActivity extends BaseSupportActivity<MessageInfoPresenter> implements MessageInfoContract.View {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the MessageInfo presenter with this activity bound as the view; the displayed
        // content does not depend on it.
        DaggerMessageInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null for an absent key, and TextView shows null as empty text, so
        // a missing extra blanks that field instead of failing.
        toolbarMytitle.setText(getIntent().getStringExtra("title"));
        // The key "mytitle" is distinct from "title" above; passing only "title" leaves the
        // message heading empty.
        tvTitle.setText(getIntent().getStringExtra("mytitle"));
        tvTime.setText(getIntent().getStringExtra("mytime"));
        // The content comes entirely from the Intent, so the sender must include the full text in
        // "message_data".
        tvContent.setText(getIntent().getStringExtra("message_data"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Passing null throws a NullPointerException here.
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
}
