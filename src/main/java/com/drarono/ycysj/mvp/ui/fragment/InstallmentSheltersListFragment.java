/*
 * Shows a pageable, searchable list of claimable orders and drives it through the presenter's
 * contract callbacks. initData builds the adapter and search dialog, requests the first page, then
 * attaches listeners. Every reload calls mPresenter.list with the keyword that getKeyword reads
 * back from the search bar, so the search text and clear icon hold the search state.
 * firstPageData, firstPageDataError, addOrderPageData and showOrderPageError switch between the
 * list, empty and error views and drive the load-more footer. A successful claim reloads the list
 * and posts "processed" on the default EventBus, and a "shelters" event reloads from the start.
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
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerInstallmentSheltersComponent;
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;
import com.drarono.ycysj.mvp.presenter.InstallmentSheltersPresenter;
import com.drarono.ycysj.mvp.ui.adapter.InstallmentSheltersAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstallmentSheltersListFragment extends BaseSupportFragment<InstallmentSheltersPresenter> implements InstallmentSheltersContract.View {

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
    Unbinder unbinder;
    /**
     * Holds the binding made in onCreateView and is released in onDestroyView.
     */
    Unbinder viewUnbinder;


    /**
     * Created in initData and owns the row data; the page callbacks replace or append to it.
     */
    private InstallmentSheltersAdapter installmentSheltersAdapter;
    /**
     * Must exist before setListeners attaches its search listener; cardView clicks show it as a
     * dialog.
     */
    private SearchFragment searchFragment;



    public static InstallmentSheltersListFragment newInstance() {
        InstallmentSheltersListFragment fragment = new InstallmentSheltersListFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter,
     * so the presenter is usable only after this runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInstallmentSheltersComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_installment_shelters, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The guard avoids a second register, which EventBus rejects with an exception if the
        // fragment is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts empty; rows arrive through firstPageData and addOrderPageData.
        installmentSheltersAdapter = new InstallmentSheltersAdapter(new ArrayList<InstallmentSheltersBean>(), getActivity());
        installmentSheltersAdapter.openLoadAnimation(1);
        // These ids are looked up inside footer_load_more, so vLoadError here is the footer's
        // failure view, not the page-level vLoadError field.
        installmentSheltersAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(installmentSheltersAdapter);
        // Pixel sizes come from dimension resources: a small header gap above the first row, and
        // equal gaps between rows and after the last row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        // searchFragment is created before setListeners because that method registers a search
        // listener on it.
        searchFragment =SearchFragment.newInstance();
        // Initial load with page "1" and an empty keyword. The first flag is true on every call
        // that replaces the list and false only for load-more; the second is true here, on search,
        // on clear and on the "shelters" event, and false on pull-to-refresh, retry, load-more and
        // after a claim.
        mPresenter.list("1",true, true, "");
        setListeners();
    }

    @Override
    public void onDestroy() {
        // Unregisters so a destroyed fragment gets no further events; the guard skips the call
        // when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventBusMsgBean eventBusMsgBean) {
        // Only the "shelters" message reloads; it resets to the first page with an empty keyword
        // and leaves the search box text untouched. Without a view nothing reloads; initData
        // loads again when the view comes back.
        if (eventBusMsgBean != null && getView() != null) {
            if ("shelters".equals((eventBusMsgBean.getMsg()))) {
                mPresenter.list("1",true, true, "");
            }
        }
    }

    /**
     * Called once from initData, after the adapter, bound views and searchFragment exist.
     */
    private void setListeners() {
        installmentSheltersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Keeps the current keyword so appended rows match the filtered list.
                mPresenter.list("1",false, false, getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list("1",true, false, getKeyword());
            }
        });
        // Retry from the full-page error view reloads with the current keyword.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list("1",true, false, getKeyword());
            }
        });
        installmentSheltersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the claim button is handled; other child clicks do nothing. position
                // indexes the adapter's current data list.
                if (id == R.id.tvbutton3) {//接单
                    final InstallmentSheltersBean bean = installmentSheltersAdapter.getData().get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("提示");
                    builder.setMessage("确定认领该订单");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The order is taken when the dialog opens, so a refresh meanwhile
                            // does not change which order is claimed.
                            mPresenter.setcollectionpick("1",bean.getOrder_id());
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
                }
            }
        });



        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });


        // The icon is hidden and the placeholder restored before getKeyword runs, so it returns ""
        // and the unfiltered list reloads.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list("1",true, true, getKeyword());
            }
        });


        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // The text is set before getKeyword runs, so the new keyword is the one sent; the
                // visible clear icon stops a typed "搜索" from being read as an empty search.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list("1",true, true, getKeyword());
            }
        });



    }


    /**
     * The placeholder text together with a hidden clear icon means no search and yields "".
     * Example: after clearing, text "搜索" with the icon GONE gives ""; after searching "abc", the
     * text "abc" gives "abc". Any exception, such as a view field already nulled by unbinding,
     * also gives "".
     */
    private String getKeyword() {

        try {
            String keyword = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            if (keyword.equals("搜索") && visibility == View.GONE) {
                keyword = "";
            }

            return keyword;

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
        // A null message throws NullPointerException before the snackbar is shown.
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
     * Replaces the list. Null or empty input shows the no-data view and hides the list. Otherwise
     * 10 is the threshold: 10 rows leave load-more open through loadMoreComplete, while 7 rows
     * call loadMoreEnd(false) and show the end footer. finishRefresh runs in both branches, so the
     * pull-to-refresh spinner always stops.
     */
    @Override
    public void firstPageData(ArrayList<InstallmentSheltersBean> bList) {
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            installmentSheltersAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            if (bList.size() >= 10) {
                installmentSheltersAdapter.loadMoreComplete();
            } else {
                installmentSheltersAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * On a whole-page failure only the error view stays visible, the spinner stops and the message
     * is toasted; tapping tvLoadError retries.
     */
    @Override
    public void firstPageDataError(String msg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<InstallmentSheltersBean> bList) {
        // Appends a page and applies the same 10-row rule as firstPageData to decide whether
        // another page may be requested. bList must be non-null because size() is read.
        installmentSheltersAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        installmentSheltersAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            installmentSheltersAdapter.loadMoreComplete();
        } else {
            installmentSheltersAdapter.loadMoreEnd(false);
        }
    }

    /**
     * A load-more failure keeps the existing rows and switches the footer to its failure view
     * instead of showing the full-page error.
     */
    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        installmentSheltersAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void setcollectionpicksuccess() {
        // Reloads with the current keyword so the claimed order's new state shows; the "processed"
        // message tells other EventBus subscribers to refresh too.
        mPresenter.list("1",true,false, getKeyword());
        //已处理同步
        EventBus.getDefault().post(new EventBusMsgBean("processed"));
    }

    @Override
    public void setcollectionpickError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Binds the annotated fields to the root view built by the base class; initData and the
     * listeners rely on these fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinding nulls every bound field, so view fields are null from here until the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewUnbinder.unbind();
    }
}
