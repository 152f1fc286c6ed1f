/*
 * First step of a brand > series > model picker. It asks the presenter for "brand" data with no
 * parent ids and shows the labels in a plain ListView. Tapping a row opens CarSeriesListActivity
 * with that brand's value and label as "preId" and "preName". A null or empty result shows the
 * no-data view instead of the list, and a failure only shows a toast.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarBrandListComponent;
import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.mvp.presenter.CarBrandListPresenter;
import com.drarono.ycysj.mvp.view.widget.SideBar;

import java.util.ArrayList;

/**
 * 汽车参数---品牌选择(品牌 > 车系 > 车型 的第一步)
 */
public class CarBrandListActivity extends BaseSupportActivity<CarBrandListPresenter> implements CarBrandListContract.View {
    @BindView(R.id.listView)
    ListView sortListView;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.rl_Data)
    RelativeLayout rlData;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    /**
     * The adapter's labels are built from this list in the same order, so a ListView row index is
     * also an index into brandList. Until data arrives the ListView has no adapter, so no clicks
     * happen.
     */
    private ArrayList<CarDataBean> brandList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarBrandListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_brand_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆品牌");
        // Brands are the top level, so no parent id is passed.
        mPresenter.getCarData("brand", new String[]{});
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes brandList, which matches the labels shown.
                CarDataBean carDataBean = brandList.get(position);
                Intent intent = new Intent(CarBrandListActivity.this, CarSeriesListActivity.class);
                intent.putExtra("preId", carDataBean.getValue());
                intent.putExtra("preName", carDataBean.getLabel());
                startActivity(intent);
            }
        });
    }

    @Override
    public void carDataSuccess(ArrayList<CarDataBean> carDataBeans) {
        if (carDataBeans != null && carDataBeans.size() > 0) {
            // brandList is replaced only on a non-empty result. An empty one leaves the previous
            // list in place.
            brandList = carDataBeans;
            ArrayList<String> labels = new ArrayList<>();
            for (CarDataBean carDataBean : carDataBeans) {
                labels.add(carDataBean.getLabel());
            }
            // A new adapter is built on each success instead of updating the old one.
            sortListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
            vNoData.setVisibility(View.GONE);
            rlData.setVisibility(View.VISIBLE);
        } else {
            vNoData.setVisibility(View.VISIBLE);
            rlData.setVisibility(View.GONE);
        }
    }

    @Override
    public void carDataFail(String msg) {
        // Shows the message only; the list and the no-data view keep their current state.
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
        ButterKnife.bind(this);
    }
}
