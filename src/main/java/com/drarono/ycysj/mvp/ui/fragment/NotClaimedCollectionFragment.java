/*
 * Shows a paged, searchable list of collection orders and lets the user claim one from a button
 * inside a row. Many triggers, including resume, transition animations, hide changes, search,
 * clear, pull-to-refresh, retry and broadcasts, ask the presenter to reload through list(keyword,
 * ...). Results come back through firstPageData, firstPageDataError, addOrderPageData and
 * showOrderPageError, which switch among the list, the no-data view and the error view. The search
 * state lives only in the tvSearchContent text and the ivClear visibility, which getKeyword reads
 * before every request. A successful claim is broadcast through ListenerManager; since the
 * fragment registers itself there, that broadcast reloads its own list.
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
import android.view.animation.Animation;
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
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerNotClaimedCollectionComponent;
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.drarono.ycysj.mvp.presenter.NotClaimedCollectionPresenter;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.IListener;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.ListenerManager;
import com.drarono.ycysj.mvp.ui.adapter.NotClaimedCollectionAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Acts both as the contract view that receives presenter results and as an IListener that reloads
 * the list when ListenerManager broadcasts.
 */
public class NotClaimedCollectionFragment extends BaseSupportFragment<NotClaimedCollectionPresenter> implements NotClaimedCollectionContract.View, IListener {
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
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
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Holds the rows on screen; item and child click handlers index into its getData() by adapter
     * position.
     */
    private NotClaimedCollectionAdapter notclaimedCollectionAdapter;
    /**
     * Created in initData before setListeners runs, because setListeners registers the search
     * callback on it.
     */
    private SearchFragment searchFragment;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static NotClaimedCollectionFragment newInstance() {
        NotClaimedCollectionFragment fragment = new NotClaimedCollectionFragment();
        return fragment;
    }

