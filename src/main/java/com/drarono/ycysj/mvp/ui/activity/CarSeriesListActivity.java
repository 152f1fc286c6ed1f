/*
 * Second step of the brand > series > model picker. It reads the brand id and name from "preId"
 * and "preName", asks the presenter for "series" data under that brand, and lists the labels in a
 * RecyclerView. Tapping a row opens CarModelActivity with the brand id and name carried forward,
 * plus the chosen series' value and label as "Id" and "name". It reuses the activity_car_model
 * layout, whose title, no-data and list ids match the fields bound here.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarSeriesListComponent;
import com.drarono.ycysj.mvp.contract.CarSeriesListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.mvp.presenter.CarSeriesListPresenter;

import java.util.ArrayList;

/**
 * 汽车参数---车系选择(第二步),选中后进入车型
 */
public class CarSeriesListActivity extends BaseSupportActivity<CarSeriesListPresenter> implements CarSeriesListContract.View {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The brand id and name are used here only to request series and to forward to the next
     * screen.
     */
    private String preId;
    private String preName;
    private BaseQuickAdapter<CarDataBean, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarSeriesListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This is the car model layout, shared because it holds the three views this screen binds.
        return R.layout.activity_car_model;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆车系");
        preId = getIntent().getStringExtra("preId");
        preName = getIntent().getStringExtra("preName");

        // Each row shows only the bean's label in the tv view of item_car_series_list.
        mAdapter = new BaseQuickAdapter<CarDataBean, BaseViewHolder>(R.layout.item_car_series_list) {
            @Override
            protected void convert(BaseViewHolder helper, CarDataBean item) {
                helper.setText(R.id.tv, item.getLabel());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // The brand id is the only parent id for a series request. If the extra is missing, null
        // is passed as is.
        String[] s = {preId};
        mPresenter.getCarData("series", s);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's own data, so the index matches the row that
                // was tapped.
                CarDataBean carDataBean = (CarDataBean) adapter.getData().get(position);
                Intent intent = new Intent(CarSeriesListActivity.this, CarModelActivity.class);
                // The brand fields are forwarded unchanged, so the model screen gets both levels
                // of the choice.
                intent.putExtra("preId", preId);
                intent.putExtra("preName", preName);
                intent.putExtra("Id", carDataBean.getValue());
                intent.putExtra("name", carDataBean.getLabel());
                startActivity(intent);
            }
        });
    }

    @Override
    public void carDataSuccess(ArrayList<CarDataBean> carDataBeans) {
        if (carDataBeans != null && carDataBeans.size() > 0) {
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // setNewData replaces the rows instead of appending.
            mAdapter.setNewData(carDataBeans);
        } else {
            // An empty or null result hides the list but leaves the adapter's old data in place.
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void carDataFail(String msg) {
        // Shows a toast only; the list and the no-data view keep their state.
        ToastUtil.showToast(msg, 1);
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
        // The @BindView fields are bound to this activity's views after super.onCreate returns.
        ButterKnife.bind(this);
    }
}
