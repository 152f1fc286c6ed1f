/*
 * Shows a searchable, paginated list of records in a RecyclerView, with pull-to-refresh,
 * load-more, an empty view and an error view. Every load goes through mPresenter.list(keyword,
 * flag, flag), and the keyword always comes from getKeyWord(), which reads the state of the search
 * bar. The presenter reports back through firstPageData or firstPageDataError for reloads, and
 * through addOrderPageData or showOrderPageError for later pages. The list also reloads when an
 * EventBus "RemitDetail" message arrives or a new intent is delivered. initData must run before
 * setListeners, because the listeners use the adapter and search fragment that initData creates.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import com.drarono.ycysj.di.component.DaggerRemitApplyActivityComponent;
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;
import com.drarono.ycysj.mvp.presenter.RemitApplyActivityPresenter;
import com.drarono.ycysj.mvp.ui.adapter.RemitApplyListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RemitApplyActivityActivity extends BaseSupportActivity<RemitApplyActivityPresenter> implements RemitApplyActivityContract.View {

    /**
     * Created empty in initData, replaced wholesale by setNewData on first-page results and
     * appended to by addOrderPageData on later pages.
     */
    private RemitApplyListAdapter mAdapter;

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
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
     * One dialog, created in initData and reused for every search; its callback writes the chosen
     * keyword into tvSearchContent.
     */
    private SearchFragment searchFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRemitApplyActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remit_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isRegistered guard prevents a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The "title" extra overrides the toolbar title; a missing or empty extra falls back to
        // the default text.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) toolbarMytitle.setText(title);
        else toolbarMytitle.setText("打款申请");
        // Starting with an empty list means the RecyclerView has an adapter before the first
        // response arrives.
        mAdapter = new RemitApplyListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the footer layout and the ids of its three state views, which the adapter toggles
        // while loading, after a failed page and once the end is reached.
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

        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration
                .Builder();
        // Spacing comes from dimension resources: y1 above the first row, y20 between rows and y20
        // after the last.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(builder.build());
        searchFragment = SearchFragment.newInstance();
        // The first load uses whatever keyword getKeyWord derives from the search bar's initial
        // state and passes true for both flags.
        mPresenter.list(getKeyWord(), true, true);
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventBusMsgBean eventBusMsgBean) {
        if (eventBusMsgBean != null) {
            // Only this message text triggers a reload; a null bean and any other message are
            // ignored.
            if ("RemitDetail".equals(eventBusMsgBean.getMsg())) {
                mPresenter.list(getKeyWord(), true, true);
            }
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
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into the adapter data, and that row's order id is
                // handed to RemitDetailActivity under "order_id".
                RemitApplyBean remitApplyBean = mAdapter.getData().get(position);
                startActivity(new Intent(RemitApplyActivityActivity.this, RemitDetailActivity.class)
                        .putExtra("order_id", remitApplyBean.getOrder_id()));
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
                // return an empty keyword for the reload.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(getKeyWord(), true, true);
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Making ivClear visible marks the text as a real keyword, so getKeyWord returns
                // it even if it matches the placeholder.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyWord(), true, true);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is the only request that passes false as the first flag; its result
                // comes back through addOrderPageData or showOrderPageError.
                mPresenter.list(getKeyWord(), false, false);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh, retry and onNewIntent pass (true, false). Search, clear, the
                // EventBus message and initData pass (true, true).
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
    public void firstPageData(ArrayList<RemitApplyBean> mList) {
        // A null or empty first page shows the no-data view and still ends the refresh spinner.
        if (mList == null || mList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mList);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows count as a full page. With 10 rows, loadMoreComplete keeps the footer
            // active so scrolling requests the next page. With 7 rows, loadMoreEnd(false) shows
            // the end view and stops further requests. An exact final page of 10 costs one extra
            // request that comes back short.
            if (mList.size() >= 10) mAdapter.loadMoreComplete();
            else mAdapter.loadMoreEnd(false);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String meg) {
        // Only a failed first page replaces the list with the error view; its tvLoadError button
        // retries from the first page.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, meg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void addOrderPageData(ArrayList<RemitApplyBean> mList) {
        // mList is dereferenced for its size, so later pages must not be null; the same 10-row
        // rule decides whether loading continues.
        mAdapter.addData(mList);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        if (mList.size() >= 10) mAdapter.loadMoreComplete();
        else mAdapter.loadMoreEnd(false);
    }

    @Override
    public void showOrderPageError(String meg) {
        // A failed later page keeps the rows already shown and switches only the footer to its
        // fail view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);

    }

    /**
     * Example: after a clear, the text is "搜索" and ivClear is GONE, so the result is "". After
     * searching "abc", ivClear is VISIBLE, so "abc" is returned. A search for the literal
     * placeholder also returns it, because ivClear is then visible.
     */
    public String getKeyWord() {
        String keyWord = "";
        String content = tvSearchContent.getText().toString();
        int visibility = ivClear.getVisibility();
        if (content.equals("搜索") && visibility == View.GONE) keyWord = "";
        else keyWord = content;
        return keyWord;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses the current keyword and reloads from the first page.
        mPresenter.list(getKeyWord(), true, false);
    }
}