    /**
     * Stops any refresh animation still running and reloads the first page; any exception is
     * swallowed, so a failed reload here leaves the current list as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
            mPresenter.list(getKeyword(), "1", true, false);
        } catch (Exception e) {
        }
    }

    /**
     * Reloads on every fragment transition, entering or leaving, before returning the default
     * animation; unlike onResume this call has no try, so mPresenter must already be injected.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        mPresenter.list(getKeyword(), "1", true, false);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNotClaimedCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_claimed_collection, container, false);
    }

    /**
     * Starts the MTA statistics service that the trackCustomKVEvent calls in the click handlers
     * report to; an MtaSDkException is only logged and the fragment carries on without it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            StatService.startStatService(getActivity(), "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This hint doubles as the no-search marker, so it must match the literal that getKeyword
        // compares against.
        tvSearchContent.setText("请输入客户姓名或身份证号");
        notclaimedCollectionAdapter = new NotClaimedCollectionAdapter(new ArrayList<>(), getActivity());
        notclaimedCollectionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Footer used by the adapter's load-more feature; the three ids name the child views it
        // toggles for the loading, failed and ended states.
        notclaimedCollectionAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(notclaimedCollectionAdapter);
        // Gives the list a y1 header gap and y12 gaps between rows and after the last row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        rlSearch.setVisibility(View.VISIBLE);
        searchFragment = SearchFragment.newInstance();
        // setListeners comes after searchFragment is assigned, since it attaches a listener to
        // that instance.
        mPresenter.list(getKeyword(), "1", true, true);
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

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
    @Override
    public void firstPageData(ArrayList<CollectionListBean> bList) {
        // A null or empty result shows the no-data view in place of the list and ends the refresh
        // animation.
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // setNewData replaces all rows, so a reload after scrolling through several pages
            // starts again from this page.
            notclaimedCollectionAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more rows keeps load-more open, while fewer ends it: 10 rows means
            // more may follow, but 7 rows shows the end footer and stops further requests.
            if (bList.size() >= 10) {
                notclaimedCollectionAdapter.loadMoreComplete();
            } else {
                notclaimedCollectionAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }
    @Override
    public void firstPageDataError(String msg) {
        // The error view replaces the list; tapping tvLoadError in it reloads through the listener
        // set in setListeners.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void addOrderPageData(ArrayList<CollectionListBean> bList) {
        // Appends to the existing rows and uses the same rule as firstPageData: a page of 10 or
        // more leaves load-more open.
        notclaimedCollectionAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        notclaimedCollectionAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            notclaimedCollectionAdapter.loadMoreComplete();
        } else {
            notclaimedCollectionAdapter.loadMoreEnd(false);
        }
    }
    @Override
    public void showOrderPageError(String msg) {
        // A failed next page keeps the rows already loaded and only shows the footer's failed
        // state, so the list stays visible.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        notclaimedCollectionAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }
    @Override
    public void setcollectionpicksuccess() {
        // Every registered IListener gets the broadcast, this fragment included, whose
        // notifyAllActivity then reloads the first page without the claimed order if the server
        // drops it.
        ListenerManager.getInstance().sendBroadCast("1");
    }
    @Override
    public void setcollectionpickError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and passes "2" where the other reload paths pass "1".
        mPresenter.list(getKeyword(), "2", true, true);
    }

    /**
     * Needs the adapter and searchFragment from initData and the bound views, so it is called at
     * the end of initData.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the hint back and hiding ivClear is what makes getKeyword return "", so
                // this reload is unfiltered.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("请输入客户姓名或身份证号");
                mPresenter.list(getKeyword(), "1", true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing ivClear makes getKeyword treat the text as a real keyword, even if the
                // user typed the hint text itself.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyword(), "1", true, true);
            }
        });
        notclaimedCollectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(getKeyword(), "1", false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                mPresenter.list(getKeyword(), "1", true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getKeyword(), "1", true, false);
            }
        });
        notclaimedCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Properties prop1 = new Properties();
                prop1.setProperty("name", "OverdueRecordDetail");
                StatService.trackCustomKVEvent(getActivity(), "OverdueRecordDetail", prop1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", "1");
                // The order id comes from the adapter row at the clicked position, and the detail
                // screen gets it with type "1".
                bundle.putSerializable("order_id", notclaimedCollectionAdapter.getData().get(position).getOrder_id());
                ActivityRouter.routeTo(getActivity(), CollectionDetailActivity.class, bundle);
            }
        });
        notclaimedCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the tvbutton3 child claims the order; clicks on any other child view with a
                // click listener do nothing.
                switch (view.getId()) {
                    case R.id.tvbutton3:
                        Properties prop1 = new Properties();
                        prop1.setProperty("name", "OverdueListClaimed");
                        StatService.trackCustomKVEvent(getActivity(), "OverdueListClaimed", prop1);
                        // The result comes back through setcollectionpicksuccess or
                        // setcollectionpickError.
                        mPresenter.setcollectionpick(notclaimedCollectionAdapter.getData().get(position).getOrder_id());
                        break;
                }
            }
        });
    }


    // The search hint text counts as an empty keyword while no search is active
    private String getKeyword() {
        String keyword = "";
        try {
            keyword = tvSearchContent.getText().toString();
            int ivClearVisi = ivClear.getVisibility();
            // Both checks are needed: the hint with ivClear gone gives "", but the same text with
            // ivClear visible came from a search and is kept.
            if (keyword.equals("请输入客户姓名或身份证号") && ivClearVisi == View.GONE) {
                keyword = "";
            }
        } catch (Exception e) {
            // Any failure, such as views that are no longer bound after onDestroyView, falls back
            // to an unfiltered request.
            keyword = "";
        }
        return keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView; the views are bound here, and
        // registering for broadcasts here pairs with unregistering in onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        ListenerManager.getInstance().registerListtener(this);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder throws if used twice, so this must run once for each onCreateView.
        unbinder.unbind();
        try {
            ListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void notifyAllActivity(String content) {
        // The broadcast content is ignored; any message reloads the first page with the current
        // keyword.
        mPresenter.list(getKeyword(), "1", true, false);
    }
    /**
     * Static, so the last click time is shared by every instance of this fragment.
     */
    private static long lastClickTime;
    private static final int SPACE_TIME = 500;
    /**
     * Returns true when called within 500 ms of the previous call, and every call updates the
     * stored time. Calls at 1000, 1300 and 1600 ms return false, true and true, because each gap
     * is 300 ms. The first call ever returns false, since lastClickTime starts at 0.
     */
    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick = false;
        } else {
            isClick = true;
        }
        lastClickTime = currentTime;
        return isClick;
    }

}
