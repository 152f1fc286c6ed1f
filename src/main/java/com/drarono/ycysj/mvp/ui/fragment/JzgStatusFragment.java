/*
 * Shows one status tab of a paged order list, chosen by the "type" argument, with a search bar,
 * pull-to-refresh and load-more. initData builds the OrderStateAdapter and list spacing, requests
 * the first page through the presenter, then wires the listeners. Every request passes the type as
 * a string and the keyword from getKeyword. The presenter answers through firstPageData,
 * firstPageDataError, addOrderPageData and showOrderPageError, which switch between the list, the
 * no-data view and the error view. Tapping a row picks a screen from the order status, logs a
 * StatService event and routes there with the order id.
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
import android.util.Log;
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
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.di.component.DaggerJzgStatusComponent;
import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.drarono.ycysj.mvp.presenter.JzgStatusPresenter;
import com.drarono.ycysj.mvp.ui.activity.jzg.AssessmentnoticeActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.EvaluationonDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgBackActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.SecondCarEvaluationActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderStateAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.Properties;

public class JzgStatusFragment extends BaseSupportFragment<JzgStatusPresenter> implements JzgStatusContract.View {
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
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
    /**
     * The status tab shown. 0 is the tab where each row's own order_status picks the click target;
     * any other value is itself used as that status and is sent to the presenter as a string.
     */
    private int type;
    private OrderStateAdapter orderStateAdapter;
    /**
     * Search dialog created in initData. setListeners registers its callback, so it must exist
     * before setListeners runs.
     */
    private SearchFragment searchFragment;
    Unbinder unbinder;

    /**
     * Leaves the arguments unset. initData and toRefresh read the "type" argument, which
     * newInstance(int) stores.
     */
    public static JzgStatusFragment newInstance() {
        JzgStatusFragment fragment = new JzgStatusFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends any refresh animation still running when the fragment returns. The null check and
        // the empty catch keep this from failing when the views are not bound.
        try {
            if (smartRefreshLayout!=null)
                smartRefreshLayout.finishRefresh();
        }catch (Exception e){

        }
    }

    public static JzgStatusFragment newInstance(int type) {
        JzgStatusFragment fragment = new JzgStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerJzgStatusComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jzg_status, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tab type drives the adapter, every presenter request and the click routing.
        type = getArguments().getInt("type");
        orderStateAdapter = new OrderStateAdapter(new ArrayList<>(),type,getActivity());
        orderStateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The footer layout must contain views with the ids vLoading, vLoadError and vLoadEnd. The
        // adapter shows one of them for the loading, failed and finished load-more states.
        orderStateAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(orderStateAdapter);

        // Spacing is y1 above the first row, y12 between rows and y12 after the last row, each
        // resolved to pixels from dimension resources.
        HeaderDividerFooterItemDecoration.Builder mBuilder = new HeaderDividerFooterItemDecoration.Builder();
        mBuilder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1));
        mBuilder.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        mBuilder.setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(mBuilder.build());
        rlSearch.setVisibility(View.VISIBLE);

        searchFragment = SearchFragment.newInstance();
        // The first request passes both flags true, as search and clear do. Pull-to-refresh and
        // retry pass true,false, and load-more passes false,false.
        mPresenter.list(type+"",getKeyword(), true,true);
        // Runs last because the listeners use searchFragment and orderStateAdapter, which are
        // created above.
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
     * Reloads with both flags true, like the first request. The null check makes a call before
     * injection do nothing.
     */
    public void toRefresh() {
        type = getArguments().getInt("type");
        if (mPresenter!=null)
            mPresenter.list(type+"",getKeyword(), true,true);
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
    public void firstPageData(ArrayList<JzgListBean> bList) {
        // A null or empty first page shows vNoData and hides the list. Refresh is ended in both
        // branches so the spinner stops.
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            orderStateAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more rows leaves load-more open. For example, 7 rows call
            // loadMoreEnd(false), which stops further load-more requests and shows the end footer.
            if (bList.size() >= 10) {
                orderStateAdapter.loadMoreComplete();
            } else {
                orderStateAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // The error view replaces the list. Tapping its tvLoadError text retries with a true,false
        // request (see setListeners).
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<JzgListBean> bList) {
        // Appends the next page and re-enables load-more, then applies the same 10-row rule as
        // firstPageData.
        orderStateAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        orderStateAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            orderStateAdapter.loadMoreComplete();
        } else {
            orderStateAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Keeps the current rows visible and switches the footer to its failed state, so another
        // load-more can be attempted.
        orderStateAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Starts the StatService statistics SDK used by the trackCustomKVEvent calls in the
            // item click handler. A failure is only logged, so the fragment still works without
            // it.
            StatService.startStatService(getActivity(), "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            // MTA初始化失败
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the root view from the base class. The Unbinder is kept so
        // onDestroyView can release the bindings.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    //在fragment的onDestroyView中注销绑定 这里是必须的
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before this.
        unbinder.unbind();
    }

    protected void setListeners() {
        // Tapping the search card opens the search dialog. A chosen keyword arrives in the search
        // listener below.
        cardView.setOnClickListener(view -> {
            searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
        });
        ivClear.setOnClickListener(view -> {
            // Hiding ivClear and restoring the placeholder text makes getKeyword return "", so the
            // reload shows unfiltered results.
            ivClear.setVisibility(View.GONE);
            tvSearchContent.setText("搜索");
            mPresenter.list(type+"",getKeyword(), true,true);
        });
        searchFragment.setOnSearchClickListener(keyword -> {
            // Showing ivClear marks the text as a real keyword, so getKeyword returns it even when
            // it matches the placeholder.
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyword);
            mPresenter.list(type+"",getKeyword(), true,true);
        });
        orderStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fetches the next page with the current keyword. This is the only request with
                // both flags false, and the only one that appends.
                mPresenter.list(type+"",getKeyword(), false,false);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(type+"",getKeyword(), true,false);
            }
        });
        tvLoadError.setOnClickListener(view -> {
            mPresenter.list(type+"",getKeyword(), true,false);
        });
        orderStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab 0 routes by each row's own status; other tabs use the tab type, so tab 3
                // opens EvaluationonDetailActivity for every row. Statuses outside 1 to 5 match no
                // case and do nothing.
                String order_status = "";
                if (type==0){
                    order_status = orderStateAdapter.getData().get(position).getOrder_status();
                }else {
                    order_status=type+"";
                }
                switch (order_status){
                    case "1":
                        Properties prop = new Properties();
                        prop.setProperty("name", "jzgStart");
                        StatService.trackCustomKVEvent(getActivity(), "jzgStart", prop);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "2");
                        bundle.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AssessmentnoticeActivity.class, bundle);
                        break;
                    case"2":
                        // the status tab reports this event under its own name
                        String eventName = type == 0 ? "jzgEvaluating" : "jzgjzgEvaluating";
                        Properties prop1 = new Properties();
                        prop1.setProperty("name", eventName);
                        StatService.trackCustomKVEvent(getActivity(), eventName, prop1);
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("type", "1");
                        bundle2.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), SecondCarEvaluationActivity.class, bundle2);
                        break;
                    case"3":
                        Properties prop2 = new Properties();
                        prop2.setProperty("name", "jzgPassed");
                        StatService.trackCustomKVEvent(getActivity(), "jzgPassed", prop2);
                        Bundle bundle3 = new Bundle();
                        // This is the only route that sends no "type", just the order id.
                        bundle3.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), EvaluationonDetailActivity.class, bundle3);
                        break;
                    case"4":
                        Properties prop3 = new Properties();
                        prop3.setProperty("name", "jzgReturn");
                        StatService.trackCustomKVEvent(getActivity(), "jzgReturn", prop3);
                        Bundle bundle4 = new Bundle();
                        bundle4.putSerializable("type", "2");
                        bundle4.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), JzgBackActivity.class, bundle4);
                        break;
                    case"5":
                        Properties prop4 = new Properties();
                        prop4.setProperty("name", "jzgClosed");
                        StatService.trackCustomKVEvent(getActivity(), "jzgClosed", prop4);
                        Bundle bundle5 = new Bundle();
                        bundle5.putSerializable("type", "2");
                        bundle5.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        // Status 5 opens the same screen as status 2, but with type "2" instead of
                        // "1".
                        ActivityRouter.routeTo(getActivity(), SecondCarEvaluationActivity.class, bundle5);
                        break;
                }

            }
        });

    }

    /**
     * Returns "" only when the text equals the placeholder and ivClear is hidden, as after
     * clearing. A keyword equal to the placeholder still comes back, because ivClear is visible
     * after a search. Any exception, such as from views cleared by unbind, also yields "".
     */
    private String getKeyword() {
        try {
            String keyword = tvSearchContent.getText().toString();
            int isClearVisible = ivClear.getVisibility();
            return keyword.equals("搜索") && isClearVisible == View.GONE ? "" : keyword;
        } catch (Exception e) {
            return "";
        }
    }


}
