/*
 * Shows the credit entries of one order, driven by the launch extras order_id, type and
 * business_channel. Dagger supplies the presenter, ButterKnife binds the view fields in onCreate,
 * and initData sets the title, builds the list and asks the presenter for data. The presenter
 * answers through showGetDataSuccess or showGetDataFailed, which switch between the list, the
 * empty view and the error view. A tap on a row's rl_go child opens a detail screen when type is
 * "1" and a web report otherwise, and a tap on the error text sends the request again.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerOrderCreditComponent;
import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;
import com.drarono.ycysj.mvp.presenter.OrderCreditPresenter;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.adapter.OrderCreditListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class OrderCreditActivity extends BaseSupportActivity<OrderCreditPresenter> implements OrderCreditContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * These four views make up the error state that showGetDataFailed reveals; tvLoadError also
     * acts as the retry button.
     */
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;

    /**
     * Read from the launching intent on every call; returns null if the launcher put no order_id
     * extra.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }


    /**
     * The type extra is required, because callers call equals on the result: "1" selects the
     * channel-based title and the detail screen, and any other value selects a fixed title and the
     * web report.
     */
    public String getType() {
        return getIntent().getStringExtra("type");
    }


    /**
     * business_channel goes to the presenter with the order id and on to the detail screen; when
     * type is "1", the value "picc_av" picks the first of the two titles.
     */
    public String getBusinessId() {
        return getIntent().getStringExtra("business_channel");
    }


    /**
     * The adapter holds the rows that click positions refer to; setListeners dereferences it, so
     * it must exist by then.
     */
    private OrderCreditListAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which initData and the retry listener call.
        DaggerOrderCreditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_credit; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: type "1" with channel "picc_av" gives the first title, type "1" with any other
        // channel gives the second, and any type other than "1" gives the third-party title.
        if (getType().equals("1")) {
            toolbarMytitle.setText(getBusinessId().equals("picc_av") ? "人保征信" : "人行征信");
        } else {
            toolbarMytitle.setText("第三方征信");
        }
        mAdapter = new OrderCreditListAdapter(getType());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // Spacing: a gap of y1 above the first row, y20 between rows and y20 after the last, each
        // read from dimension resources as pixels.
        HeaderDividerFooterItemDecoration.Builder builder=new HeaderDividerFooterItemDecoration.Builder();
builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
        .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
        .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());
        // This is the first request; the result comes back through showGetDataSuccess or
        // showGetDataFailed.
        mPresenter.getData(getOrderId(), getBusinessId());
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
        // Presenter messages appear as a snackbar; a null message fails the check before anything
        // is shown.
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
        // Fills the @BindView fields after the base onCreate has run; until this call they are
        // null.
        ButterKnife.bind(this);
    }


    @Override
    public void showGetDataSuccess(ArrayList<NewWorkCreditBean> mOrderInfoListBean) {
        // On success the error view is hidden first, then the adapter's rows are replaced and
        // either the list or the empty view is shown; any exception in this block is caught and
        // ignored, so the views stay as they were at that point.
        try {
            vLoadError.setVisibility(View.GONE);
            mAdapter.setNewData(mOrderInfoListBean);
            // Example: three beans show rvList and hide vNoData, while an empty list hides rvList
            // and shows vNoData.
            if (mAdapter.getData().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
            }
            if (mAdapter.getData().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showGetDataFailed(String msg) {
        // On failure only the error view is shown; msg is not displayed anywhere.
        vLoadError.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        this.mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only taps on a row's rl_go child do anything; the row's applicant id selects
                // whose report opens.
                if (view.getId() == R.id.rl_go) {
                    if (getType().equals("1")) {
                        // Type "1" opens the detail screen, passing applicant_id and the channel
                        // in the bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("applicant_id", mAdapter.getData().get(position).getApplicant_id());
                        bundle.putString("business_channel", getBusinessId());
                        ActivityRouter.routeTo(OrderCreditActivity.this, OrderCreditDetailActivity.class, bundle);
                    } else {//第三方征信报告页
                        // With no H5 base URL the tap does nothing. Otherwise, with base B, token
                        // T and applicant id 42, the page opened is
                        // B/#/credit/report?token=T&id=42.
                        if (!TextUtils.isEmpty(UrlManager.getInstance().geth5Url())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Title", "第三方征信");
                            bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/credit/report?token=" + UserManager.getInstance().getTokenString() + "&id=" + mAdapter.getData().get(position).getApplicant_id());
                            ActivityRouter.routeTo(OrderCreditActivity.this, WebPublicActivity.class, bundle);
                        }
                    }


                }
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry sends the same request as initData with the same extras, and the
                // presenter's callbacks then reset the three views.
                mPresenter.getData(getOrderId(), getBusinessId());

            }
        });
    }
}
