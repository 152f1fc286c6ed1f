/*
 * Shows one category of car-financing orders as a paged, searchable list and opens a detail screen
 * when an order is tapped. The category comes from the "type" argument. initData builds the
 * adapter, footer and dividers, then asks the injected presenter for the first page. Every later
 * request (search, clear, pull-to-refresh, retry, load-more) goes through the same presenter list
 * call, with the category and the keyword from getKeyword. The presenter answers through the four
 * page callbacks, which switch between the list, the empty view and the error view and tell the
 * adapter whether more pages may follow.
 */
package com.drarono.ycysj.mvp.ui.fragment;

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
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerCarFinancingListComponent;
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;
import com.drarono.ycysj.mvp.presenter.CarFinancingListPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.CarFinanceStateAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class CarFinancingListFragment extends BaseSupportFragment<CarFinancingListPresenter> implements CarFinancingListContract.View {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * Holds every loaded row; the item click handler reads each tapped order's status and id from
     * its data by position.
     */
    private CarFinanceStateAdapter CarFinanceStateAdapter;

    /**
     * List category read from the "type" argument; it is sent to the presenter as a string, and in
     * the item click handler it picks which flag the detail screen receives.
     */
    private int type;
    /**
     * Search dialog; it is created in initData before setListeners runs, because setListeners
     * attaches the search callback to it.
     */
    private SearchFragment searchFragment;

    public static CarFinancingListFragment newInstance() {
        CarFinancingListFragment fragment = new CarFinancingListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this fragment as the contract
        // view; inject sets mPresenter through CarFinancingListFragment_MembersInjector.
        DaggerCarFinancingListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any refresh animation left running when the fragment returns to the foreground;
        // the null check covers a view that is not bound yet, and any exception is ignored.
        try {
            if (smartRefreshLayout != null)
                smartRefreshLayout.finishRefresh();
        } catch (Exception ex) {

        }
    }


    /**
     * Stores the category under the "type" key, which initData and toRefresh read back from the
     * arguments.
     */
    public static CarFinancingListFragment newInstance(int type) {
        CarFinancingListFragment fragment = new CarFinancingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_financing_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the placeholder hint; getKeyword treats this exact text, when the clear icon is
        // hidden, as no keyword.
        tvSearchContent.setText("支持按车商代持人搜索");
        type = getArguments().getInt("type");
        CarFinanceStateAdapter = new CarFinanceStateAdapter(new ArrayList(), type, getActivity());
        CarFinanceStateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the adapter's load-more footer states (loading, failed, ended) to views inside
        // footer_load_more.
        CarFinanceStateAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(CarFinanceStateAdapter);

        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Spacing comes from dimension resources: y1 above the first item, y12 between items and
        // y12 after the last.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))                               //头部高度
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));

        rvList.addItemDecoration(builder.build());
        rlSearch.setVisibility(View.VISIBLE);
        searchFragment = SearchFragment.newInstance();
        // First request for page one, with both flags true as the clear and search handlers also
        // send; pull-to-refresh and retry send false as the second flag.
        mPresenter.list(type + "", getKeyword(), true, true);
        setListeners();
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Reloads page one with the current keyword; does nothing if the presenter has not been
     * injected yet.
     */
    public void toRefresh() {
        type = getArguments().getInt("type");
        if(mPresenter!=null){
            mPresenter.list(type + "", getKeyword(), true, true);
        }
    }

    @Override
    public void firstPageData(ArrayList<CarFinancelistBean> bList) {
        // A non-empty first page replaces all rows, while null or empty shows the no-data view
        // instead; either way the refresh indicator is stopped.
        if (bList != null && bList.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            CarFinanceStateAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows count as a full page: 10 or more keeps load-more open, and fewer (say 7)
            // marks the list as ended so no further page is requested.
            if (bList.size() >= 10) {
                CarFinanceStateAdapter.loadMoreComplete();
            } else {
                CarFinanceStateAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // A failed first page hides the list and shows the error view, whose tvLoadError button
        // retries page one; the message is also shown as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CarFinancelistBean> bList) {
        // Appends the next page after the rows already shown; the same ten-row rule below decides
        // whether another page may be requested.
        if (bList != null || bList.size() > 0) {
            CarFinanceStateAdapter.addData(bList);
        }
        smartRefreshLayout.setEnableRefresh(true);
        CarFinanceStateAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            CarFinanceStateAdapter.loadMoreComplete();
        } else {
            CarFinanceStateAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A load-more failure keeps the rows already shown and only switches the footer to its
        // failed view, leaving pull-to-refresh enabled.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        CarFinanceStateAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }


    /**
     * Debounce shared by every instance through the static lastClickTime; it returns true when
     * less than MIN_DELAY_TIME has passed since the previous call. The time is updated even for
     * rejected clicks, so with clicks at 0, 500 and 1200 ms each one is within 1000 ms of the one
     * before, and only the first gets through.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = curClickTime;
        return flag;
    }


    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  //两次点击间隔不能少于1000ms

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the base class created.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wires search, clear, paging, refresh, retry and item taps; each reload path calls the
     * presenter's list with type and getKeyword, so the text shown in the search bar decides the
     * filter.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {   //到搜索栏
            @Override
            public void onClick(View view) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {  //清除搜索内容
            @Override
            public void onClick(View v) {
                // Hiding the clear icon and restoring the hint makes getKeyword return an empty
                // keyword for this reload.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("支持按车商代持人搜索");
                mPresenter.list(type + "", getKeyword(), true, true);

            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing the clear icon makes getKeyword send the displayed text even if it
                // matches the hint.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(), true, true);

            }
        });
        CarFinanceStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A first flag of false is sent only here, asking for the following page rather
                // than page one.
                mPresenter.list(type + "", getKeyword(), false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {   //加载错误后按钮
            @Override
            public void onClick(View v) {
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });

        CarFinanceStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {  //列表
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail flag depends on the category; for category 0 it depends on each
                // order's status instead.
                if (!isFastClick()) {    //防重复点击
                    switch (type) {
                        // Status 1 gives flag 2, status 3 gives 3, statuses 2, 5 or 6 give 4, and
                        // status 4 gives 5; any other status opens nothing.
                        case 0:   //按订单状态决定详情页 flag
                            String order_status = CarFinanceStateAdapter.getData().get(position).getOrder_status();
                            switch (order_status) {
                                case "1":
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("flag", "2");
                                    bundle1.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle1);
                                    break;
                                case "3":
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putSerializable("flag", "3");
                                    bundle3.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle3);
                                    break;

                                case "2":
                                case "5":
                                case "6":
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putSerializable("flag", "4");
                                    bundle2.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle2);
                                    break;
                                case "4":
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putSerializable("flag", "5");
                                    bundle4.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle4);
                                    break;
                            }
                            break;
                        // Categories 1 to 6 each use a fixed flag: 1 and 4 give 2, 3 gives 3, 2
                        // and 6 give 4, and 5 gives 5.
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("flag", "2");
                            bundle.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle);
                            break;
                        case 2:
                            Bundle bundle4 = new Bundle();
                            bundle4.putSerializable("flag", "4");
                            bundle4.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle4);
                            break;
                        case 3:
                            Bundle bundle3 = new Bundle();
                            bundle3.putSerializable("flag", "3");
                            bundle3.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle3);
                            break;
                        case 4:
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("flag", "2");
                            bundle2.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle2);
                            break;
                        case 5:
                            Bundle bundle6 = new Bundle();
                            bundle6.putSerializable("flag", "5");
                            bundle6.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle6);
                            break;
                        case 6:
                            Bundle bundle5 = new Bundle();
                            bundle5.putSerializable("flag", "4");
                            bundle5.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), CarFinancingDetailActivity.class, bundle5);
                            break;

                    }
                }

            }
        });
    }

    /**
     * Returns the search bar text, or an empty string when the bar still shows the hint with the
     * clear icon hidden; any exception while reading the views also gives an empty string.
     */
    private String getKeyword() {
        try {
            String keyword = tvSearchContent.getText().toString();
            int isclose = ivClear.getVisibility();
            if (keyword.equals("支持按车商代持人搜索") && isclose == View.GONE) {
                keyword = "";
            }
            return keyword;
        } catch (Exception ex) {
            return "";
        }
    }

}
