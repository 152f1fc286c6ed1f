/*
 * Shows an order's image material as tabs, with one ImageListFragment page per ImageResultBean.
 * initData styles the tab indicator and asks the presenter for the material index, using the
 * order_id and business_channel extras of the launching intent. The presenter answers through
 * getMaterialindexSuccess, which builds the titles and pages and attaches a MyAdapter to an
 * IndicatorViewPager. Until that callback arrives with a non-empty list, no adapter is set and the
 * pager stays empty.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerAllImageListComponent;
import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.presenter.AllImageListPresenter;
import com.drarono.ycysj.mvp.ui.fragment.ImageListFragment;

import java.util.ArrayList;
import java.util.List;

public class AllImageListActivity extends BaseSupportActivity<AllImageListPresenter> implements AllImageListContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;


    /**
     * Tab titles, one per ImageResultBean in the same order. Replaced with a new list on every
     * successful load.
     */
    List<String> mTitles;


    /**
     * Assigned in getMaterialindexSuccess before the adapter is built, because
     * MyAdapter.getViewForTab inflates each tab view with it.
     */
    private LayoutInflater inflate;
    private ArrayList<Fragment> mFragments;
    private MyAdapter mAdapter;
    private IndicatorViewPager indicatorViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllImageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_image_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitles = new ArrayList<>();
        toolbarMytitle.setText("影像资料");

        Resources res = getResources();
        // The bar under the selected tab is drawn in the app's mycolor resource, with a height
        // argument of 5.
        fragmentTabmainIndicator.setScrollBar(new
                ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));

        // Selected and unselected text share the same size of 16, so switching tabs changes only
        // the text colour (mycolor against black).
        float unSelectSize = 16;
        float selectSize = unSelectSize;

        int selectColor = res.getColor(R.color.mycolor);
        int unSelectColor =getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new
                OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize,
                unSelectSize));
        fragmentTabmainIndicator.setSplitAuto(true);

        // Runs once per initData call. The result comes back through getMaterialindexSuccess, or
        // through getMaterialindexFailed, which does nothing.
        mPresenter.getMaterialindex(getOrderId(), getBusinessId());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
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
        // A null message fails here, before any snackbar is attempted.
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
        // Binds the @BindView fields to this activity once the superclass has created it.
        ButterKnife.bind(this);
    }

    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> imageResultBean) {
        // Both lists start empty on every call, so a repeated success replaces earlier tabs rather
        // than appending to them.
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // For a null or empty result no adapter is created or set, so the pager keeps whatever it
        // already showed (nothing, on a first load).
        if (imageResultBean != null && imageResultBean.size() > 0) {
            for (int i = 0; i < imageResultBean.size(); i++) {
                mTitles.add(imageResultBean.get(i).getTitle());
                // Each bean travels to its fragment as a JSON string built by Gson, together with
                // the order id.
                String data = new Gson().toJson(imageResultBean.get(i));
                mFragments.add(ImageListFragment.newInstance(data, getOrderId()));
            }
            // A single category needs no tab strip, so the indicator is hidden; with two or more
            // categories it is shown.
            if (mFragments.size() == 1) {
                fragmentTabmainIndicator.setVisibility(View.GONE);
            } else {
                fragmentTabmainIndicator.setVisibility(View.VISIBLE);
            }
            // The offscreen limit equals the number of categories, so every created page stays
            // alive. For example, with 4 categories all 4 fragments survive while swiping.
            fragmentTabmainViewPager.setOffscreenPageLimit(imageResultBean.size());
            indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator,
                    fragmentTabmainViewPager);
            inflate = LayoutInflater.from(getApplicationContext());
            mAdapter = new MyAdapter(getSupportFragmentManager(), mFragments, mTitles, imageResultBean);
            indicatorViewPager.setAdapter(mAdapter);
        }
    }

    @Override
    public void getMaterialindexFailed(String msg) {

    }

    private void initFragments() {
    }


    private void initViewPager() {

    }

    public String getOrderId() {
        // Returns null when the launching intent carries no order_id extra. That null is then
        // passed to the presenter and to each fragment.
        return getIntent().getStringExtra("order_id");
    }

    public String getBusinessId() {
        return getIntent().getStringExtra("business_channel");
    }


    /**
     * Feeds both the indicator and the pager from what getMaterialindexSuccess built. The fragment
     * list sets the page count, the titles label the tabs, and each page is made from the
     * ImageResultBean at the same position.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mTitles;
        private ArrayList<ImageResultBean> imageResultBean;

        public MyAdapter(FragmentManager fragmentManager, List<Fragment> mFragments,
                         List<String> titles, ArrayList<ImageResultBean> imageResultBean) {
            super(fragmentManager);
            this.mFragments = mFragments;
            this.mTitles = titles;
            this.imageResultBean = imageResultBean;
        }

        @Override
        public int getCount() {
            // The count follows the fragment list, which has one entry per bean. This keeps
            // positions aligned with mTitles and imageResultBean.
            return mFragments.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused when given. The root of the tab_top layout is cast
            // straight to TextView, so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mTitles.get(position));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Builds a new ImageListFragment for this position, serialising the bean in the same
            // way as getMaterialindexSuccess does.
            String data = new Gson().toJson(imageResultBean.get(position));
            return ImageListFragment.newInstance(data,
                    getOrderId());

        }
    }

}
