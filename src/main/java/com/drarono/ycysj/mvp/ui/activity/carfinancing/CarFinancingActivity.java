/*
 * Shows the car financing order list as seven tabbed pages, each a CarFinancingListFragment
 * created with a status index from 0 to 6. The pages are switched through a ScrollIndicatorView
 * tied to a ViewPager. initData sets the title, then builds the indicator, the pager and the
 * adapter; setupActivityComponent injects the presenter. The toolbar's right button opens
 * CarFinancingDetailActivity unless it is pressed again within a second. A new intent with a
 * positive index returns to the first tab and refreshes every page.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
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
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarFinancingComponent;
import com.drarono.ycysj.mvp.contract.CarFinancingContract;
import com.drarono.ycysj.mvp.presenter.CarFinancingPresenter;
import com.drarono.ycysj.mvp.ui.fragment.CarFinancingListFragment;

/**
 * 车融通订单管理页面
 */
public class CarFinancingActivity extends BaseSupportActivity<CarFinancingPresenter> implements CarFinancingContract.View {

    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Joins the indicator and the pager; it is created in initData.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Inflates tab views; it is set in initData before the adapter is attached, because
     * getViewForTab uses it.
     */
    private LayoutInflater inflate;
    /**
     * Kept so that onNewIntent can reach the page fragments; it stays null until initData runs.
     */
    private MyAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarFinancingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_financing;
    }

    /**
     * Maps each tab position to a label in tabNames and a fragment in fragments. The two arrays
     * are index-aligned and getCount follows tabNames, so both must keep the same length and
     * order.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Label order must match the status index given to the fragment at the same position.
         */
        private String[]  tabNames = {"   全部   ",
                                      "   授信申请   ",
                                      "   审批中   ",
                                      "    车辆交易    ",
                                      "   审批退回   ",
                                      "   订单完成   ",
                                      "   订单关闭   "};
        private int[] typoe = {0, 1, 2, 3, 4, 5, 6};
        /**
         * These instances are the pager's pages, returned by getFragmentForPage and reached through
         * getFragments for refreshing.
         */
        private Fragment[] fragments = {
                CarFinancingListFragment.newInstance(0),
                CarFinancingListFragment.newInstance(1),
                CarFinancingListFragment.newInstance(2),
                CarFinancingListFragment.newInstance(3),
                CarFinancingListFragment.newInstance(4),
                CarFinancingListFragment.newInstance(5),
                CarFinancingListFragment.newInstance(6)
        };

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Seven tabs; getFragmentForPage indexes fragments with the same positions.
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a tab view when the indicator passes one back and otherwise inflates tab_top,
            // whose root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The pager's fragment is the one at the same index in fragments.
            return fragments[position];
        }

        /**
         * Exposes the array the adapter hands to the pager, so onNewIntent refreshes the pages the
         * pager shows.
         */
        public Fragment[] getFragments() {
            return fragments;
        }
    }

    /**
     * 防止快速点击
     */
    private static long lastClickTime;
    /**
     * The window, in milliseconds, within which a repeated click counts as fast.
     */
    private static final int MIN_DELAY_TIME = 1000;

    /**
     * @return 快速点击时返回 true
     */
    public static boolean isFastClick() {
        // Every call records its time, even a rejected one. Clicks at 0, 600 and 1200 ms are
        // therefore each fast after the first, since each gap of 600 is under 1000. The first call
        // passes because lastClickTime starts at 0. Being static, this timer is shared by every
        // instance.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the caller's "title" extra when present, and otherwise a fixed default.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("我的订单");
        }
        Resources res = getResources();
        // 设置滚动条的样式
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));
        float unSelectSize = 16;
        // The selected and unselected sizes are equal, so switching tabs changes only the text
        // color.
        float selectSize = unSelectSize;
        int selectColor = res.getColor(R.color.mycolor);
        int unSelectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(
                new OnTransitionTextListener()
                        .setColor(selectColor, unSelectColor)
                        .setSize(selectSize, unSelectSize));
        // viewpager缓存界面数量(默认缓存左右各一个)
        fragmentTabmainViewPager.setOffscreenPageLimit(7);
        fragmentTabmainIndicator.setSplitAuto(true);
        // Built after the pager's offscreen limit is set to 7. That covers the six neighbours any
        // of the seven pages can have, so every page stays created once loaded.
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // Assigned before the adapter is set, because getViewForTab inflates through it.
        inflate = LayoutInflater.from(getApplicationContext());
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
        // Throws on a null message before passing it on.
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
        // Binds the @BindView fields and the toolbar_right click handler after the base onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // Repeats within a second are dropped; the detail page receives flag "1" as a serializable
        // String.
        if (!isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("flag", "1");
            ActivityRouter.routeTo(this, CarFinancingDetailActivity.class, bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "index" extra reads as 0 and does nothing. Any positive value returns to the
        // first tab and calls toRefresh on all seven pages, and the casts need every page to be a
        // CarFinancingListFragment.
        int index = intent.getIntExtra("index", 0);
        if (index > 0) {
            fragmentTabmainViewPager.setCurrentItem(0);
            Fragment[] fragments = mAdapter.getFragments();
            ((CarFinancingListFragment) fragments[0]).toRefresh();
            ((CarFinancingListFragment) fragments[1]).toRefresh();
            ((CarFinancingListFragment) fragments[2]).toRefresh();
            ((CarFinancingListFragment) fragments[3]).toRefresh();
            ((CarFinancingListFragment) fragments[4]).toRefresh();
            ((CarFinancingListFragment) fragments[5]).toRefresh();
            ((CarFinancingListFragment) fragments[6]).toRefresh();
        }
    }

}
