/*
 * Shows a paged, searchable list of OrderListBean orders and opens a detail screen chosen by each
 * order's type. initData builds the adapter, footer, spacing and search dialog, then asks the
 * presenter for the first page; setListeners then wires row taps, search, clear, pull-to-refresh,
 * load-more and retry, each of which calls mPresenter.list with the keyword from getKeyWord.
 * Results arrive through firstPageData and firstPageDataError, which switch between the list,
 * empty and error panels, and through addOrderPageData and showOrderPageError, which append rows
 * or update the load-more footer. The search state is the tvSearchContent text together with
 * ivClear's visibility.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.drarono.ycysj.di.component.DaggerCreditListReturnComponent;
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.presenter.CreditListReturnPresenter;
import com.drarono.ycysj.mvp.ui.activity.RemitDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.CreditReturnListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * Registers the activity under this ARouter path, so a router lookup must use exactly this string.
 */
@Route(path = "/app/CreditListReturnActivity")
public class CreditListReturnActivity extends BaseSupportActivity<CreditListReturnPresenter> implements CreditListReturnContract.View {

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    /**
     * Created in initData and read by every listener set in setListeners, so it is null until
     * initData has run.
     */
    private CreditReturnListAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    /**
     * Search dialog opened from cardView; its search callback writes the chosen keyword into
     * tvSearchContent.
     */
    private SearchFragment searchFragment;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which initData and every listener call, so this must run before them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreditListReturnComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    /**
     * Returns a layout resource id rather than setting the content view itself.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit_list_return;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title extra is optional: TextUtils.isEmpty treats a missing (null) extra and "" the
        // same, and both fall back to the fixed default title.
        final String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信回退件");
        }

        mAdapter = new CreditReturnListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Custom footer: the three ids point into footer_load_more and select which child the
        // adapter shows for the loading, failed and ended states.
        mAdapter.setLoadMoreView(new LoadMoreView() {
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

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Spacing is one y1 unit above the first row, y20 between rows and y20 after the last row.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1)).setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20)).setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));

        recyclerView.addItemDecoration(builder.build());

        // Created once here; setListeners attaches its search callback, so it must exist before
        // setListeners runs.
        searchFragment = SearchFragment.newInstance();
        // The first load passes true for both flags, the same call a new search or a cleared
        // search makes.
        mPresenter.list(getKeyWord(), true, true);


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
        // Throws on a null message before anything is shown.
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
        // Binding looks views up in the window's decor view and throws on a missing id, so the
        // layout must already be in place when this runs.
        ButterKnife.bind(this);
    }



    @Override
    protected void setListeners() {
        super.setListeners();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly, so it is only valid
                // against the data currently shown.
                OrderListBean orderListBean = mAdapter.getData().get(position);
                String order_type = orderListBean.getOrder_type();

                // Routes by order_type: "1" opens CreditManagerActivity and "5" opens
                // DealerpiecesActivity with flag "2", "2" and "4" add reason "1", "3" adds a
                // boolean reason; any other value starts nothing.
                switch (order_type) {
                    case "1":
                        startActivity(new Intent(CreditListReturnActivity.this, CreditManagerActivity.class).putExtra("order_id", orderListBean.getOrder_id()).putExtra("flag", "2"));
                        break;
                    case "2":
                        startActivity(new Intent(CreditListReturnActivity.this, InstallmentDetailActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("reason", "1"));
                        break;
                    case "3":
                        // Here reason is a boolean while the other branches put a string, so
                        // RemitDetailActivity has to read it with getBooleanExtra.
                        startActivity(new Intent(CreditListReturnActivity.this, RemitDetailActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("reason", true));
                        break;
                    case "4":
                        startActivity(new Intent(CreditListReturnActivity.this, ExcessBackActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("reason", "1"));
                        break;
                    case "5":
                        startActivity(new Intent(CreditListReturnActivity.this, DealerpiecesActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("flag", "2"));
                        break;

                }

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tvStatu child react, and they route exactly like a tap on the
                // whole row.
                if (view.getId() == R.id.tvStatu) {
                    OrderListBean orderListBean = mAdapter.getData().get(position);
                    String order_type = orderListBean.getOrder_type();

                    switch (order_type) {
                        case "1":
                            startActivity(new Intent(CreditListReturnActivity.this, CreditManagerActivity.class).putExtra("order_id", orderListBean.getOrder_id()).putExtra("flag", "2"));
                            break;
                        case "2":
                            startActivity(new Intent(CreditListReturnActivity.this, InstallmentDetailActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("reason", "1"));
                            break;
                        case "3":
                            startActivity(new Intent(CreditListReturnActivity.this, RemitDetailActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("reason", true));
                            break;
                        case "4":
                            startActivity(new Intent(CreditListReturnActivity.this, ExcessBackActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("reason", "1"));
                            break;
                        case "5":
                            startActivity(new Intent(CreditListReturnActivity.this, DealerpiecesActivity.class).putExtra("order_id",orderListBean.getOrder_id()).putExtra("flag", "2"));
                            break;
                    }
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
                // Hiding ivClear and restoring the placeholder text is what makes getKeyWord
                // return "", so the reload that follows is unfiltered.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(getKeyWord(), true, true);
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(final String keyword) {
                // Visibility and text are set before the reload because getKeyWord reads both;
                // with ivClear visible, even a keyword equal to the placeholder is sent as-is.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyWord(), true, true);

            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is the only caller that passes false for the first flag.
                mPresenter.list(getKeyWord(), false, false);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh, the error panel's retry and onNewIntent all pass true, false,
                // unlike the initial and search loads.
                mPresenter.list(getKeyWord(), true, false);
            }
        });

        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getKeyWord(), true, false);
            }
        });

    }

    @Override
    public void firstPageData(ArrayList<OrderListBean> bList) {
        // A null or empty first page shows the no-data panel and hides the list; finishRefresh
        // runs in both branches so the pull-to-refresh spinner always stops.
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows is treated as a full page: 10 rows leave load-more armed, while 9 rows call
            // loadMoreEnd(false), which keeps the end footer visible instead of hiding it.
            if (bList.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void firstPageDataError(String msg) {
        // Shows the error panel, whose tvLoadError retries the first page, and also toasts the
        // message.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<OrderListBean> bList) {
        // Appends rather than replaces, with the same ten-row rule; for example 25 results arrive
        // as 10, 10 and 5, and the 5-row page ends loading.
        mAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // The rows already loaded stay visible; only the footer switches to its failed view.
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Returns "" only when the text is the placeholder and ivClear is hidden; for example a search
     * for the placeholder word itself leaves ivClear visible, so that word is returned.
     */
    public String getKeyWord() {
        String text = tvSearchContent.getText().toString();
        int visibility = ivClear.getVisibility();
        if (text.equals("搜索") && visibility == View.GONE) {
            text = "";
        }
        return text;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the first page with the current keyword but does not read the new intent's title
        // extra.
        mPresenter.list(getKeyWord(), true, false);

    }

}
