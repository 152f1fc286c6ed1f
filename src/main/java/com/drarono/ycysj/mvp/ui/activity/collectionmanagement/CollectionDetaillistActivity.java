/*
 * Shows the collection records of one order as a paged list with pull-to-refresh, load-more, an
 * empty view and an error view. Every request passes the presenter the order id taken from the
 * launching intent's "order_id" extra. The presenter answers reloads through firstPageData or
 * firstPageDataError, and later pages through addOrderPageData or showOrderPageError. initData
 * must create the adapter before setListeners runs, because all the list listeners hang on that
 * adapter. Tapping a record opens TheDoorCollectionActivity or PhoneCollectionActivity, depending
 * on the record's collection type.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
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
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCollectionDetaillistComponent;
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;
import com.drarono.ycysj.mvp.presenter.CollectionDetaillistPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CollectioRecordAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class CollectionDetaillistActivity extends BaseSupportActivity<CollectionDetaillistPresenter> implements CollectionDetaillistContract.View {
    /**
     * Created in initData and null until then; setListeners and every presenter callback use it,
     * so none of them may run earlier.
     */
    CollectioRecordAdapter collectioRecordAdapter;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity, which fills mPresenter through CollectionDetaillistActivity_MembersInjector.
        DaggerCollectionDetaillistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_detaillist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("催收记录");
        // Starts with an empty list; rows arrive later through setNewData or addData.
        collectioRecordAdapter = new CollectioRecordAdapter(new ArrayList<>(), this);
        collectioRecordAdapter.openLoadAnimation(1);
        // Footer used while paging: the three ids name the loading, failed and no-more-data views
        // inside footer_load_more, and the adapter switches between them on loadMoreComplete,
        // loadMoreFail and loadMoreEnd.
        collectioRecordAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setAdapter(collectioRecordAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // The gap above the first row, the gaps between rows and the gap below the last row all
        // use the same y12 height.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        recyclerView.addItemDecoration(builder.build());
        // Initial request. The first flag is true here and for refresh and retry, and false only
        // for load-more; the second flag is true only for this first call.
        mPresenter.list(getOrderId(), true, true);
        // Must follow the adapter setup above, since it attaches listeners to
        // collectioRecordAdapter.
        setListeners();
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
        // Throws on a null message before showing it in a snackbar.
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
        // Binds the @BindView fields against this activity's views; they stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<CollectionRecordBean> bList) {
        // A null or empty list counts as no data and shows vNoData instead of the list.
        if (bList != null && bList.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            collectioRecordAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more rows leaves load-more open for the next page. Fewer rows, for
            // example 7, end paging, and passing false keeps the no-more-data footer visible.
            if (bList.size() >= 10) {
                collectioRecordAdapter.loadMoreComplete();
            } else {
                collectioRecordAdapter.loadMoreEnd(false);
            }
            // The refresh spinner is stopped in both branches, whether or not rows came back.
            smartRefreshLayout.finishRefresh();
        } else {
            //空数据
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // A failed reload hides the list entirely and shows the page-level error view, whose
        // tvLoadError retries.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CollectionRecordBean> bList) {
        // Appends the next page after the rows already shown; the same 10-row rule as in
        // firstPageData decides whether load-more stays open.
        collectioRecordAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        collectioRecordAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            collectioRecordAdapter.loadMoreComplete();
        } else {
            collectioRecordAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Keeps the rows already shown and switches only the footer to its failed view; the
        // page-level views stay hidden.
        collectioRecordAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void setListeners() {
        collectioRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page with both flags false.
                mPresenter.list(getOrderId(), false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from the first page without the initial-load flag.
                mPresenter.list(getOrderId(), true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the error view sends the same request as a refresh.
                mPresenter.list(getOrderId(), true, false);
            }
        });

        collectioRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "0" opens TheDoorCollectionActivity and any other value opens
                // PhoneCollectionActivity. Both receive "type" = "2" and the tapped record's
                // collection id under "getCollection_id".
                if (collectioRecordAdapter.getData().get(position).getCollection_type().equals("0")) {
                    //说明现在是 上门催收
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", "2");
                    bundle.putSerializable("getCollection_id", collectioRecordAdapter.getData().get(position).getCollection_id());
                    ActivityRouter.routeTo(CollectionDetaillistActivity.this, TheDoorCollectionActivity.class, bundle);
                } else {
                    //说明现在是电话催收
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", "2");
                    bundle.putSerializable("getCollection_id", collectioRecordAdapter.getData().get(position).getCollection_id());
                    ActivityRouter.routeTo(CollectionDetaillistActivity.this, PhoneCollectionActivity.class, bundle);
                }
            }
        });
    }

    public String getOrderId() {
        // Returns null when the launching intent has no "order_id" extra; every list request
        // passes this value on unchanged.
        return getIntent().getStringExtra("order_id");
    }
}
