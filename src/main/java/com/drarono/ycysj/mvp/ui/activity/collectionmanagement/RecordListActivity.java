/*
 * Shows one page of collection records for an order, chosen by the intent extras "order_id" and
 * "type". The "type" extra picks the toolbar title. Both extras are passed to mPresenter.list at
 * start-up, on pull-to-refresh and on a tap of the load-error text. The presenter answers through
 * firstPageData or firstPageDataError. Each of these shows exactly one of the list, the empty view
 * or the error view, then ends any refresh animation. The presenter comes from the Dagger
 * component built in setupActivityComponent, and the views are bound by ButterKnife.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerRecordListComponent;
import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;
import com.drarono.ycysj.mvp.presenter.RecordListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CollectioRecordlistAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class RecordListActivity extends BaseSupportActivity<RecordListPresenter> implements RecordListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;



    /**
     * Created in initData, so presenter callbacks that use it must not arrive before initData has
     * run.
     */
    CollectioRecordlistAdapter collectioRecordlistAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter;
        // mPresenter is null until this has run.
        DaggerRecordListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record_list; //这个view将作为setContentView()的参数
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The extra is read again on each call. A null or empty type, or any value other than "1",
        // "2" or "3", leaves the title unchanged; for example "2" selects the second of the three
        // titles.
        if (!TextUtils.isEmpty(getType())){
            switch (getType()){
                case "1":
                    toolbarMytitle.setText("代偿记录");
                    break;
                case "2":
                    toolbarMytitle.setText("回收记录");
                    break;
                case "3":
                    toolbarMytitle.setText("逾期记录");
                    break;
            }
        }
        // Starts with an empty list; rows arrive only through setNewData in firstPageData.
        collectioRecordlistAdapter = new CollectioRecordlistAdapter(new ArrayList<>(),this);
        collectioRecordlistAdapter.openLoadAnimation(1);
        // The custom footer maps the adapter's loading, failed and end states to the three child
        // ids in footer_load_more.
        collectioRecordlistAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setAdapter(collectioRecordlistAdapter);
        HeaderDividerFooterItemDecoration.Builder builder =
                new HeaderDividerFooterItemDecoration.Builder();
        // Dimension resources are converted to pixels: the y12 value sets both header and footer
        // gaps, and y1 sets the gap between rows.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        recyclerView.addItemDecoration(builder.build());

        // The first fetch; the same call with the same extras is repeated by refresh and by retry
        // in setListeners.
        mPresenter.list(getOrderId(),getType());
        setListeners();
    }

    /**
     * 管理进度条
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳到下一个Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭该Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void firstPageData(RecordListBean recordListBean) {
        // Both a null list and an empty list count as no data, so the empty view is shown instead
        // of the list.
        if (recordListBean.getList() == null || recordListBean.getList().size() == 0) {
            //首页数据为空
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // setNewData replaces the whole list, so a refresh shows the new page instead of
            // adding duplicate rows.
            collectioRecordlistAdapter.setNewData(recordListBean.getList());
            smartRefreshLayout.setEnableRefresh(true);
            // Only one page is ever requested, so loading is marked finished; with false, the
            // footer's end view stays visible rather than being hidden.
            collectioRecordlistAdapter.loadMoreEnd(false);
            // finishRefresh is called on every path, so a pull-to-refresh spinner stops whether
            // data, no data or an error came back.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // Errors replace the list with the error view, whose tvLoadError text retries the request
        // when tapped.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(RecordListActivity.this, msg, Toast.LENGTH_SHORT).show();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields annotated with @BindView after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh repeats the first-page request instead of loading a further page.
                mPresenter.list(getOrderId(),getType());
            }
        });

        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getOrderId(),getType());
            }
        });
    }
    public String getOrderId() {

        // Returns null if the launching intent did not carry this extra; the value is passed to
        // the presenter unchecked.
        return getIntent().getStringExtra("order_id");
    }
    public String getType() {

        return getIntent().getStringExtra("type");

    }
}
