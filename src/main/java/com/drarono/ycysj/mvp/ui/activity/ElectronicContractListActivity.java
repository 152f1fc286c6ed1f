/*
 * Shows a paged, searchable list of electronic contract records, with data loaded by the injected
 * presenter. initData builds the adapter, the divider decoration and the search dialog, starts the
 * first load, and then calls setListeners. setListeners wires pull-to-refresh, load-more, retry,
 * search and clear to presenter.list; these listeners take the keyword back out of the search text
 * view. The presenter answers through firstPageData or firstPageDataError for a page that replaces
 * the list, and through addOrderPageData or showOrderPageError for appended pages, and each
 * switches between the no-data, error and list views. Back and the toolbar back button return to
 * MainActivity, and onNewIntent reloads the list.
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
import com.drarono.ycysj.di.component.DaggerElectronicContractListComponent;
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;
import com.drarono.ycysj.mvp.presenter.ElectronicContractListPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.adapter.ElectronicContractListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class ElectronicContractListActivity extends BaseSupportActivity<ElectronicContractListPresenter> implements ElectronicContractListContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    /**
     * Created in initData with an empty list; it must exist before setListeners runs, because
     * setListeners attaches the load-more and item-click listeners to it.
     */
    private ElectronicContractListAdapter electronicContractListAdapter;
    /**
     * One instance is created in initData and reused each time the search card is tapped;
     * setListeners registers its search callback, so it must be created first.
     */
    private SearchFragment searchFragment;

    /**
     * Builds the component from the app component and this view and injects mPresenter, which
     * initData and every listener below call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectronicContractListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_contract_list;
    }

    /**
     * Starts MainActivity with CLEAR_TOP and SINGLE_TOP. If MainActivity is already in the task,
     * the activities above it, this one included, are cleared, and the existing MainActivity
     * receives the intent instead of a new instance being created. This method never calls finish
     * itself.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出进入主页
                Intent intent = new Intent(ElectronicContractListActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // The title extra is optional; when it is null or empty, the fixed default title is shown
        // instead.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("补录电子签");
        }
        // Starts empty; rows arrive only through setNewData in firstPageData and addData in
        // addOrderPageData.
        electronicContractListAdapter = new ElectronicContractListAdapter(new ArrayList<>());
        electronicContractListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the three state views of the footer layout to the loading, failed and ended
        // load-more states; all three ids must exist in footer_load_more.
        electronicContractListAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setAdapter(electronicContractListAdapter);
        // Heights come from dimension resources converted to pixels: a thin header above the first
        // row, and equal gaps between rows and after the last one.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        recyclerView.addItemDecoration(builder.build());
        searchFragment = SearchFragment.newInstance();
        // Initial load with an empty keyword. The second argument is true only for this call and
        // for the search, clear and onNewIntent reloads.
        mPresenter.list(true, true, "");
        // Called after the adapter and searchFragment exist, since every listener registration
        // below dereferences them.
        setListeners();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The only caller that passes false as the first argument; every other call reloads from
        // the start.
        electronicContractListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(false, false, getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(true, false, getKeyword());
            }
        });
        // The retry text on the error view reloads from the start with whatever keyword is
        // currently shown.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true, false, getKeyword());
            }
        });
        // Only taps on tvStatu are handled. If the row's is_car_shop is "2", CreditManagerActivity
        // opens; any other value opens DealerpiecesActivity. Both get the row's order_id and flag
        // "3", and the position indexes the adapter's current data directly.
        electronicContractListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvStatu:
                        if (electronicContractListAdapter.getData().get(position).getIs_car_shop().equals("2")) {
                            Intent intent = new Intent();
                            intent.setClass(ElectronicContractListActivity.this, CreditManagerActivity.class);
                            intent.putExtra("order_id", electronicContractListAdapter.getData().get(position).getOrder_id());
                            intent.putExtra("flag", "3");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(ElectronicContractListActivity.this, DealerpiecesActivity.class);
                            intent.putExtra("order_id", electronicContractListAdapter.getData().get(position).getOrder_id());
                            intent.putExtra("flag", "3");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        // Hides ivClear and restores the placeholder text before reloading, so getKeyword returns
        // an empty string for this reload.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });
        // Shows ivClear and writes the keyword into tvSearchContent before reloading, because the
        // reload reads the keyword back from that view through getKeyword, not from the callback
        // argument.
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true, true, getKeyword());
            }
        });
    }

    /**
     * Returns "" when the view shows the placeholder 搜索 while ivClear is GONE, which is the state
     * after startup or after clear. If the user actually searched for 搜索, ivClear is VISIBLE and
     * that word is returned. Any exception while reading the view also yields "".
     */
    private String getKeyword() {
        String keyWord = "";
        try {
            keyWord = tvSearchContent.getText().toString();
            if (keyWord.equals("搜索") && ivClear.getVisibility() == View.GONE)
                keyWord = "";
        } catch (Exception ex) {
            keyWord = "";
        }
        return keyWord;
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
     * checkNotNull throws on a null message before the snackbar is shown.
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
     * An empty or null page shows the no-data view and hides the list. Otherwise the page replaces
     * the adapter data, and 10 rows is the full-page threshold: 10 or more calls loadMoreComplete
     * so scrolling can request the next page, while, for example, 7 rows calls loadMoreEnd(false)
     * to mark the end. Both branches call finishRefresh to stop the pull indicator.
     */
    @Override
    public void firstPageData(ArrayList<ElectronicContractListBean> bList) {
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            electronicContractListAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            if (bList.size() >= 10) {
                electronicContractListAdapter.loadMoreComplete();
            } else {
                electronicContractListAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Shows the error view, whose retry text reloads the list, hides the list, stops the refresh
     * indicator, and toasts the presenter's message.
     */
    @Override
    public void firstPageDataError(String msg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends the page and applies the same 10-row threshold: 4 rows ends load-more, while 10
     * leaves it open for another request.
     */
    @Override
    public void addOrderPageData(ArrayList<ElectronicContractListBean> bList) {
        electronicContractListAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        electronicContractListAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            electronicContractListAdapter.loadMoreComplete();
        } else {
            electronicContractListAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Leaves the rows already loaded on screen and switches only the footer to its failed state.
     */
    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        electronicContractListAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Runs when this activity is brought back with a new intent. It reloads from the start with
     * the current keyword, and any exception from the reload is swallowed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try{
            mPresenter.list(true, true, getKeyword());
        }catch (Exception e){

        }
    }
}
