/*
 * Lists owners in a paged, pull-to-refresh RecyclerView and returns the tapped one to the caller
 * as an activity result. Every load goes through mPresenter.list. Its first argument is true for
 * the initial load, pull-to-refresh, retry, search and clearing the search, and false for
 * load-more; its third argument is the current keyword from getKeyword. firstPageData and
 * addOrderPageData replace or append the adapter's rows and use the batch size to decide whether
 * more pages can be requested. Their error counterparts switch to the error view or to the
 * footer's failure state. Search state is held in tvSearchContent's text together with ivClear's
 * visibility, and getKeyword reads both.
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
import com.drarono.ycysj.di.component.DaggerOwnerChooseComponent;
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;
import com.drarono.ycysj.mvp.presenter.OwnerChoosePresenter;
import com.drarono.ycysj.mvp.ui.adapter.OwnerChooseAdapter;

import java.util.ArrayList;

public class OwnerChooseActivity extends BaseSupportActivity<OwnerChoosePresenter> implements OwnerChooseContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    private OwnerChooseAdapter ownerChooseAdapter;
    private SearchFragment searchFragment;
    /**
     * Handed to the adapter; it stays empty when the launching intent has no "owner_id" extra.
     */
    private String owner_id="";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOwnerChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_owner_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("选择待持人");
        if (getIntent().getStringExtra("owner_id") != null) {
            owner_id = getIntent().getStringExtra("owner_id");
        }
        // The adapter starts with an empty list; rows arrive through firstPageData and
        // addOrderPageData.
        ownerChooseAdapter = new OwnerChooseAdapter(new ArrayList<>(),this,owner_id);
        ownerChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The paging footer uses footer_load_more, and the three ids name the views shown while
        // loading, after a failed load and after the last page.
        ownerChooseAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(ownerChooseAdapter);

        // Created here, before setClickListeners runs, because that method attaches the search
        // listener to this instance.
        searchFragment = SearchFragment.newInstance();

        // Initial load with an empty keyword. The second argument is true here, as for search and
        // clear, and false for refresh, retry and load-more.
        mPresenter.list(true, true,"");


        // Must come after the adapter and the search fragment exist, because it registers
        // listeners on both.
        setClickListeners();
    }

    private void setClickListeners() {

        ownerChooseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Load-more passes the current keyword, so later pages follow the same filter as
                // the first page.
                mPresenter.list(false, false,getKeyword());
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
                // Retry from the error view reloads page one with the current keyword.
                mPresenter.list(true, false, getKeyword());
            }
        });

        ownerChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen bean goes into the result intent under "ownerChooseBean" with
                // RESULT_OK, and finishing the activity hands it back to the caller.
                OwnerChooseBean ownerChooseBean = (OwnerChooseBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("ownerChooseBean", ownerChooseBean);
                setResult(RESULT_OK, intent);
                finish();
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
                // The icon is hidden and the placeholder restored before getKeyword runs, so the
                // reload asks for an empty keyword.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String s) {

                // Text and icon are set first so that getKeyword returns s; a search for "abc"
                // makes the reload use "abc".
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(s);
                mPresenter.list(true, true, getKeyword());
            }
        });

    }

    /**
     * Returns "" when the label shows the placeholder and the clear icon is hidden, and otherwise
     * returns the label text. A search whose text equals the placeholder still counts, because
     * ivClear is then visible. Any exception while reading the views also yields "".
     */
    private String getKeyword() {
        String key = "";
        try {
            String searchText = tvSearchContent.getText().toString();
            int ivClearVisibility = ivClear.getVisibility();
            key = (searchText.equals("搜索") && ivClearVisibility == View.GONE) ? "" : searchText;
        } catch (Exception e) {
            key = "";
        }
        return key;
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
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public void firstPageData(ArrayList<OwnerChooseBean> bList) {
        // A null or empty first page shows the no-data view instead of the list.
        if (bList != null && bList.size() != 0) {
            //显示正常界面
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);

            ownerChooseAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows count as a full page. With 10 or more, load-more stays open; with fewer,
            // say 7, the list is marked as ended, and false keeps the end footer visible.
            if (bList.size() >= 10) {
                ownerChooseAdapter.loadMoreComplete();
            } else {
                ownerChooseAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {

            //显示空数据界面
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            // Refresh is finished in this branch too, so the pull indicator does not keep spinning
            // on an empty result.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        //显示失败界面
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        // The error view's tvLoadError is the retry control wired in setClickListeners.
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<OwnerChooseBean> bList) {
        // Appends to the rows already shown; the same ten-row rule as in firstPageData decides
        // whether another page can be requested.
        ownerChooseAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        ownerChooseAdapter.setEnableLoadMore(true);//开启上拉加载
        if (bList.size() >= 10) {
            ownerChooseAdapter.loadMoreComplete();
        } else {
            ownerChooseAdapter.loadMoreEnd(false);
        }

    }

    @Override
    public void showOrderPageError(String msg) {

        // A failed later page keeps the rows already shown and only switches the footer to its
        // failure view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        ownerChooseAdapter.loadMoreFail();//上拉加载失败
        smartRefreshLayout.setEnableRefresh(true);

    }

}
