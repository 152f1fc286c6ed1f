/*
 * Shows a paged, searchable list of CheckPersonBean records and opens a detail screen for a chosen
 * record. Every request goes through mPresenter.list(firstFlag, secondFlag, keyword). The first
 * flag is true for first-page requests and false for load-more. The second flag is true only for
 * the initial load, a search, a clear and the detail event. Results come back through
 * firstPageData or firstPageDataError, and through addOrderPageData or showOrderPageError, which
 * choose among the list, the empty view and the error view. The keyword is not kept in a field but
 * read back from the search label each time.
 */
package com.drarono.ycysj.mvp.ui.activity;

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
import com.drarono.ycysj.di.component.DaggerCheckPersonListComponent;
import com.drarono.ycysj.mvp.contract.CheckPersonListContract;
import com.drarono.ycysj.mvp.model.CheckPersonBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.presenter.CheckPersonListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CheckPersonListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view half of CheckPersonListContract; mPresenter is filled by setupActivityComponent and
 * used by initData and every listener.
 */
public class CheckPersonListActivity extends BaseSupportActivity<CheckPersonListPresenter> implements CheckPersonListContract.View {


    /**
     * Search bar: tvSearchContent shows either the placeholder "搜索" or the active keyword, and
     * ivClear is visible only while a keyword applies; getKeyword depends on both.
     */
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    /**
     * vNoData, vLoadError and rvList are switched so that the data callbacks normally leave only
     * one of them visible.
     */
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rvList)
    RecyclerView rvList;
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
    /**
     * Created in initData; its data list is also what item clicks index into to find the order id.
     */
    private CheckPersonListAdapter checkPersonListAdapter;
    /**
     * Created once in initData and shown again on each tap of the search card, so its listener is
     * attached only once.
     */
    private SearchFragment searchFragment;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and this view; inject sets
        // mPresenter, which every list request needs.
        DaggerCheckPersonListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; it must contain every id bound above.
        return R.layout.activity_check_person_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("补查关联人");
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkPersonListAdapter = new CheckPersonListAdapter(new ArrayList<CheckPersonBean>(), this);
        checkPersonListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置自定义LoadMore
        checkPersonListAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                // The footer layout must contain the three ids below; the adapter switches among
                // them for loading, failure and end of data.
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
        rvList.setAdapter(checkPersonListAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Decoration spacing: y1 above the first item, y12 between items and y12 after the last.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        searchFragment = SearchFragment.newInstance();
        // Initial load: first page, second flag true, empty keyword, before any search has been
        // made.
        mPresenter.list(true, true, "");
        // Must run after searchFragment is created, because it attaches a listener to it.
        setAdapterListeners();
    }

    private void setAdapterListeners() {
        checkPersonListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page with the current keyword and the first flag
                // false, so results arrive through addOrderPageData.
                mPresenter.list(false, false, getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the first page with the second flag false, unlike the
                // initial load.
                mPresenter.list(true, false, getKeyword());
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry button inside the full-screen error view; it repeats the first-page
                // request with the current keyword.
                mPresenter.list(true, false, getKeyword());
            }
        });
        checkPersonListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvbutton3 child opens the detail screen; it passes the order_id of the
                // item at the clicked position.
                if (view.getId() == R.id.tvbutton3) {
                    Intent intent = new Intent();
                    intent.setClass(CheckPersonListActivity.this, CheckPersonDetailActivity.class);
                    intent.putExtra("order_id", checkPersonListAdapter.getData().get(position).getOrder_id());
                    startActivity(intent);
                }
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear icon is hidden and the placeholder restored before the request, so
                // getKeyword returns "" and the reload is unfiltered.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // ivClear is made visible before the text is set, so getKeyword returns the
                // keyword even when the user typed exactly "搜索".
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true, true, getKeyword());
            }
        });
    }

    /**
     * Derives the keyword from the UI. The label "搜索" with ivClear gone gives "". The label "abc"
     * gives "abc". The label "搜索" with ivClear visible gives "搜索". Any exception, such as views
     * not yet bound, gives "".
     */
    private String getKeyword() {
        try {
            String result = tvSearchContent.getText().toString();
            if (result.equals("搜索") && ivClear.getVisibility() == View.GONE) {
                result = "";
            }
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void firstPageData(ArrayList<CheckPersonBean> list) {
        // Null or empty: the no-data view replaces the list and the refresh spinner stops; the
        // adapter keeps its old items, which stay hidden.
        if (list == null || list.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
            return;
        }
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        checkPersonListAdapter.setNewData(list);
        smartRefreshLayout.setEnableRefresh(true);
        // Ten is the page-size threshold. A page of 10 or more leaves load-more armed for another
        // page. A page of 7 marks the end, and loadMoreEnd(false) keeps the end footer shown.
        if (list.size() >= 10) {
            checkPersonListAdapter.loadMoreComplete();
        } else {
            checkPersonListAdapter.loadMoreEnd(false);
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void firstPageDataError(String msg) {
        // First-page failure shows the retry view instead of the list and shows msg as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CheckPersonBean> list) {
        // New items are appended to the existing data; list.size() is read below, so list must not
        // be null, though it may be empty, which ends loading.
        checkPersonListAdapter.addData(list);
        smartRefreshLayout.setEnableRefresh(true);
        checkPersonListAdapter.setEnableLoadMore(true);
        // Same threshold of 10 as firstPageData: a short page, for example 3 items, stops further
        // load-more requests.
        if (list.size() >= 10) {
            checkPersonListAdapter.loadMoreComplete();
        } else {
            checkPersonListAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // Load-more failure keeps the existing items visible; only the footer switches to its
        // failure view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        checkPersonListAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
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
        // Rejects a null message with an exception before it is shown.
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
        // Fills the @BindView fields from the inflated layout after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Subscribe
    public void onEvent(EventBusMsgBean eventBusMsgBean) {
        // Only the "CheckPersonDetail" message matters; it reloads the first page with the current
        // keyword so changes made on the detail screen appear.
        if (eventBusMsgBean != null) {
            if ("CheckPersonDetail".equals(eventBusMsgBean.getMsg())) {
                mPresenter.list(true, true, getKeyword());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The subscriber is removed before super.onDestroy, so no event reaches a destroyed
        // activity; the check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
