/*
 * Shows a list of ReadPowerBean entries fetched by the presenter, with separate empty and
 * load-error states, and opens OrderManagerActivity for a tapped entry. initData sets the title,
 * builds the adapter and divider decoration, then asks the presenter for data. The presenter
 * answers through showInfo, which swaps in the list or the empty view, or through showInfoError,
 * which shows the error view. The retry label and the adapter's child clicks both depend on state
 * created in initData, so setListeners needs mAdapter to exist when it runs.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerOrderTypeComponent;
import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.model.entity.main.ReadPowerBean;
import com.drarono.ycysj.mvp.presenter.OrderTypePresenter;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderReadPowerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

/**
 * Registers the activity with ARouter under this path so it can be opened by path rather than by
 * class.
 */
@Route(path = "/app/OrderTypeActivity")
public class OrderTypeActivity extends BaseSupportActivity<OrderTypePresenter> implements OrderTypeContract.View {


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
    @BindView(R.id.rvList)
    RecyclerView rvList;


    /**
     * Created in initData; it stays null until then, and setListeners registers a click handler on
     * it.
     */
    private OrderReadPowerAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated Dagger component takes this activity as the contract's view and injects
        // the presenter into it.
        DaggerOrderTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title extra is optional; when it is absent the toolbar falls back to a fixed default
        // title.
        String title  = getIntent().getStringExtra("title");
        if (title != null) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("订单查询");
        }

        mAdapter = new OrderReadPowerAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);


        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Header height comes from the y1 dimension and both divider and footer heights from y20,
        // all converted to pixels.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(
                R.dimen.y1)).setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20)).setFooterHeight(
                getResources().getDimensionPixelSize(R.dimen.y20));

        rvList.addItemDecoration(builder.build());

        // First load; the result arrives later through showInfo or showInfoError.
        mPresenter.getorderReadPower();
    }

    @Override
    protected void setListeners() {
        // Tapping the error text repeats the same request, which is how the user retries after
        // showInfoError.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getorderReadPower();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_go child react; position indexes the adapter's current data,
                // so it must match the list last passed to setNewData.
                if (view.getId() == R.id.rl_go) {
                    Bundle bundle = new Bundle();
                    // The entry's describe text becomes the next screen's title and its id goes
                    // under orderReadPowerId.
                    bundle.putString("title", mAdapter.getData().get(position).getOrder_read_power_describe());
                    bundle.putString("orderReadPowerId", mAdapter.getData().get(position).getOrder_read_power_id());

                    ActivityRouter.routeTo(OrderTypeActivity.this, OrderManagerActivity.class, bundle);

                }
            }
        });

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
        // checkNotNull throws NullPointerException on a null message before the snackbar is shown.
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
    public void showInfo(ReadPowerBean data) {
        // The new list replaces the old one and the error view is hidden before the size check.
        // Example: an empty list hides rvList and shows vNoData; three entries show rvList and
        // hide vNoData.
        mAdapter.setNewData(data.getList());
        vLoadError.setVisibility(View.GONE);

        if (mAdapter.getData().size() > 0) {
            rvList.setVisibility(View.VISIBLE);

            vNoData.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInfoError(String mesage) {
        // The error view is shown here; a later successful showInfo hides it again.
        vLoadError.setVisibility(View.VISIBLE);

        // The list is hidden so only the error view fills the content area.
        rvList.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's decor view, so binding has to come after
        // super.onCreate, by which point the layout must be in place.
        ButterKnife.bind(this);
    }
}
