/*
 * Lists cars that can be chosen for a car-finance order, with paging, pull-to-refresh, a retry
 * view and keyword search, and opens a detail screen for the picked car. Every load goes through
 * the injected presenter's list call. Its first argument is true for first-page loads and false
 * for load-more. Results come back through the contract callbacks, which switch between the list,
 * empty and error views and drive the adapter's load-more footer. The active search keyword is not
 * stored in a field. It lives in tvSearchContent's text and ivClear's visibility, and getKeyword
 * reads it back from there.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerCarChooseComponent;
import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarChoosePresenter;
import com.drarono.ycysj.mvp.ui.adapter.CarChooseAdapter;

import java.util.ArrayList;

public class CarChooseActivity extends BaseSupportActivity<CarChoosePresenter> implements CarChooseContract.View {


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;

    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    private CarChooseAdapter carChooseAdapter;

    private SearchFragment searchFragment;

    /**
     * Builds the Dagger component from the app component and this view, then injects. mPresenter
     * stays null until this has run, and initData depends on it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarChooseComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_choose; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("选择车辆");
        // The adapter starts with an empty list. firstPageData later replaces the contents through
        // setNewData.
        carChooseAdapter = new CarChooseAdapter(new ArrayList<>(), this);
        carChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The load-more footer uses the footer_load_more layout. Its vLoading, vLoadError and
        // vLoadEnd children are shown for the loading, failed and ended states.
        carChooseAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(carChooseAdapter);

        // A single SearchFragment is created here and shown on every search-box click. Its search
        // listener is attached in setClickListeners.
        searchFragment = SearchFragment.newInstance();

        // The initial load uses an empty keyword because no search has been made yet.
        mPresenter.list(true, true, "");
        setClickListeners();
    }

    private void setClickListeners() {
        carChooseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested with the current keyword, so paging stays inside the
                // active search.
                mPresenter.list(false, false, getKeyword());
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(true, false, getKeyword());
            }
        });

        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true, false, getKeyword());
            }
        });

        carChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the chosen car's fields into an OrderListBean and passes it on as JSON,
                // along with position "9999" and the order id this screen received. This screen
                // then finishes, so pressing back from the detail screen skips it.
                CarChooseBean carChooseBean = (CarChooseBean) adapter.getData().get(position);
                Intent intent = new Intent(CarChooseActivity.this, CarDetailMessageActivity.class);
                CarFinanceDetailBean.OrderListBean carInfoBean = new CarFinanceDetailBean.OrderListBean();
                carInfoBean.setVin(carChooseBean.getVin());
                carInfoBean.setCar_model(carChooseBean.getCar_model());
                carInfoBean.setCar_address(carChooseBean.getCar_address());
                carInfoBean.setCar_number(carChooseBean.getCar_number());
                carInfoBean.setCar_id(carChooseBean.getCar_id());
                carInfoBean.setAssess_price(carChooseBean.getAssess_price());
                carInfoBean.setRegistration_date(carChooseBean.getRegistration_date());
                String data = new Gson().toJson(carInfoBean);
                intent.putExtra("position", "9999");
                intent.putExtra("data", data);
                intent.putExtra("order_id", getOrderId());
                startActivity(intent);
                CarChooseActivity.this.finish();
            }
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restoring both the placeholder text and the hidden icon makes getKeyword return
                // "", so the reload lists all cars.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // ivClear is shown before the keyword is read. That means even a typed keyword
                // equal to the placeholder "搜索" is kept, because getKeyword blanks the text only
                // while ivClear is GONE.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true, true, getKeyword());
            }
        });
    }

    /**
     * Derives the keyword from the UI state. The placeholder "搜索" counts as empty only when
     * ivClear is GONE. For example, "搜索" with ivClear GONE gives "", while "abc" gives "abc". Any
     * exception also gives "".
     */
    private String getKeyword() {
        try {
            String keyword = tvSearchContent.getText().toString();
            int vis = ivClear.getVisibility();
            if (keyword.equals("搜索") && vis == View.GONE) {
                keyword = "";
            }
            return keyword;
        } catch (Exception ex) {
            return "";
        }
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

    @Override
    public void firstPageData(ArrayList<CarChooseBean> bList) {
        // A null or empty first page shows the no-data view and stops the refresh spinner. The
        // adapter keeps its previous items, which are only hidden.
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            carChooseAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more items is treated as possibly having a successor, so load-more
            // stays active; fewer items end paging. For example, 10 items lead to loadMoreComplete
            // and 7 lead to loadMoreEnd. This assumes the presenter's pages hold 10 items.
            if (bList.size() >= 10) {
                carChooseAdapter.loadMoreComplete();
            } else {
                // Passing false keeps the end-of-list footer visible instead of removing it.
                carChooseAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void firstPageDataError(String msg) {
        // Shows the error view, where a click on tvLoadError reloads the first page with the
        // current keyword.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CarChooseBean> bList) {
        // Appends to the list instead of replacing it. The same 10-item rule as in firstPageData
        // decides whether paging continues.
        carChooseAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        carChooseAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            carChooseAdapter.loadMoreComplete();
        } else {
            carChooseAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Puts the footer into its failed state. The empty and error views are hidden so the items
        // already loaded stay visible.
        carChooseAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Returns the order id from the starting intent, or null if it is absent. The value is
     * forwarded as-is to the detail screen.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }
}
