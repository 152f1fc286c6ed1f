/*
 * Paged list of sign orders with pull-to-refresh and load-more, and the starting point of remote
 * signing for one order. initData sets the title, builds the adapter and its decorations, requests
 * the first page and registers on EventBus. The contract's page methods, firstPageData,
 * firstPageDataError, addOrderPageData and showOrderPageError, switch between the list, the empty
 * view and the error view. Tapping tvStatu on a row stores that row's order_id, sends the
 * sign-start notice and requests its FaceSignBean, which showGetDataSuccess turns into a
 * SignParameter for SplashActivity. A successful SignSuccessMessage reports the end with the
 * stored order_id, and a successful end reloads the list.
 */
package com.drarono.ycysj.mvp.ui.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMianQianListComponent;
import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;
import com.drarono.ycysj.mvp.presenter.MianQianListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.MianQianListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MianQianListActivity extends BaseSupportActivity<MianQianListPresenter> implements MianQianListContract.View {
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
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMianQianListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mian_qian_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-empty "title" extra replaces the heading; a null or empty one falls back to the
        // fixed text.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("银行面签");
        }
        // The adapter starts empty, and rows enter only through setNewData and addData below.
        mAdapter = new MianQianListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // This footer maps the adapter's loading, failed and end states to three views in
        // footer_load_more, so that layout must contain those ids.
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
        // Header, divider and footer heights come from the y1, y20 and y20 dimension resources,
        // converted to pixels.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        // The initial load passes (true, true), the same arguments showGetDataEndSuccess uses.
        // Pull-to-refresh and retry pass (true, false), and load-more passes (false, false).
        mPresenter.list(true, true);
        // Registered after the first request and paired with the unregister in onDestroy, so
        // onSignSuccess is live only between the two.
        EventBus.getDefault().register(this);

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

    /**
     * These error and empty-state views sit outside the list and are shown or hidden only by the
     * page callbacks below.
     */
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
    /**
     * Assigned in initData; setListeners and the page callbacks use it directly, so they depend on
     * initData having already run.
     */
    MianQianListAdapter mAdapter;

    @Override
    public void firstPageData(ArrayList<MianQianListBean> bList) {

        // A null or empty first page shows only the no-data view and hides both the list and the
        // error view; the refresh spinner is stopped in both branches.
        if (bList == null || bList.size() == 0) {

            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();

        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // setNewData replaces every row, so a refresh drops the pages loaded before it.
            mAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows count as a full page. With 10 or more, load-more stays open; with 7,
            // loadMoreEnd(false) stops paging and leaves the end footer visible.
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

        // Shows the error view, whose tvLoadError retries with list(true, false), and shows msg as
        // a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void addOrderPageData(ArrayList<MianQianListBean> bList) {


        // bList must not be null here, because addData and size are called on it directly.
        mAdapter.addData(bList);

        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is switched back on each time, then the same 10-row rule as the first page
        // applies: 10 rows keeps paging open, 3 rows ends it.
        mAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }

    }

    @Override
    public void showOrderPageError(String msg) {

        // A failed later page keeps the rows already loaded; only the footer switches to its
        // failed state.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();

        smartRefreshLayout.setEnableRefresh(true);


    }

    @Override
    public void showGetDataSuccess(FaceSignBean faceSignBean) {
        try {
            //校验业务类型,非数字时抛出异常
            Integer.parseInt(faceSignBean.getBusiness_type());
            Intent intent = new Intent();
            intent.setClass(this, SplashActivity.class);

            SignParameter parameter;
            // Unlike MianQianActivity, both branches here send business type 2, so the parse above
            // only decides whether the toast appears. A non-empty instalment count is still parsed
            // and can throw.
            if (!faceSignBean.getInstalmentNum().equals("")) {
                parameter = new SignParameter.Builder()
                        //订单 ID
                        .setOrderNo(faceSignBean.getOrderNo())
                        //银行代码
                        .setBankCode(faceSignBean.getBankCode())
                        //分行代码
                        .setAssurerNo(faceSignBean.getAssuerNo())
                        //渠道
                        .setRegFrom(faceSignBean.getRegfrom())
                        //esb 地址
                        .setBaseEsb(faceSignBean.getEsbUrl())
                        //用户类型
                        .setUserType(0)
                        //客户身份证号
                        .setIdCard(faceSignBean.getClientIdCard())
                        //客户姓名
                        .setUserName(faceSignBean.getClientName())
                        //实贷金额
                        .setActualLoanAmount(faceSignBean.getActualLoanAmount())
                        //借款金额
                        .setLoanAmount(faceSignBean.getLoanAmount())
                        //车辆类型
                        .setCarType(faceSignBean.getCarType())

                        //分期数
                        .setInstalmentNum(Integer.parseInt(faceSignBean.getInstalmentNum()))
                        //业务类型
                        .setBusinessType(2)
                        .build();
            } else {
                parameter = new SignParameter.Builder()
                        //订单 ID
                        .setOrderNo(faceSignBean.getOrderNo())
                        //银行代码
                        .setBankCode(faceSignBean.getBankCode())
                        //分行代码
                        .setAssurerNo(faceSignBean.getAssuerNo())
                        //渠道
                        .setRegFrom(faceSignBean.getRegfrom())
                        //esb 地址
                        .setBaseEsb(faceSignBean.getEsbUrl())
                        //用户类型
                        .setUserType(0)
                        //客户身份证号
                        .setIdCard(faceSignBean.getClientIdCard())
                        //客户姓名
                        .setUserName(faceSignBean.getClientName())
                        //实贷金额
                        .setActualLoanAmount(faceSignBean.getActualLoanAmount())
                        //借款金额
                        .setLoanAmount(faceSignBean.getLoanAmount())
                        //车辆类型
                        .setCarType(faceSignBean.getCarType())
                        //业务类型
                        .setBusinessType(2)
                        .build();
            }


            // Stored as a Serializable extra under "parameter_signlaunch", the key the launched
            // screen has to read it back with.
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_signlaunch", parameter);
            intent.putExtras(bundle);

            startActivity(intent);

        } catch (Exception e) {
            // Any failure, such as a non-numeric business type or instalment count, shows this
            // toast and no signing screen starts.
            Toast.makeText(this, "业务类型参数有误", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showGetDataFailed(String msg) {

    }

    @Override
    public void showGetDataStartSuccess() {

    }

    @Override
    public void showGetDataStartFailed(String msg) {

    }

    @Override
    public void showGetDataEndSuccess() {

        // Once the end of signing is reported successfully, the list reloads from the first page
        // with the same arguments as the initial load.
        mPresenter.list(true, true);
    }

    @Override
    public void showGetDataEndFailed(String msg) {

    }

    @Override
    protected void setListeners() {
        // Runs super first, then wires listeners that need mAdapter, smartRefreshLayout and
        // tvLoadError to already exist.
        super.setListeners();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is the only call here that passes false as the first flag.
                mPresenter.list(false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true, false);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.tvStatu) {
                    // order_id is saved before the requests so onSignSuccess can pair the later
                    // sign number with this order. Tapping another row overwrites it, so only the
                    // most recently tapped order is reported.
                    order_id = mAdapter.getData().get(position).getOrder_id();
                    // The sign-start notice and the data request go out one after the other with
                    // the same order id.
                    mPresenter.getFaceSignStart(mAdapter.getData().get(position).getOrder_id());
                    mPresenter.getData(mAdapter.getData().get(position).getOrder_id());

                }
            }
        });

    }

    /**
     * Order id of the last tapped row; it is null until the first tvStatu click and is read by
     * onSignSuccess.
     */
    String order_id;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData; without it the default bus would keep a reference to
        // the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void onSignSuccess(SignSuccessMessage msg) {
        // Null and unsuccessful messages are ignored. Otherwise the sign number and the stored
        // order_id go to getFaceSignEnd, and showGetDataEndSuccess then reloads the list.
        if (msg != null && msg.isSuccess()) {
            String sign_no = msg.getSignNo();
            //签名成功
            mPresenter.getFaceSignEnd(order_id, sign_no);
        }
    }


}
