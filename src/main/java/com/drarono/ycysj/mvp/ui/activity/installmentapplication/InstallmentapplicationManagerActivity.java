/*
 * Shows two list fragments in a tabbed pager and opens it on the page named by the launching
 * intent. setupActivityComponent supplies the presenter through Dagger, and onCreate fills the
 * view fields through ButterKnife. initData then sets the toolbar title from the "title" extra and
 * builds the tabs, fragments and adapter. The "index" extra picks the starting page, and a later
 * intent passed to onNewIntent can switch the page and notify ListenerManager. The other overrides
 * fulfil the MVP view contract by delegating to the base class, ArmsUtils or finish().
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerInstallmentapplicationManagerComponent;
import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;
import com.drarono.ycysj.mvp.presenter.InstallmentapplicationManagerPresenter;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.ListenerManager;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentProcessedListFragment;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentSheltersListFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class InstallmentapplicationManagerActivity extends BaseSupportActivity<InstallmentapplicationManagerPresenter> implements InstallmentapplicationManagerContract.View {
    /**
     * Each bound field is filled by the matching _ViewBinding during ButterKnife.bind and set back
     * to null on unbind, so it is only usable between those two calls.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    android.support.constraint.ConstraintLayout vLoadError;

    ItemTitlePagerAdapter mAdapter;
    /**
     * Pages in pager order: position 0 is the InstallmentSheltersListFragment and position 1 the
     * InstallmentProcessedListFragment, and the "index" extras address them by that position.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    private String[] titles = new String[]{"待认领","待处理"};
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this activity as the contract
        // view, then inject(this) sets mPresenter through
        // InstallmentapplicationManagerActivity_MembersInjector.
        DaggerInstallmentapplicationManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_installmentapplication_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            toolbarMytitle.setText(title);
        }else{
            toolbarMytitle.setText("分期申请");
        }
        initTablayoutAndViewPager();
    }
    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));

        // Page 0 is the default: a missing extra gives null, Integer.valueOf then throws
        // NumberFormatException and the empty catch keeps 0. For example, "1" gives 1, while "abc"
        // stays 0 and "5" parses to 5 but still lands on the first tab and page.
        int index = 0;
        try{
            index = Integer.valueOf(getIntent().getStringExtra("index"));
        }catch (Exception e){
        }
        if(index==1){
            tlTab.getTabAt(1).select();
        }else{
            tlTab.getTabAt(0).select();
        }
        baseSupportFragments.add(new InstallmentSheltersListFragment());
        baseSupportFragments.add(new InstallmentProcessedListFragment());

        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(),baseSupportFragments,titles);
        vp.setAdapter(mAdapter);
        tlTab.setupWithViewPager(vp,true);
        // Uses the same rule as the tab choice, where only 1 picks the second page, so the visible
        // page matches the selected tab even for out-of-range extras.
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
        // The binding searches the window's decor view, so the layout must already be in place
        // when bind runs, or the first missing id throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try{
            // The parsed number goes to setCurrentItem as is. An empty or missing extra skips both
            // the page change and the broadcast, and a non-numeric one is swallowed by the catch.
            String page = intent.getStringExtra("index");
            if(!TextUtils.isEmpty(page)){
                int index = Integer.parseInt(page);
                vp.setCurrentItem(index);
                // Passes the fixed string "777" to ListenerManager's sendBroadCast, and only when
                // an index extra was present and parsed.
                ListenerManager.getInstance().sendBroadCast("777");
            }

        }catch (Exception e){
        }
    }
}
