/*
 * Shows dealer records in six tabs, each backed by its own DealermanagementListFragment created
 * with an index from 0 to 5. initData sets the title and builds a scrollable tab indicator over a
 * ViewPager driven by the inner MyAdapter, and the toolbar's right icon opens
 * AddDealermanagementActivity. When the activity receives a new intent with a positive "index", it
 * jumps to that tab and asks every list fragment to refresh. The presenter is supplied through a
 * Dagger component built in setupActivityComponent.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.drarono.ycysj.di.component.DaggerDealermanagementComponent;
import com.drarono.ycysj.mvp.contract.DealermanagementContract;
import com.drarono.ycysj.mvp.presenter.DealermanagementPresenter;
import com.drarono.ycysj.mvp.ui.fragment.DealermanagementListFragment;

public class DealermanagementActivity extends BaseSupportActivity<DealermanagementPresenter> implements DealermanagementContract.View {
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Used by MyAdapter.getViewForTab, so it must be set before the adapter is attached.
     */
    private LayoutInflater inflate;
    /**
     * Set in initData; onNewIntent reads its fragments to refresh them.
     */
    private MyAdapter mAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    /**
     * Builds the component with this activity as the contract view and injects its members, which
     * fills the presenter through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealermanagementComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout id; the view fields are bound in onCreate by ButterKnife.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dealermanagement;
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Opens AddDealermanagementActivity unless isFastClick() reports a rapid repeat, in which
        // case a short toast is shown instead.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    Bundle bundle=new Bundle();
                    // "type" is stored as the String "1" through putSerializable, so the receiver
                    // must read a serializable or string extra, not an int.
                    bundle.putSerializable("type","1");
                    ActivityRouter.routeTo(DealermanagementActivity.this,AddDealermanagementActivity.class,bundle);
                } else {
                    Toast.makeText(DealermanagementActivity.this, "点击过快请稍后点击", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "title" extra falls back to the fixed default title.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("车商管理");
        }
        Resources res = getResources();
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));
        // Selected and unselected sizes are both 16, so switching tabs changes only the text
        // color, from black to mycolor.
        float unSelectSize = 16;
        float selectSize = unSelectSize;
        int selectColor = res.getColor(R.color.mycolor);
        int unSelectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        // With six pages, a limit of 6 covers every other page from any position (page 0 to page 5
        // is 5 away), so all six fragments stay alive once created.
        fragmentTabmainViewPager.setOffscreenPageLimit(6);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // Created here, before setAdapter below, because attaching the adapter can request tab
        // views that rely on this inflater.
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

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
     * Pages are fragments created together with the adapter, one per tab, and the page count comes
     * from tabNames.
     */
    private class MyAdapter extends com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"   全部   ", "   待发起   ", "   审核中   ", "    审核通过    ", "   审核退回  ", "   车商关闭  "};
        /**
         * Maps a page position to an index in fragments. It is the identity, so position p shows
         * fragments[p], and it must have at least getCount() entries.
         */
        private int[] typoe = new int[]{0, 1, 2, 3, 4, 5};
        /**
         * These instances are the pages shown in the pager; getFragmentForPage returns them and
         * getFragments exposes them.
         */
        private Fragment[] fragments = {DealermanagementListFragment.newInstance(0),
                DealermanagementListFragment.newInstance(1),
                DealermanagementListFragment.newInstance(2),
                DealermanagementListFragment.newInstance(3),
                DealermanagementListFragment.newInstance(4),
                DealermanagementListFragment.newInstance(5),
        };

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        /**
         * Reuses convertView when given one; the cast requires tab_top's root to be a TextView.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        /**
         * Example: position 2 reads typoe[2] = 2 and returns the fragment made by newInstance(2).
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            // The page shown is the one held in the fragments array for this type.
            Fragment mainTabFragment = fragments[typoe[position]];
            return mainTabFragment;
        }


        /**
         * Returns the adapter's own array, not a copy, so changes made by the caller affect the
         * pages returned later.
         */
        public Fragment[] getFragments() {
            return fragments;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An absent "index" reads as 0. Only a positive value moves the pager and triggers the
        // refresh, so an intent asking for the first tab leaves the page and data as they are. A
        // value above 5 lands on the last tab, since ViewPager clamps to its page count.
        int index = intent.getIntExtra("index", 0);
        if (index > 0) {
            fragmentTabmainViewPager.setCurrentItem(index);
            // Each entry was created by DealermanagementListFragment.newInstance, so the casts
            // below hold for all six.
            Fragment[] fragments = mAdapter.getFragments();
            ((DealermanagementListFragment) fragments[0]).toRefresh();
            ((DealermanagementListFragment) fragments[1]).toRefresh();
            ((DealermanagementListFragment) fragments[2]).toRefresh();
            ((DealermanagementListFragment) fragments[3]).toRefresh();
            ((DealermanagementListFragment) fragments[4]).toRefresh();
            ((DealermanagementListFragment) fragments[5]).toRefresh();
        }
    }
}
