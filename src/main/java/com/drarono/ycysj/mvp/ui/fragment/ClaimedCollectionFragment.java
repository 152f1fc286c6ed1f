/*
 * Shows a paged list of collection records that can be pulled to refresh, with a search box whose
 * text becomes the query keyword. Each load goes through the presenter's list method with list
 * type "2", triggered by first load, search, clear, refresh, retry, load-more and broadcasts. The
 * presenter answers through the View callbacks, which switch between the list, no-data and error
 * views and use the page size to decide whether more pages exist. Row taps and row buttons record
 * a stats event, then open a detail, door or phone screen, or send an unpick request. While its
 * view exists, the fragment stays registered with ListenerManager, so a broadcast reloads the
 * list.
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
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerClaimedCollectionComponent;
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.drarono.ycysj.mvp.presenter.ClaimedCollectionPresenter;
import com.drarono.ycysj.mvp.ui.activity.MessageReceiver;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.IListener;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.ListenerManager;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.PhoneCollectionActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.TheDoorCollectionActivity;
import com.drarono.ycysj.mvp.ui.adapter.ClaimedCollectionAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Gets its presenter from Dagger in setupFragmentComponent, and is registered with ListenerManager
 * as an IListener from onCreateView until onDestroyView.
 */
public class ClaimedCollectionFragment extends BaseSupportFragment<ClaimedCollectionPresenter> implements ClaimedCollectionContract.View, IListener {

    private ClaimedCollectionAdapter claimedCollectionAdapter;
    /**
     * Static, so the isFastClick throttle is shared by every instance of this fragment. It starts
     * at 0, so the first checked click is never treated as fast.
     */
    private static long lastClickTime;
    /**
     * Minimum gap, in milliseconds, between two accepted clicks.
     */
    private static final int MIN_DELAY_TIME = 1000;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView((R.id.rlSearch))
    RelativeLayout rlSearch;
    /**
     * Kept from ButterKnife.bind in onCreateView so that onDestroyView can release the view
     * bindings.
     */
    Unbinder unbinder;
    /**
     * Created once in initData and reused for every search; setListeners attaches the search
     * callback to this instance.
     */
    private SearchFragment searchFragment;
    private MessageReceiver myReceiver;

