/*
 * Shows the maintenance records for one order as a paged list. initData reads the order id from
 * the intent, sets up the adapter, footer and spacing, and asks the presenter for the first page.
 * The presenter answers through firstPageData or firstPageDataError, which switch between the
 * list, the no-data view and the error view. Scrolling near the end makes the adapter call
 * onLoadMoreRequested, which asks for the next page; the result comes back through
 * addOrderPageData or showOrderPageError. Tapping a row opens the detail screen with that record's
 * description.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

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
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMaintenanceRecordListComponent;
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecordListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.order.RecordListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class MaintenanceRecordListActivity extends BaseSupportActivity<MaintenanceRecordListPresenter>
                           implements MaintenanceRecordListContract.View{
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Comes from the "order_id" intent extra and is sent with every page request; it stays null if
     * the caller left the extra out.
     */
    String order_Id;

    /**
     * Created in initData and used by setListeners, so initData has to run first.
     */
    RecordListAdapter mAdapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component for this screen and injects it, which fills mPresenter; no
        // presenter call works before this has run.
        DaggerMaintenanceRecordListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_maintenance_record_list;
    }

    String test;
    @Override
    protected void setListeners() {
        super.setListeners();
        // position indexes the adapter's data list directly, so each row's position matches its
        // index in getData().
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle5 = new Bundle();
                // Only the description text goes to the detail screen, under the key "test", which
                // that screen has to read back.
                bundle5.putString("test",mAdapter.getData().get(position).getMaintenance_des());
                ActivityRouter.routeTo(MaintenanceRecordListActivity.this,MaintenanceRecoreDetailActivity.class,bundle5);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Follow-up page request; the first load in initData passes true, true instead.
                mPresenter.list(order_Id,false,false);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("维保记录");
        order_Id = getIntent().getStringExtra("order_id");
        // Starts empty, so nothing shows until the first page arrives in firstPageData.
        mAdapter = new RecordListAdapter(new ArrayList<>());
        //预设动画，这里多种动画可选：ALPHAIN（渐显）、SCALEIN（缩放）、SLIDEIN_BOTTOM（底部滑入）、SLIDEIN_LEFT（左侧滑入）、SLIDEIN_RIGHT（右侧滑入）
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //上拉加载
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
        // Adds y12 of space above the first row and between rows, and y20 below the last row.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        // First page request, sent once all views and the adapter are ready to take the answer.
        mPresenter.list(order_Id,true,true);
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
        // Throws on a null message before it reaches the snackbar.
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
    public void firstPageData(ArrayList<JzgRecordBean> bList) {
        // A null or empty first page shows the no-data view and hides both the list and the error
        // view.
        if (bList == null || bList.size()==0) {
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
            // 10 is taken as a full page. For example, 10 records leave loading on so the next
            // page can be requested, while 7 records mean the end was reached, and
            // loadMoreEnd(false) shows the vLoadEnd footer.
            if (bList.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            // Ends the pull-to-refresh animation on each outcome of the first page.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // Shows the error view in place of the list and also shows the message as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<JzgRecordBean> bList) {
        // New records are added after the ones already shown; bList must not be null, since its
        // size is read below.
        mAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        // Uses the same 10-record rule as firstPageData to decide whether more pages may follow.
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
        // Only the footer changes to its failed state; the rows already loaded stay visible.
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }
}
