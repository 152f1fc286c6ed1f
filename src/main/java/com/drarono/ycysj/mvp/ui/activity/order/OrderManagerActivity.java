/*
 * Shows a paged order list that can be filtered by a search keyword, a channel, a business type
 * and a multi-level permission tree, and sends every query through the presenter's list call. The
 * presenter reports back through firstPageData, addOrderPageData and their error methods, and the
 * tags for the filter panels through showInfo. Each query reads its filters fresh from the UI: the
 * keyword from the search bar, the checked channel and business entries, and order_read_power_id,
 * which changes only when the tree is saved. newlist1 holds the tree as one list per level, and
 * update and removeBranch grow and prune it as items are selected.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.di.component.DaggerOrderManagerComponent;
import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.presenter.OrderManagerPresenter;
import com.drarono.ycysj.mvp.ui.adapter.BusinessTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.ChannelTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.LvAdapter;
import com.drarono.ycysj.mvp.ui.adapter.OrderTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by route string. The
 * activity also implements DataObserver so the tree adapter can report selection changes back
 * through update.
 */
@Route(path = "/app/OrderManagerActivity")
public class OrderManagerActivity extends BaseSupportActivity<OrderManagerPresenter> implements OrderManagerContract.View, DataObserver {

    @BindView(R.id.rvList)
    RecyclerViewFinal rvList;
    /**
     * Although named for channels, this list is given businessTagAdapter in initData, and the
     * second filter tab shows it.
     */
    @BindView(R.id.rvchannelList)
    RecyclerView rvchannelList;
    /**
     * Holds channelListAdapter and is shown by the first filter tab.
     */
    @BindView(R.id.myrvList)
    RecyclerView myrvList;
    /**
     * Wraps the order list; its pull-to-refresh reloads page one, and each first-page result or
     * error ends the refresh animation.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The three checkboxes track which filter tab is open; onViewClicked keeps at most one of them
     * checked, and a tapped tab that is already checked closes the panel.
     */
    @BindView(R.id.onetype)
    CheckBox onetype;
    @BindView(R.id.onetext)
    TextView onetext;
    @BindView(R.id.llonetext)
    LinearLayout llonetext;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbutton)
    LinearLayout llbutton;
    @BindView(R.id.twotype)
    CheckBox twotype;
    @BindView(R.id.twotext)
    TextView twotext;
    @BindView(R.id.lltwotext)
    LinearLayout lltwotext;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    @BindView(R.id.llcheck1)
    LinearLayout llcheck1;
    /**
     * Panel for the channel and business lists; llcheck1 is the separate panel for the permission
     * tree.
     */
    @BindView(R.id.llcheck)
    LinearLayout llcheck;
    @BindView(R.id.threetext)
    TextView threetext;
    @BindView(R.id.threetype)
    CheckBox threetype;
    @BindView(R.id.llthreetext)
    LinearLayout llthreetext;
    /**
     * Backdrop view; tapping it closes every filter panel without running a new query.
     */
    @BindView(R.id.myview)
    View myview;
    /**
     * Owns the visible orders; page one replaces its data and later pages are appended to it.
     */
    private OrderListAdapter mAdapter;
    private SearchFragment searchFragment;
    /**
     * Draws newlist1, one row per tree level, and calls back into update when an item is toggled.
     */
    private OrderTagAdapter orderTagAdapter;
    BusinessTagAdapter businessTagAdapter;
    ChannelTagAdapter channelListAdapter;
    /**
     * The permission tree as levels: index 0 is the root list parsed from the tag JSON, and index
     * n+1 holds the children of the selected items at level n.
     */
    List<List<OrderSearchBean>> newlist1 = new ArrayList<>();
    /**
     * Backing lists for the business and channel adapters; showInfo puts a checked entry with an
     * empty value in front of the server tags, so the first entry stands for no filter.
     */
    List<OrderTagBean.BusinessBean> list1 = new ArrayList<>();
    List<OrderTagBean.ChannelBean> list2 = new ArrayList<>();
    private LvAdapter lvAdapter;

    /**
     * Comma-separated ids of the selected tree nodes sent with every query; it starts empty and is
     * only reassigned when btnSave is tapped.
     */
    String order_read_power_id = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, passing this activity as the
        // contract view.
        DaggerOrderManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the caller's "title" extra if present and non-empty, otherwise a fixed default
        // title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("订单查询");
        }
        // The adapter starts empty and uses a custom footer whose loading, failed and end states
        // map to views in footer_load_more.
        mAdapter = new OrderListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setLayoutManager(new LinearLayoutManager(OrderManagerActivity.this));
        recyclerView.setAdapter(mAdapter);

        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder
                .setHeaderHeight(this.getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(this.getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(this.getResources().getDimensionPixelSize(R.dimen.y20));

        recyclerView.addItemDecoration(builder.build());

        // Keeps the keyboard hidden when the screen opens and pans the window rather than resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The tree adapter receives this activity twice, as context and as the DataObserver that
        // update implements.
        orderTagAdapter = new OrderTagAdapter(this, this);
        rvList.setLayoutManager(new LinearLayoutManager(OrderManagerActivity.this));
        HeaderDividerFooterItemDecoration.Builder builder3 = new HeaderDividerFooterItemDecoration.Builder();
        rvList.addItemDecoration(builder3.build());
        rvList.setAdapter(orderTagAdapter);

        businessTagAdapter = new BusinessTagAdapter(this);
        rvchannelList.setLayoutManager(new LinearLayoutManager(OrderManagerActivity.this));
        HeaderDividerFooterItemDecoration.Builder builder11 = new HeaderDividerFooterItemDecoration.Builder();
        builder11
                .setHeaderHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(this.getResources().getDimensionPixelSize(R.dimen.y1));
        rvchannelList.addItemDecoration(builder11.build());
        rvchannelList.setAdapter(businessTagAdapter);

        channelListAdapter = new ChannelTagAdapter(this);
        myrvList.setLayoutManager(new LinearLayoutManager(OrderManagerActivity.this));
        HeaderDividerFooterItemDecoration.Builder builder21 = new HeaderDividerFooterItemDecoration.Builder();
        builder21
                .setHeaderHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(this.getResources().getDimensionPixelSize(R.dimen.y1));
        myrvList.addItemDecoration(builder21.build());
        myrvList.setAdapter(channelListAdapter);



        // The search dialog is created here but only shown when the search card is tapped;
        // setListeners registers its callback, so it needs this instance to exist first.
        searchFragment = SearchFragment.newInstance();
        // The first load runs before any tags arrive, so the tag adapters are empty and
        // getChannelId and getBusinessId both return an empty string.
        mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);

        // Requests the filter tags; the answer reaches showInfo or showInfoError.
        mPresenter.Taglist();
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
        // Rejects a null message before it reaches the snackbar.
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
    public void firstPageData(final ArrayList<OrderListBean> bList) {
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            if (bList.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(final ArrayList<OrderListBean> bList) {
        mAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Raw JSON of the tree's root level, kept so btnChange can rebuild the tree from scratch.
     */
    String meessage;

    @Override
    public void showInfo(OrderTagBean orderTagBean, String jsonElement) {
        meessage = jsonElement;
        List<OrderSearchBean> list = JSON.parseArray(jsonElement, OrderSearchBean.class);
        if (list != null && list.size() > 0) {
            newlist1.add(list);
            btnChange.setVisibility(View.VISIBLE);
            orderTagAdapter.setNewData(newlist1);
        } else {
            btnChange.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        }
        OrderTagBean.BusinessBean bean = new OrderTagBean.BusinessBean();
        bean.setCheck(true);
        bean.setLabel("全部");
        bean.setValue("");
        list1.add(bean);
        list1.addAll(orderTagBean.getBusiness());

        OrderTagBean.ChannelBean channelBean = new OrderTagBean.ChannelBean();
        channelBean.setCheck(true);
        channelBean.setLabel("全部");
        channelBean.setValue("");
        list2.add(channelBean);
        list2.addAll(orderTagBean.getChannel());

        businessTagAdapter.setNewData(list1);
        channelListAdapter.setNewData(list2);

    }

    @Override
    public void showInfoError(String mesage) {

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Tapping an order row opens its detail screen with the order id and business channel
            // as extras.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean orderListBean = mAdapter.getData().get(position);
                startActivity(new Intent(OrderManagerActivity.this, OrderDetailActivity.class)
                        .putExtra("order_id", orderListBean.getOrder_id())
                        .putExtra("business_channel", orderListBean.getBusiness_channel())
                );
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            // Resets the search bar to its placeholder and hides the clear icon, which makes
            // getKeyword return an empty string for the reload that follows.
            @Override
            public void onClick(View v) {
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {

            // Shows the clear icon before reloading so getKeyword returns the keyword even if it
            // matches the placeholder text.
            @Override
            public void OnSearchClick(String keyword) {
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // Load-more is the only caller that passes false as the first flag to list; every call
            // that starts over passes true.
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), false, false);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh and the retry link both pass false as the second flag, while
            // searches, filter taps and saves pass true.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, false);
            }
        });

        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, false);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tvStatu child view are handled, opening the same detail screen
                // as a row tap.
                if (view.getId() == R.id.tvStatu) {
                    OrderListBean orderListBean = mAdapter.getData().get(position);
                    startActivity(new Intent(OrderManagerActivity.this, OrderDetailActivity.class)
                            .putExtra("order_id", orderListBean.getOrder_id())
                            .putExtra("business_channel", orderListBean.getBusiness_channel())
                    );
                }
            }
        });

        channelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Makes the tapped channel the single checked entry, then reloads page one even if it
            // was already checked, and closes the panel with all tabs reset. Example: tapping
            // entry 2 while entry 0 is checked clears 0, checks 2, and getChannelId then returns
            // entry 2's value.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!channelListAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(position).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();
                }

                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
                llcheck.setVisibility(View.GONE);

                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);

            }
        });
        businessTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Same single-choice rule and reload as the channel list, applied to the business
            // list.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!businessTagAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    businessTagAdapter.getData().get(position).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                }

                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
                llcheck.setVisibility(View.GONE);

                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    public void update(int position, List<OrderSearchBean> mDatas, int newposition) {
        newlist1.set(position, mDatas);
        OrderSearchBean mBean = newlist1.get(position).get(newposition);
        if (mBean.isSelected() && mBean.getChildren() != null &&
                mBean.getChildren().size() > 0) {
            List<OrderSearchBean> children = mBean.getChildren();
            // When position is the deepest level there is no next level yet, so the children
            // become a new one.
            if (newlist1.size() <= position + 1) {
                newlist1.add(children);
            } else {
                // A fresh list is built so the level's existing list object is not changed in
                // place.
                List<OrderSearchBean> list1 = new ArrayList<>();
                list1.addAll(newlist1.get(position + 1));
                list1.addAll(children);
                newlist1.set(position + 1, list1);
            }

        }
        // 移除孩子
        if (!mBean.isSelected() && (newlist1.size() > position + 1) && mBean.getChildren() != null &&
                mBean.getChildren().size() > 0) {
            List<OrderSearchBean> children = mBean.getChildren();
            List<OrderSearchBean> list1 = new ArrayList<>();
            list1.addAll(newlist1.get(position + 1));
            list1.removeAll(children);

            if (list1.size() > 0) {
                // The children that were really on the next level are collected before that level
                // is replaced, so removeBranch prunes only those.
                List<OrderSearchBean> removed = new ArrayList<>(newlist1.get(position + 1));
                removed.retainAll(children);
                newlist1.set(position + 1, list1);
                removeBranch(position + 1, removed);
            } else {
                // If no items from other parents remain, every level below position is cleared of
                // selections and removed, deepest first, so the indexes still to visit stay valid.
                for (int i = newlist1.size() - 1; i >= position + 1; i--) {
                    for (int l = 0; l < newlist1.get(i).size(); l++) {
                        newlist1.get(i).get(l).setSelected(false);
                    }
                    newlist1.remove(i);
                }

            }
        }

        // Resets the adapter so the rows match the new set of levels.
        orderTagAdapter.setNewData(newlist1);
    }

    /**
     * Recursively prunes the branches of items removed from level. Each removed item is
     * deselected; if it was selected and has children on level+1, they are taken off that level
     * and pruned in turn, and when nothing else remains on level+1, it and every deeper level are
     * cleared and dropped. The recursion stops once no deeper level exists.
     */
    private void removeBranch(int level, List<OrderSearchBean> removed) {
        for (OrderSearchBean item : removed) {
            if (item.isSelected() && item.getChildren() != null && newlist1.size() > level + 1) {
                List<OrderSearchBean> next = new ArrayList<>(newlist1.get(level + 1));
                next.removeAll(item.getChildren());
                List<OrderSearchBean> gone = new ArrayList<>(newlist1.get(level + 1));
                gone.retainAll(item.getChildren());
                if (next.size() > 0) {
                    newlist1.set(level + 1, next);
                    removeBranch(level + 1, gone);
                } else {
                    for (int i = newlist1.size() - 1; i >= level + 1; i--) {
                        for (int l = 0; l < newlist1.get(i).size(); l++) {
                            newlist1.get(i).get(l).setSelected(false);
                        }
                        newlist1.remove(i);
                    }
                }
            }
            item.setSelected(false);
        }
    }

    @OnClick({R.id.llonetext, R.id.lltwotext, R.id.llthreetext, R.id.btnChange, R.id.btnSave, R.id.myview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llonetext:
                // Tab one shows the channel list (myrvList) in llcheck and hides the tree panel.
                llcheck.setVisibility(View.VISIBLE);
                llcheck1.setVisibility(View.GONE);
                if (!onetype.isChecked()) {
                    onetext.setTextColor(Color.parseColor("#00D196"));
                    rvchannelList.setVisibility(View.GONE);

                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.VISIBLE);

                    twotype.setChecked(false);
                    threetype.setChecked(false);
                    onetype.setChecked(true);
                    twotext.setTextColor(Color.parseColor("#000000"));
                    threetext.setTextColor(Color.parseColor("#000000"));
                } else {
                    onetext.setTextColor(Color.parseColor("#000000"));
                    onetype.setChecked(false);
                    llcheck.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.lltwotext:
                // Tab two shows the business list, which lives in rvchannelList.
                llcheck.setVisibility(View.VISIBLE);
                llcheck1.setVisibility(View.GONE);
                if (!twotype.isChecked()) {
                    twotext.setTextColor(Color.parseColor("#00D196"));
                    rvchannelList.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                    onetype.setChecked(false);
                    threetype.setChecked(false);
                    twotype.setChecked(true);
                    onetext.setTextColor(Color.parseColor("#000000"));
                    threetext.setTextColor(Color.parseColor("#000000"));
                } else {
                    twotext.setTextColor(Color.parseColor("#000000"));
                    twotype.setChecked(false);
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    llcheck.setVisibility(View.GONE);
                }
                break;
            case R.id.llthreetext:
                // Tab three uses llcheck1 for the tree instead of llcheck, so llcheck is hidden
                // however the toggle goes.
                llcheck.setVisibility(View.GONE);
                if (!threetype.isChecked()) {
                    llcheck1.setVisibility(View.VISIBLE);
                    onetype.setChecked(false);
                    twotype.setChecked(false);
                    threetype.setChecked(true);
                    threetext.setTextColor(Color.parseColor("#00D196"));
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    myrvList.setVisibility(View.GONE);
                    onetext.setTextColor(Color.parseColor("#000000"));
                    twotext.setTextColor(Color.parseColor("#000000"));
                } else {
                    llcheck1.setVisibility(View.GONE);
                    threetext.setTextColor(Color.parseColor("#000000"));
                    threetype.setChecked(false);
                    rvchannelList.setVisibility(View.GONE);
                    llcheck.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.btnSave:
                // Closes every panel and clears the tabs, then copies the tree selection into
                // order_read_power_id, which later queries reuse until the next save.
                llcheck.setVisibility(View.GONE);
                llcheck1.setVisibility(View.GONE);
                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);
                order_read_power_id = getPowerid();
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
                break;
            case R.id.btnChange:
                // Rebuilds the tree from the stored root JSON, dropping every deeper level, and
                // re-checks the first business and channel entries. It only changes the UI; the
                // next query picks up the cleared filters.
                if (!TextUtils.isEmpty(meessage)) {
                    List<OrderSearchBean> list = JSON.parseArray(meessage.toString(), OrderSearchBean.class);
                    newlist1.clear();
                    newlist1.add(list);
                    orderTagAdapter.setNewData(newlist1);

                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);

                    }
                    businessTagAdapter.getData().get(0).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();

                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);

                    }
                    channelListAdapter.getData().get(0).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.myview:
                llcheck.setVisibility(View.GONE);
                llcheck1.setVisibility(View.GONE);
                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);
                break;
        }
    }

    /**
     * Returns the value of the first checked channel entry, or an empty string if the adapter is
     * unset, empty or has nothing checked. The leading entry added by showInfo also has an empty
     * value.
     */
    public String getChannelId() {
        if (channelListAdapter != null && channelListAdapter.getData() != null && channelListAdapter.getData().size() > 0) {
            for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                if (channelListAdapter.getData().get(i).isCheck()) {
                    return channelListAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getChannelId over the business entries.
     */
    public String getBusinessId() {
        if (businessTagAdapter != null && businessTagAdapter.getData() != null && businessTagAdapter.getData().size() > 0) {
            for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                if (businessTagAdapter.getData().get(i).isCheck()) {
                    return businessTagAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Treats the placeholder text as no keyword only while the clear icon is hidden, so a real
     * search for the same text still goes through. Any exception while reading the views also
     * yields an empty string.
     */
    private String getKeyword() {
        try {
            String keyword = tvSearchContent.getText().toString();
            int ivClearVisibility = ivClear.getVisibility();
            if (keyword.equals("搜索") && ivClearVisibility == View.GONE) {
                keyword = "";
            }
            return keyword;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Builds a comma-separated id list from the deepest tree level that has a selection. With two
     * or more levels it reads the last level and, if nothing is selected there, the one above it;
     * with a single level it reads level 0. Example: selected ids 7 and 9 on the last level give
     * "7,9," and then "7,9". No selection gives an empty string.
     */
    public String getPowerid() {
        String list1 = "";
        if (newlist1 != null && newlist1.size() > 0) {
            if (newlist1.size() != 1) {
                Boolean tag = false;
                for (int i = 0; i < newlist1.get(newlist1.size() - 1).size(); i++) {
                    if (newlist1.get(newlist1.size() - 1).get(i).isSelected()) {
                        list1 = list1 + newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                        tag = true;
                    }
                }


                // nothing selected on the last level: fall back to the level above it
                if (!tag) {
                    for (int i = 0; i < newlist1.get(newlist1.size() - 2).size(); i++) {
                        if (newlist1.get(newlist1.size() - 2).get(i).isSelected()) {
                            list1 = list1 + newlist1.get(newlist1.size() - 2).get(i).getId() + ",";
                            tag = true;
                        }
                    }
                }
            } else {
                for (int i = 0; i < newlist1.get(0).size(); i++) {
                    if (newlist1.get(0).get(i).isSelected()) {
                        list1 = list1 + newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                    }
                }
            }
        }
        // Drops the trailing comma; trim runs first but does not remove it, so the substring step
        // is what does.
        if (!list1.equals("")) {
            list1 = list1.trim();
            list1 = list1.substring(0, list1.length() - 1);
        }
        return list1;
    }


}
