/*
 * Hosts two collection lists in tabs over a NoScrollViewPager. The first page is
 * NotClaimedCollectionFragment and the second is ClaimedCollectionFragment, titled from titles in
 * the same order. The toolbar title and the starting page come from the "title" and "index" intent
 * extras. A later intent delivered to onNewIntent can switch the page and send a broadcast. The
 * activity's own list callbacks show only error toasts and ignore data.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCollectionListComponent;
import com.drarono.ycysj.mvp.contract.CollectionListContract;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.drarono.ycysj.mvp.presenter.CollectionListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment;
import com.drarono.ycysj.mvp.ui.fragment.NotClaimedCollectionFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 催收列表
 */
public class CollectionListActivity extends BaseSupportActivity<CollectionListPresenter> implements CollectionListContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;


    /**
     * Order must match titles: position 0 is the unclaimed list and position 1 the claimed list.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    private String[] titles = {"待认领列表", "已认领列表"};
    ItemTitlePagerAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectionListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty title falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("催收管理");
        }
        initTablayoutAndViewPager();
    }


    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        // A missing or non-numeric "index" throws inside the try and leaves 0. Only "1" picks the
        // second page, so "2" and "abc" both open page 0.
        int index = 0;
        try {
            index = Integer.valueOf(getIntent().getStringExtra("index"));
        } catch (Exception e) {
        }
        if (index == 1) {
            tlTab.getTabAt(1).select();
        } else {
            tlTab.getTabAt(0).select();
        }
        baseSupportFragments.add(new NotClaimedCollectionFragment());
        baseSupportFragments.add(new ClaimedCollectionFragment());
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // With autoRefresh true, the TabLayout rebuilds its tabs from the adapter's titles and
        // replaces the two added above, so the setCurrentItem call below decides the selected tab.
        tlTab.setupWithViewPager(vp, true);
        vp.setCurrentItem(index == 1 ? 1 : 0);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * This activity does not show list data; both data callbacks leave the list unchanged.
     */
    @Override
    public void firstPageData(ArrayList<JzgListBean> bList) {

    }

    @Override
    public void firstPageDataError(String msg) {
        // A failed request from either callback shows up only as a short toast.
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void addOrderPageData(ArrayList<JzgListBean> bList) {

    }

    @Override
    public void showOrderPageError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Unlike initData, any parsed integer goes to the pager, which clamps values past the
            // last page; for example "5" shows page 1.
            String page = intent.getStringExtra("index");
            if (!TextUtils.isEmpty(page)) {
                int index = Integer.parseInt(page);
                vp.setCurrentItem(index);
                // Sent only after a successful parse. A missing or unparsable index skips both the
                // page change and the broadcast.
                ListenerManager.getInstance().sendBroadCast("999");
            }
        } catch (Exception e) {
        }
    }
}
