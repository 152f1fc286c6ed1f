/*
 * Lists car models for a chosen brand and series, and sends the picked model back through
 * EventBus. The brand and series ids and names arrive as intent extras. initData asks the
 * presenter for "model" data keyed by both ids, and carDataSuccess either fills the list or shows
 * the empty view. Tapping a row closes the brand and series list activities, posts a ChooseCarBean
 * on the default EventBus and finishes this screen.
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
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarModelComponent;
import com.drarono.ycysj.mvp.contract.CarModelContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.mvp.model.ChooseCarBean;
import com.drarono.ycysj.mvp.presenter.CarModelPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarModelActivity extends BaseSupportActivity<CarModelPresenter> implements CarModelContract.View {
	@BindView(R.id.toolbar_mytitle)
	TextView toolbarMytitle;
	@BindView(R.id.vNoData)
	ConstraintLayout vNoData;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * id and name hold the series, read from the "Id" and "name" extras; preId and preName hold
	 * the brand, from "preId" and "preName".
	 */
	private String id;
	private String name;
	private String preId;
	private String preName;
	AppManager appManager;
	private BaseQuickAdapter<CarDataBean, BaseViewHolder> mAdapter;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerCarModelComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_car_model;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		toolbarMytitle.setText("车辆车型");
		preId = getIntent().getStringExtra("preId");
		preName = getIntent().getStringExtra("preName");
		// This key is "Id" with a capital I, unlike the other three extras read here.
		id = getIntent().getStringExtra("Id");
		name = getIntent().getStringExtra("name");
		appManager = AppManager.getAppManager();

		// Each row shows only the item's label; its value is read only when the row is clicked.
		mAdapter = new BaseQuickAdapter<CarDataBean, BaseViewHolder>(R.layout.item_car_series_list) {
			@Override
			protected void convert(BaseViewHolder helper, CarDataBean item) {
				helper.setText(R.id.tv, item.getLabel());
			}
		};

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(mAdapter);

		// The brand id goes first and the series id second in the array given to getCarData.
		String[] s = {preId, id};
		mPresenter.getCarData("model", s);

	}

	@Override
	protected void setListeners() {
		super.setListeners();
		// mAdapter is created in initData, so this listener setup assumes initData has already
		// run.
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Both earlier list screens are closed before the event is posted, so finishing
				// this one leaves neither of them on the stack.
				appManager.killActivity(CarSeriesListActivity.class);
				appManager.killActivity(CarBrandListActivity.class);

				ChooseCarBean chooseCarBean = new ChooseCarBean();
				chooseCarBean.setPreId(preId);
				chooseCarBean.setMidId(id);
				// The clicked row's value becomes the model id and its label the model name. The
				// bean also carries the brand and series from the extras.
				chooseCarBean.setId(((CarDataBean) adapter.getData().get(position)).getValue());
				chooseCarBean.setCarBrand(preName);
				chooseCarBean.setCarSeries(name);
				chooseCarBean.setCarModel(((CarDataBean) adapter.getData().get(position)).getLabel());

				// Delivered to any subscriber registered on the default EventBus for
				// ChooseCarBean; this screen finishes right after.
				EventBus.getDefault().post(chooseCarBean);

				CarModelActivity.this.finish();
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
		// A null message throws here before any snackbar is shown.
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
	public void carDataSuccess(ArrayList<CarDataBean> carDataBeans) {
		// On null or empty data the empty view is shown and the list hidden, while the adapter
		// keeps whatever it held before.
		if (carDataBeans != null && carDataBeans.size() > 0) {
			vNoData.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			mAdapter.setNewData(carDataBeans);
		} else {
			vNoData.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}

	}

	@Override
	public void carDataFail(String msg) {
		ToastUtil.showToast(msg, 1);
	}
}
