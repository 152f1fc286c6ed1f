/*
 * Shows a paged, pull-to-refresh list of dealer records for one list type, with keyword search,
 * row taps that open AddDealermanagementActivity in a detail mode, and a call button guarded by
 * the CALL_PHONE permission. Every load goes through mPresenter.list with the type as a string and
 * the keyword read back from the search label. The third argument is true for every load that
 * starts over from the top and false only for load-more. The fourth is true only for the initial,
 * search and clear loads. The presenter answers through firstPageData or firstPageDataError for a
 * first page, and through addOrderPageData or showOrderPageError for later pages.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerDealermanagementListComponent;
import com.drarono.ycysj.mvp.contract.DealermanagementListContract;
import com.drarono.ycysj.mvp.model.entity.DealerBean;
import com.drarono.ycysj.mvp.presenter.DealermanagementListPresenter;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddDealermanagementActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.DealManagerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class DealermanagementListFragment extends BaseSupportFragment<DealermanagementListPresenter> implements DealermanagementListContract.View {

    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.cardView)
    CardView cardView;

    private DealManagerAdapter dealManagerAdapter;

    /**
     * Read from the arguments. It is sent to the presenter as a string and also picks the detail
     * mode when a row is tapped.
     */
    private int type;

    /**
     * Leaves the arguments unset, so initData falls back to type 0.
     */
    public static DealermanagementListFragment newInstance() {
        DealermanagementListFragment fragment = new DealermanagementListFragment();
        return fragment;
    }

    /**
     * Stores the type under the "type" key that initData and toRefresh read back.
     */
    public static DealermanagementListFragment newInstance(int type) {
        DealermanagementListFragment fragment = new DealermanagementListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops any refresh animation still running when the fragment comes back to the foreground.
     * Any exception thrown there is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDealermanagementListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealermanagement_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A fragment made with the no-argument newInstance has no arguments, so the type
        // defaults to 0 here.
        type = getArguments() != null ? getArguments().getInt("type") : 0;
        // The adapter starts empty; the first page later replaces its contents through setNewData.
        dealManagerAdapter = new DealManagerAdapter(new ArrayList(), type, getActivity());
        dealManagerAdapter.openLoadAnimation(1);
        // Gives the adapter the footer layout and the view ids it switches between for the
        // loadMoreComplete, loadMoreFail and loadMoreEnd states.
        dealManagerAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(dealManagerAdapter);
        // Adds a y1-high gap above the first row, a y12 gap between rows, and a y12 gap below the
        // last row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder
                .setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        rlSearch.setVisibility(View.VISIBLE);
        // Must be created before setListeners runs, because that method registers the search
        // callback on this instance.
        searchFragment = SearchFragment.newInstance();
        // The label still holds its default text with the clear icon hidden, so this first load is
        // sent with an empty keyword.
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

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 刷新
     */
    public void toRefresh() {
        type = getArguments().getInt("type");
        if (mPresenter != null) {
            mPresenter.list(type + "", getKeyword(), true, true);
        }
    }

    /**
     * Binds the ButterKnife fields to the view built by the base class; onDestroyView unbinds
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view); //绑定到butterknife
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Relies on the views being bound and on searchFragment and dealManagerAdapter already
     * existing, which initData ensures by calling this last.
     */
    protected void setListeners() {
        // Tapping the search card opens the search dialog on the activity's fragment manager.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        // Hiding the clear icon and restoring "搜索" is what makes getKeyword return an empty
        // string, so the reload that follows is unfiltered.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });
        // Showing the clear icon and writing the keyword into the label is how the keyword reaches
        // getKeyword for this reload and for every later refresh or page.
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });

        // Requests the next page with the current keyword; the result is appended by
        // addOrderPageData.
        dealManagerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(type + "", getKeyword(), false, false);
            }
        });
        //监听下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        // The retry text on the error view repeats the same first-page load as a pull-to-refresh.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        dealManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list type chosen at creation decides the detail mode; for type 0 the row's
                // own order status decides it instead. Status 1 and 4 open mode "2", 2, 3 and 5
                // open mode "3"; any other value, or none, opens nothing.
                switch (type) {
                    case 0:
                        // The status is turned into a string before matching, so a status of 4,
                        // whether stored as a number or as text, matches "4" and opens mode "2".
                        switch (String.valueOf(dealManagerAdapter.getData().get(position).getOrder_status())) {
                            case "1":
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "2");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle);
                                break;
                            case "2":
                                Bundle bundle2 = new Bundle();
                                bundle2.putSerializable("type", "3");
                                bundle2.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle2);
                                break;
                            case "3":
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("type", "3");
                                bundle3.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle3);
                                break;
                            case "4":
                                Bundle bundle4 = new Bundle();
                                bundle4.putSerializable("type", "2");
                                bundle4.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle4);
                                break;
                            case "5":
                                Bundle bundle5 = new Bundle();
                                bundle5.putSerializable("type", "3");
                                bundle5.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle5);
                                break;
                        }
                        break;
                    case 1:
                        // For types 1 to 5 the row's status is ignored. Types 1 and 4 open mode
                        // "2", and types 2, 3 and 5 open mode "3". Each case passes the row's
                        // order_id together with the mode.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "2");
                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle);
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("type", "3");
                        bundle2.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle2);
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("type", "3");
                        bundle3.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle3);
                        break;
                    case 4:
                        Bundle bundle4 = new Bundle();
                        bundle4.putSerializable("type", "2");
                        bundle4.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle4);
                        break;
                    case 5:
                        Bundle bundle5 = new Bundle();
                        bundle5.putSerializable("type", "3");
                        bundle5.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AddDealermanagementActivity.class, bundle5);
                        break;
                }
            }
        });
        // Only taps on the llphone child view are handled; any other child id falls through the
        // switch and does nothing.
        dealManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llphone:
                        //对话框是否要拨打
                        AlertDialog.Builder build = new AlertDialog.Builder(getContext())
                                .setTitle("手机号码")
                                .setMessage("是否拨打：" + dealManagerAdapter.getData().get(position).getMobile())
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //点击拨号后的逻辑代码
                                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                                        // The permission is requested again on every tap of the
                                        // dial button. A grant places the call, and a denial shows
                                        // a toast instead.
                                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {

                                                if (aBoolean) {
                                                    //已授权，拨打电话
                                                    callPhone(dealManagerAdapter.getData().get(position).getMobile());
                                                } else {
                                                    //未授权，提示用户
                                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                        });

                                    }
                                });
                        // Nothing is dialled until the user confirms in this dialog.
                        build.create().show();
                        break;
                }

            }
        });
    }

    /**
     * Derives the keyword from the label rather than storing it. The default "搜索" combined with a
     * hidden clear icon means no search and returns an empty string. If the user actually searched
     * for "搜索", the clear icon is visible and the text is returned as the keyword. Any exception
     * also yields an empty string.
     */
    private String getKeyword() {
        try {
            String text = tvSearchContent.getText().toString();
            int isClose = ivClear.getVisibility();
            if (text.equals("搜索") && isClose == View.GONE) {
                text = "";
            }
            return text;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Created in initData and reused for every search, so its click listener is registered only
     * once.
     */
    private SearchFragment searchFragment;

    /**
     * A null or empty result shows the no-data view and hides the list. Otherwise the rows replace
     * the adapter's data. A page of 10 or more rows keeps load-more armed; with fewer, for example
     * 7, loadMoreEnd(false) shows the end footer. The refresh animation is finished in both
     * branches.
     */
    @Override
    public void firstPageData(ArrayList<DealerBean> bList) {
        if (bList == null || bList.size() == 0) {
            //显示空布局
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            //展示数据
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            dealManagerAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            if (bList.size() >= 10) {
                dealManagerAdapter.loadMoreComplete();
            } else {
                dealManagerAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Swaps the list for the error view, whose retry text reloads, then shows the message as a
     * toast.
     */
    @Override
    public void firstPageDataError(String msg) {
        //加载异常
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends the page and applies the same rule of 10 rows: 10 or more keeps load-more active,
     * and fewer ends it.
     */
    @Override
    public void addOrderPageData(ArrayList<DealerBean> bList) {
        dealManagerAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        dealManagerAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            dealManagerAdapter.loadMoreComplete();
        } else {
            dealManagerAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Leaves the rows already shown in place and switches the footer to its failed state, so the
     * adapter's load-fail view can trigger the next-page request again.
     */
    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        dealManagerAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * ACTION_CALL dials the number directly instead of opening the dialer. It is only reached
     * after the CALL_PHONE request has returned true.
     */
    private void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

}
