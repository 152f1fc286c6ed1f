/*
 * Lets the user pick a credit-application channel and opens the matching credit screen. Channels
 * come from a JSON group in the "data" extra, parsed once in initData, or else from the presenter,
 * which answers through firstPageData or firstPageDataError. Both successful paths end in
 * showChannels, which picks between the list and the empty view. Pull-to-refresh reloads from the
 * presenter only when no extra was given, while the error view's retry always does.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerChannelListComponent;
import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;
import com.drarono.ycysj.mvp.presenter.ChannelListPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.adapter.ChannelListAdapter;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;

import java.util.List;
import java.util.Map;

/**
 * 征信进件渠道选择(两个以上渠道时)
 */
public class ChannelListActivity extends BaseSupportActivity<ChannelListPresenter> implements ChannelListContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate. After each load result, exactly one of vNoData,
     * vLoadError and recyclerView is visible.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initData. setListeners attaches its item click handler, so initData must have run
     * first.
     */
    private ChannelListAdapter channelListAdapter;
    /**
     * 工作台传来的渠道分组(json),为空时从服务器取渠道列表
     */
    private String data;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChannelListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_channel_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("选择渠道");
        // Whether this is null picks the data source, both here and again in the refresh listener.
        data = getIntent().getStringExtra("data");
        channelListAdapter = new ChannelListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(channelListAdapter);
        // With an extra, the JSON is parsed as one group and only its children are listed, and no
        // request is made. For example, a group holding two children shows two rows at once.
        if (data != null) {
            WorkSpaceListBean.ListBean.GroupListBean groupListBean = new Gson().fromJson(data, WorkSpaceListBean.ListBean.GroupListBean.class);
            showChannels(groupListBean.getChildren());
        } else {
            mPresenter.ChannelList();
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A list from the extra has nothing to reload, so the spinner is just stopped.
                // Otherwise showChannels or firstPageDataError stops it once the presenter
                // answers.
                if (data == null) {
                    mPresenter.ChannelList();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.ChannelList();
            }
        });
        channelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean childrenBean = (WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean) adapter.getData().get(position);
                String cUrl = childrenBean.getJump_android_url().trim();
                // url[0] is the text before the first '?', while the title comes from urlSplit on
                // the whole string. For "app/CreditCommit?title=A" the path is "app/CreditCommit".
                String[] url = cUrl.split("[?]");
                Map<String, String> map = WorkBenchFragment.urlSplit(cUrl);
                Bundle bundle = new Bundle();
                bundle.putString("title", map.get("title"));
                // Only two paths open a screen. "app/CreditCommit" adds flag "1" and opens
                // CreditManagerActivity, "app/CreditCommitRB" passes just the title to
                // PiccCreditManagerActivity, and any other path leaves the tap without effect.
                switch (url[0].trim()) {
                    case "app/CreditCommit":
                        bundle.putString("flag", "1");
                        ActivityRouter.routeTo(ChannelListActivity.this, CreditManagerActivity.class, bundle);
                        break;
                    case "app/CreditCommitRB":
                        ActivityRouter.routeTo(ChannelListActivity.this, PiccCreditManagerActivity.class, bundle);
                        break;
                }
            }
        });
    }

    private void showChannels(List<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean> list) {
        // Runs for every successful result, so the spinner stops and the error view hides whether
        // or not there are rows.
        smartRefreshLayout.finishRefresh();
        vLoadError.setVisibility(View.GONE);
        // A null or empty list shows the no-data view without clearing the adapter, so old rows
        // stay in it, hidden, until the next non-empty result.
        if (list != null && list.size() > 0) {
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            channelListAdapter.setNewData(list);
        } else {
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void firstPageData(ChannellistBean channellistBean) {
        // 渠道列表与工作台的渠道项同字段,转换后交给同一个适配器
        Gson gson = new Gson();
        // Writing the server list to JSON and parsing it back copies the fields whose names match
        // and drops the rest. A null list becomes the JSON text null and parses back to null,
        // which showChannels shows as no data.
        List<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean> list = gson.fromJson(gson.toJson(channellistBean.getList()),
                new TypeToken<List<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean>>() {
                }.getType());
        showChannels(list);
    }

    @Override
    public void firstPageDataError(String msg) {
        // Leaves only the error view showing, whose text acts as the retry button, and reports the
        // message as a toast.
        smartRefreshLayout.finishRefresh();
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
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
        // A null message throws here before any snackbar is shown; launchActivity checks its
        // intent the same way.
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
        // ButterKnife.bind looks up each @BindView field by id in this activity's window and
        // assigns it.
        ButterKnife.bind(this);
    }
}
