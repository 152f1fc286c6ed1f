/*
 * Shows a list of assessments split over six status tabs. initData sets the title, styles a
 * scrolling tab indicator and joins it to a ViewPager through MyAdapter, whose six
 * JzgStatusFragment pages, for statuses 0 to 5, are created with the adapter and kept by it.
 * onCreate starts the MTA statistics service. The toolbar right button records a custom event and
 * opens AssessmentnoticeActivity. onNewIntent switches to a requested tab and calls toRefresh on
 * every page. The presenter comes from a Dagger component built in setupActivityComponent.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMyassessmentListComponent;
import com.drarono.ycysj.mvp.contract.MyassessmentListContract;
import com.drarono.ycysj.mvp.presenter.MyassessmentListPresenter;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;

import java.util.Properties;

/**
 * 我的评估界面
 */

public class MyassessmentListActivity extends BaseSupportActivity<MyassessmentListPresenter> implements MyassessmentListContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;

    /**
     * Joins fragmentTabmainIndicator and fragmentTabmainViewPager; it is built in initData and
     * given mAdapter.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Used by MyAdapter.getViewForTab, so it must be set before setAdapter runs, as initData does.
     */
    private LayoutInflater inflate;
    /**
     * Kept so onNewIntent can reach the same fragment instances the pager shows.
     */
    private MyAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // field.
        DaggerMyassessmentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_myassessment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //有传入标题时使用传入的标题，否则使用默认标题
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("我的评估");
        }
        Resources res = getResources();
        // The bar under the selected tab uses R.color.mycolor, the same color as the selected tab
        // text set below.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));
        float unSelectSize = 16;
        // Selected and unselected text share size 16, so only the color changes between them.
        float selectSize = unSelectSize;
        int selectColor = res.getColor(R.color.mycolor);
        int unSelectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        // With six pages, no page is more than five positions from the current one, so a limit of
        // 6 keeps every created page alive and switching tabs does not rebuild them.
        fragmentTabmainViewPager.setOffscreenPageLimit(6);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        //设置适配器
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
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
        // Throws on a null message before showing the text in a snackbar.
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
        /**
         * MTA统计初始化
         */
        try {
            StatService.startStatService(this,
                    "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            // A failure is only logged, so the activity carries on without statistics.
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    /**
     * 点击右上角按钮：记录统计事件并进入评估须知页
     */
    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // The event id and its name property are the same string.
        Properties prop1 = new Properties();
        prop1.setProperty("name", "jzgSubmitRootBT");
        StatService.trackCustomKVEvent(this, "jzgSubmitRootBT", prop1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "1");
        ActivityRouter.routeTo(this, AssessmentnoticeActivity.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // index defaults to 0 when the extra is absent, and 0 leaves the tab and the pages
        // untouched. For example, index 3 selects the tab built with status 3 and then refreshes
        // all six pages, not only that one.
        int index = intent.getIntExtra("index", 0);
        if (index > 0) {
            fragmentTabmainViewPager.setCurrentItem(index);
            // These are the adapter's own instances, the same ones the pager shows via
            // getFragmentForPage; the casts assume all six are JzgStatusFragment.
            Fragment[] fragments = mAdapter.getFragments();
            ((JzgStatusFragment) fragments[0]).toRefresh();
            ((JzgStatusFragment) fragments[1]).toRefresh();
            ((JzgStatusFragment) fragments[2]).toRefresh();
            ((JzgStatusFragment) fragments[3]).toRefresh();
            ((JzgStatusFragment) fragments[4]).toRefresh();
            ((JzgStatusFragment) fragments[5]).toRefresh();
        }
    }

    /**
     * indicator的Adapter
     */
    private class MyAdapter extends com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Tab titles in page order; the title at index i belongs to the fragment built with status
         * i.
         */
        private String[] tabNames = {"   全部   ", "   待发起   ", "   评估中   ", "    评估完成    ", "   评估退回   ", "   评估关闭   "};
        private int[] typoe = {0, 1, 2, 3, 4, 5};
        /**
         * Built together with the adapter and returned for every later request, so the pager and
         * onNewIntent always work with the same six instances.
         */
        private Fragment[] fragments = {JzgStatusFragment.newInstance(0), JzgStatusFragment.newInstance(1), JzgStatusFragment.newInstance(2),
                JzgStatusFragment.newInstance(3), JzgStatusFragment.newInstance(4), JzgStatusFragment.newInstance(5)};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // This fixed count must match the lengths of tabNames and fragments, or position
            // lookups go out of bounds.
            return 6;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given; the cast below requires the root of
            // tab_top to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the held fragment for each page, built with the status at that position, e.g.
            // position 3 gets status 3.
            return fragments[position];
        }

        /**
         * Returns the array itself, not a copy, so callers work directly on the adapter's own
         * entries.
         */
        public Fragment[] getFragments() {
            return fragments;
        }

    }


}
