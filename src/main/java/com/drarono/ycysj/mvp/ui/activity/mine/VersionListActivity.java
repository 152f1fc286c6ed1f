/*
 * Shows a paged, pull-to-refresh list of version records. initData builds the adapter and requests
 * the first page. The View callbacks firstPageData and firstPageDataError receive first-page
 * results, and addOrderPageData and showOrderPageError receive later pages. These callbacks switch
 * between the list, the empty view and the error view, and tell the adapter and refresh layout
 * whether more pages may follow. Tapping a record opens its link in WebPublicActivity or, when it
 * has no link, shows its title and remark in VersionInfoActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerVersionListComponent;
import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;
import com.drarono.ycysj.mvp.presenter.VersionListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.VersionListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

@Route(path = "/app/VersionListActivity")
public class VersionListActivity extends BaseSupportActivity<VersionListPresenter> implements VersionListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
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
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Injects mPresenter, which initData and every listener below call into.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVersionListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_version_list; //返回一个用于显示视图的布局id,如果不需要显示视图可返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarMytitle.setText("版本更新记录");

        versionListAdapter = new VersionListAdapter();
        versionListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Sets a custom footer: the loading, failed and finished states map to views inside
        // footer_load_more, which the adapter shows while paging.
        versionListAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setAdapter(versionListAdapter);
        // Adds a top gap of dimension y1 and a bottom gap of dimension y20 around the items.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());

        // true requests a fresh first page. The load-more listener passes false to request the
        // next page instead.
        mPresenter.list(true);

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both reload paths, tapping the error text and pulling to refresh, ask for the first page
     * again. Reaching the end of the list asks for the next page.
     */
    @Override
    protected void setListeners() {
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(true);
            }
        });

        versionListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(false);
            }
        });
        // Reads the tapped record by position from the adapter's current data. A non-empty
        // link_url opens WebPublicActivity with Title and url. A null or empty link opens
        // VersionInfoActivity with Title and Remark.
        versionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String link_url = versionListAdapter.getData().get(position).getLink_url();
                if(!TextUtils.isEmpty(link_url)){
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Title",versionListAdapter.getData().get(position).getTitle());
                    bundle2.putString("url",link_url);
                    ActivityRouter.routeTo(VersionListActivity.this,WebPublicActivity.class,bundle2);
                }else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Title",versionListAdapter.getData().get(position).getTitle());
                    bundle2.putString("Remark",versionListAdapter.getData().get(position).getRemark());
                    ActivityRouter.routeTo(VersionListActivity.this,VersionInfoActivity.class,bundle2);

                }

            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    /***第一次请求返回*/
    @Override
    public void firstPageData(ArrayList<VersionListBean> bList) {

        if(bList==null||bList.size()==0){
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            versionListAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            if (bList.size() >= 10) {
                versionListAdapter.loadMoreComplete();
            } else {
                versionListAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    /***第一次请求返回失败*/
    @Override
    public void firstPageDataError(String msg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        smartRefreshLayout.finishRefresh();
    }

    /***第n次加载更多返回数据*/
    @Override
    public void addOrderPageData(ArrayList<VersionListBean> bList) {
        versionListAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        versionListAdapter.setEnableLoadMore(true);
        if (bList.size()>=10) {
            versionListAdapter.loadMoreComplete();
        } else {
            versionListAdapter.loadMoreEnd(false);
        }
    }

    /***第n次加载更多返回失败*/
    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        versionListAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Assigned only in initData. setListeners and every data callback dereference it, so they
     * depend on initData having run first.
     */
    private VersionListAdapter versionListAdapter;

}
