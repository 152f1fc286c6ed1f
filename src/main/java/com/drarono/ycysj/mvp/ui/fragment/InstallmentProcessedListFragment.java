/*
 * Shows a searchable, pull-to-refresh, paged list of installment orders, with each list request
 * going through the presenter and the fixed first argument "2". initData builds the adapter, the
 * load-more footer, the item spacing and the search dialog, then asks for the first page and
 * attaches the listeners. The presenter answers through firstPageData, firstPageDataError,
 * addOrderPageData and showOrderPageError, which switch between the list, the empty panel and the
 * error panel. Every reload reads the current filter through getKeyword, which works it out from
 * the search bar's text and the clear icon's visibility. EventBus messages trigger a reload, and
 * returning an order to the pool posts "shelters" to other subscribers.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerInstallmentProcessedListComponent;
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;
import com.drarono.ycysj.mvp.presenter.InstallmentProcessedListPresenter;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.InstallmentProcessedAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstallmentProcessedListFragment extends BaseSupportFragment<InstallmentProcessedListPresenter> implements InstallmentProcessedListContract.View {

	/**
	 * Set in onCreateView and released in onDestroyView; the bound view fields below are null
	 * outside that span.
	 */
	Unbinder unbinder;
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
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.ivSearch)
	ImageView ivSearch;
	@BindView(R.id.tvSearchContent)
	TextView tvSearchContent;
	@BindView(R.id.llytSearch)
	LinearLayout llytSearch;
	@BindView(R.id.ivClear)
	ImageView ivClear;
	@BindView(R.id.cardView)
	CardView cardView;
	@BindView(R.id.rlSearch)
	RelativeLayout rlSearch;
	/**
	 * Created in initData before setListeners, which attaches the load-more and item-child
	 * listeners to it.
	 */
	private InstallmentProcessedAdapter installmentProcessedAdapter;
	private SearchFragment searchFragment;


	public static InstallmentProcessedListFragment newInstance() {
		InstallmentProcessedListFragment fragment = new InstallmentProcessedListFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the component with the app component and this fragment as the contract view, then
		// injects the presenter that every list call below uses.
		DaggerInstallmentProcessedListComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_installment_processed_list, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		//注册事件
		if (!EventBus.getDefault().isRegistered(this)) {
			// The isRegistered guard matters because EventBus throws if the same subscriber is
			// registered twice, for example when initData runs again before onDestroy.
			EventBus.getDefault().register(this);
		}
		// Starts empty; firstPageData replaces its data and addOrderPageData appends to it.
		installmentProcessedAdapter = new InstallmentProcessedAdapter(new ArrayList<>(), getActivity());
		installmentProcessedAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
		// Maps the adapter's loading, failed and ended footer states onto views inside
		// footer_load_more.
		installmentProcessedAdapter.setLoadMoreView(new LoadMoreView() {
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
		rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvList.setAdapter(installmentProcessedAdapter);
		HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
		// Leaves a y1 gap above the first item, y12 between items and y12 after the last one.
		builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1)).setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12)).setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
		rvList.addItemDecoration(builder.build());

		// Must exist before setListeners, which registers the search callback on it.
		searchFragment = SearchFragment.newInstance();


		// The two flags follow a fixed pattern in this class: first load, search, clear and event
		// reloads pass true,true, pull-to-refresh and the retry link pass true,false, and
		// load-more passes false,false.
		mPresenter.list("2", true, true, getKeyword());
		setListeners();
	}


	@Override
	public void onDestroy() {
		// Unregistering here, not in onDestroyView, keeps events arriving while only the view is
		// gone, so onEvent checks that the view still exists before reloading.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Subscribe
	public void onEvent(EventBusMsgBean eventBusMsgBean) {
		// Only "submitSuccess" and "processed" reload the list; any other message, including the
		// "shelters" this fragment posts itself, is ignored.
		if (eventBusMsgBean != null && getView() != null) {
			if ("submitSuccess".equals(eventBusMsgBean.getMsg()) || "processed".equals(eventBusMsgBean.getMsg())) {
				mPresenter.list("2", true, true, getKeyword());
			}
		}
	}


	private void setListeners() {

		installmentProcessedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Asks for the next page with the same keyword, so paging continues within the
				// current search results.
				mPresenter.list("2", false, false, getKeyword());

			}
		});

		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// The refresh indicator is stopped by firstPageData or firstPageDataError when the
				// presenter answers.
				mPresenter.list("2", true, false, getKeyword());


			}
		});
		tvLoadError.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The retry link in the full-page error panel reloads the first page with the
				// current keyword.
				mPresenter.list("2", true, false, getKeyword());
			}
		});
		installmentProcessedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes the adapter's data list, so it picks the order that belongs to
				// the tapped row.
				switch (view.getId()) {
					//重新退到公共池
					case R.id.tvbutton2:
						AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
						builder.setTitle("提示");
						builder.setMessage("确定将订单退回公共池");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								// The result comes back through setcollectionpicksuccess, which
								// reloads and notifies other subscribers, or through
								// setcollectionpickError.
								mPresenter.setcollectionpick("2", installmentProcessedAdapter.getData().get(position).getOrder_id());
								dialogInterface.dismiss();

							}
						});
						builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
							}
						});
						builder.create().show();

						break;
					case R.id.tvbutton3:

					// The order id goes to the detail screen under the key "order_id"; reason "2" has it
					// close after submitting and post the "submitSuccess" this list reloads on.
					Bundle bundle=new Bundle();
					bundle.putString("order_id",((InstallmentSheltersBean)adapter.getData().get(position)).getOrder_id());
					bundle.putString("reason","2");


					ActivityRouter.routeTo(getActivity(), InstallmentDetailActivity.class, bundle);


						break;

				}


			}
		});
		//搜索
		cardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Shown as a dialog under the tag "SearchFragment"; the entered keyword arrives
				// through OnSearchClick below.
				searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
			}
		});
		ivClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hiding the clear icon and restoring the "搜索" text before the list call makes
				// getKeyword return "", so the reload is unfiltered.
				ivClear.setVisibility(View.GONE);
				tvSearchContent.setText("搜索");
				mPresenter.list("2", true, true, getKeyword());


			}
		});
		searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
			@Override
			public void OnSearchClick(String keyword) {
				//搜索
				ivClear.setVisibility(View.VISIBLE);
				tvSearchContent.setText(keyword);
				mPresenter.list("2", true, true, getKeyword());

			}
		});


	}


	/**
	 * Works out the filter from the search bar's state. For example, text "搜索" with ivClear GONE
	 * gives "", text "搜索" with ivClear VISIBLE gives "搜索", and text "abc" gives "abc" whatever the
	 * icon's state. Any exception, such as the view fields being null after unbind, also gives "".
	 */
	private String getKeyword() {
		try {
			String text = tvSearchContent.getText().toString();
			int visibility = ivClear.getVisibility();
			if (text.equals("搜索") && visibility == View.GONE) {
				return "";
			} else {
				return text;
			}
		} catch (Exception e) {
			return "";
		}


	}


	@Override
	public void setData(@Nullable Object data) {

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
		// Throws for a null message instead of passing it to the snackbar.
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

	}

	@Override
	public void firstPageData(ArrayList<InstallmentSheltersBean> bList) {
		// Null and empty both show the empty panel and hide the list; only the refresh indicator
		// is stopped in that case.
		if (bList == null || bList.size() == 0) {
			vLoadError.setVisibility(View.GONE);
			vNoData.setVisibility(View.VISIBLE);
			rvList.setVisibility(View.GONE);
			smartRefreshLayout.finishRefresh();
		} else {
			vLoadError.setVisibility(View.GONE);
			vNoData.setVisibility(View.GONE);
			rvList.setVisibility(View.VISIBLE);
			installmentProcessedAdapter.setNewData(bList);
			smartRefreshLayout.setEnableRefresh(true);
			// Ten items is the threshold for a full page. With 10 or more items the footer stays
			// ready for another page; with fewer, for example 7, loadMoreEnd(false) shows the end
			// view and stops further load-more requests.
			if (bList.size() >= 10) {
				installmentProcessedAdapter.loadMoreComplete();
			} else {
				installmentProcessedAdapter.loadMoreEnd(false);
			}
			smartRefreshLayout.finishRefresh();
		}


	}

	@Override
	public void firstPageDataError(String msg) {
		// Shows the full-page error panel, whose retry link reloads the list, hides both the list
		// and the empty panel, and toasts the message.
		vLoadError.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		rvList.setVisibility(View.GONE);
		smartRefreshLayout.finishRefresh();
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();


	}

	@Override
	public void addOrderPageData(ArrayList<InstallmentSheltersBean> bList) {

		// Appends the page to the rows already shown and applies the same threshold: for example,
		// 10 items keep load-more open, while 3 items end it.
		installmentProcessedAdapter.addData(bList);
		smartRefreshLayout.setEnableRefresh(true);
		installmentProcessedAdapter.setEnableLoadMore(true);
		if (bList.size() >= 10) {
			installmentProcessedAdapter.loadMoreComplete();
		} else {
			installmentProcessedAdapter.loadMoreEnd(false);
		}

	}

	@Override
	public void showOrderPageError(String msg) {

		vLoadError.setVisibility(View.GONE);
		vNoData.setVisibility(View.GONE);
		// Leaves the list on screen and switches only the footer into its failed state.
		installmentProcessedAdapter.loadMoreFail();
		smartRefreshLayout.setEnableRefresh(true);
	}

	@Override
	public void setcollectionpicksuccess() {
		// Reloads with the current keyword so the returned order leaves this list, then posts
		// "shelters" for other subscribers.
		mPresenter.list("2", true, true, getKeyword());
		EventBus.getDefault().post(new EventBusMsgBean("shelters"));

	}

	@Override
	public void setcollectionpickError(String msg) {
		ToastUtil.showToast(msg, 0);

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binds to the view returned by super; none of the @BindView fields can be used before
		// this line runs.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this, the view fields are null, which is why onEvent checks getView and getKeyword
		// catches exceptions.
		unbinder.unbind();
	}
}