    public static ClaimedCollectionFragment newInstance() {
        ClaimedCollectionFragment fragment = new ClaimedCollectionFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which fills mPresenter for
        // all later list and unpick requests.
        DaggerClaimedCollectionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Ends a refresh animation that may still be running when the fragment comes back; the
            // null check and the empty catch keep a missing or failing layout from breaking
            // onResume.
            if (smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
        } catch (Exception e) {

        }

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claimed_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The hint text doubles as the empty-search marker: getKeyword treats this exact text,
        // with ivClear hidden, as no keyword.
        tvSearchContent.setText("请输入客户姓名或身份证号");
        claimedCollectionAdapter = new ClaimedCollectionAdapter(new ArrayList<>(), getActivity());
        claimedCollectionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Custom load-more footer: the adapter shows vLoading, vLoadError or vLoadEnd from
        // footer_load_more, depending on the state set in the page callbacks.
        claimedCollectionAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(claimedCollectionAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();

        // Pixel spacing from dimension resources: a thin header above the first item, and equal
        // gaps between items and below the last one.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());

        rlSearch.setVisibility(View.VISIBLE);
        // Must come before setListeners, which registers the search callback on this instance;
        // swapping the two lines would throw a NullPointerException.
        searchFragment = SearchFragment.newInstance();
        // First-page request. While the hint text is showing, getKeyword gives an empty keyword
        // unless ivClear is visible.
        mPresenter.list(getKeyword(), "2", true, true);
        setListeners();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is not checked, so the list reloads both when the fragment is hidden and when it
        // is shown again.
        mPresenter.list(getKeyword(), "2", true, true);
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
        // For a null or empty first page, only the no-data view shows and the spinner stops;
        // refresh is not re-enabled in this branch.
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            claimedCollectionAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // A full page of 10 items keeps load-more open. A page of 7 means it is the last one,
            // so loadMoreEnd(false) shows the end footer instead of hiding it.
            if (bList.size() >= 10)
                claimedCollectionAdapter.loadMoreComplete();
            else {
                claimedCollectionAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();

        // msg is shown unchanged in a short toast, on top of the error view.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CollectionListBean> bList) {
        // Appends the next page after the rows already shown; the click handlers index positions
        // across all of them.
        claimedCollectionAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        claimedCollectionAdapter.setEnableLoadMore(true);
        // Same rule as the first page: 10 or more new items leave load-more open, fewer end it.
        if (bList.size() >= 10)
            claimedCollectionAdapter.loadMoreComplete();
        else
            claimedCollectionAdapter.loadMoreEnd(false);

    }

    @Override
    public void showOrderPageError(String msg) {
        // The rows already loaded stay visible; loadMoreFail below switches only the footer to its
        // fail view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        claimedCollectionAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);

    }

    @Override
    public void setcollectionnunPicksuccess() {
        //重新刷新我的催收列表状态
        ListenerManager.getInstance().sendBroadCast("2");
    }

    @Override
    public void setcollectionnunPickError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view built by super; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Registered with each view and unregistered in onDestroyView, so a view recreated without
        // onCreate still gets the refresh broadcasts.
        ListenerManager.getInstance().registerListtener(this);
        return rootView;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the stats service used by the trackCustomKVEvent calls in the click handlers; a
        // failure is only logged and creation continues.
        try {
            StatService.startStatService(getActivity(), "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings before unregistering; the empty catch keeps a failed
        // unregister from breaking view teardown.
        unbinder.unbind();
        try {
            ListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }

    }

    protected void setListeners() {

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the shared search dialog through the activity's fragment manager.
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the empty-search state, ivClear hidden plus the hint text, so the
                // reload below uses an empty keyword.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("请输入客户姓名或身份证号");
                mPresenter.list(getKeyword(), "2", true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // ivClear is shown first, so getKeyword returns the typed keyword even if it
                // equals the hint text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyword(), "2", true, true);
            }
        });

        claimedCollectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Next-page request: both flags are false, unlike every other request here, and
                // the keyword matches the current list.
                mPresenter.list(getKeyword(), "2", false, false);
            }
        });
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from the first page but passes false as the second flag,
                // as retry and broadcast reloads also do.
                mPresenter.list(getKeyword(), "2", true, false);
            }
        });
        //失败重试
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getKeyword(), "2", true, false);
            }
        });

        //列表点击
        claimedCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stats event is recorded before routing; the detail screen gets type "2" and
                // the tapped row's order id.
                Properties prop1 = new Properties();
                prop1.setProperty("name", "OverdueRecordDetail");
                StatService.trackCustomKVEvent(getActivity(), "OverdueRecordDetail", prop1);

                Bundle bundle = new Bundle();
                bundle.putSerializable("type", "2");
                bundle.putSerializable("order_id", claimedCollectionAdapter.getData().get(position).getOrder_id());
                ActivityRouter.routeTo(getActivity(), CollectionDetailActivity.class, bundle);
            }
        });
        //列表按钮响应事件
        claimedCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvbutton1:
                        Properties prop1 = new Properties();
                        prop1.setProperty("name", "OverdueListUnclaimed");
                        StatService.trackCustomKVEvent(getActivity(), "OverdueListUnclaimed", prop1);
                        // Unlike the two buttons below, unpick has no isFastClick guard, so each
                        // tap sends its own request.
                        mPresenter.setcollectionunPick(claimedCollectionAdapter.getData().get(position).getOrder_id());
                        break;
                    case R.id.tvbutton2:
                        Properties prop3 = new Properties();
                        prop3.setProperty("name", "OverdueListHome");
                        StatService.trackCustomKVEvent(getActivity(), "OverdueListHome", prop3);
                        // The stats event above is recorded even when isFastClick blocks the
                        // navigation.
                        if (!isFastClick()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", "1");
                            bundle.putSerializable("order_id", claimedCollectionAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), TheDoorCollectionActivity.class, bundle);
                        }
                        break;
                    case R.id.tvbutton3:
                        Properties prop2 = new Properties();
                        prop2.setProperty("name", "OverdueListPhone");
                        StatService.trackCustomKVEvent(getActivity(), "OverdueListPhone", prop2);
                        // Shares the static throttle with tvbutton2, so a phone tap within a
                        // second of a door tap is ignored.
                        if (!isFastClick()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", "1");
                            bundle.putSerializable("order_id", claimedCollectionAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), PhoneCollectionActivity.class, bundle);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Returns the search box text unless it still shows the hint while ivClear is hidden. After
     * searching "abc" it returns "abc"; after a clear it returns ""; any exception while reading
     * the views also gives "".
     */
    private String getKeyword() {
        try {
            String tvSearch = tvSearchContent.getText().toString();
            int vis = ivClear.getVisibility();
            if (!tvSearch.equals("请输入客户姓名或身份证号") || vis != View.GONE) {
                return tvSearch;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    @Override
    public void notifyAllActivity(String str) {
        // str is ignored; any broadcast reloads from the first page with the current keyword.
        mPresenter.list(getKeyword(), "2", true, false);
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // Returns true when this click comes less than MIN_DELAY_TIME after the previous one.
        // lastClickTime is updated even for rejected clicks, so taps at 5000, 5600 and 6400 ms are
        // accepted, rejected, then rejected again, because each gap is under 1000 ms.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

}
