/*
 * Shows a paged, pull-to-refresh list of messages, opens a message's detail or web page when
 * tapped, and offers a banner that leads to the system notification settings. The presenter
 * supplies all data. initData, pull-to-refresh, load-more, the retry button and two listener
 * callbacks each call getMessage, and the presenter answers through setData, addOrderPageData,
 * firstPageDataError or showOrderPageError. A count arrives with each first page in num, drops by
 * one for each message handled in notifySingleItem, and every new value is sent out through
 * ListenerManager7. The bound view fields exist only between the bind in onCreateView and the
 * unbind in onDestroyView.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.NotificationUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerDirectmessagesComponent;
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.presenter.DirectmessagesPresenter;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.IListener6;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager6;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager7;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.DirectMessageAdapter;
import com.drarono.ycysj.mvp.view.customview.ClassicsHeader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Acts as its own refresh and load-more listener, and as an IListener5 and IListener6 so that
 * broadcasts from elsewhere can make it reload or open a message.
 */
public class DirectmessagesFragment extends BaseFragment<DirectmessagesPresenter> implements DirectmessagesContract.View, IListener6, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, IListener5 {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView; the bound view fields are
     * null outside that span.
     */
    Unbinder unbinder;
    DirectMessageAdapter directMessageAdapter;
    /**
     * Count received with each first page in setData; notifySingleItem lowers it by one, and both
     * methods broadcast it through ListenerManager7 with the tag "2". With a count of 5, one
     * notifySingleItem call broadcasts 4.
     */
    int num;
    @BindView(R.id.ivnotification)
    ImageView ivnotification;
    @BindView(R.id.tvbutton3)
    TextView tvbutton3;
    @BindView(R.id.llnoticeficationv)
    LinearLayout llnoticeficationv;


    /**
     * Takes no arguments; the fragment loads everything itself in initData.
     */
    public static DirectmessagesFragment newInstance() {
        DirectmessagesFragment fragment = new DirectmessagesFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter;
        // initData and every reload call mPresenter, so injection must come first.
        DaggerDirectmessagesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout without attaching it to container; the views are looked up by
        // ButterKnife in onCreateView.
        return inflater.inflate(R.layout.fragment_directmessages, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; setData replaces the contents with setNewData and addOrderPageData appends
        // to them.
        directMessageAdapter = new DirectMessageAdapter(new ArrayList<>());
        rvList.setAdapter(directMessageAdapter);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.y1)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        refreshLayout.setOnRefreshListener(this);
        // Scrolling rvList near its end makes the adapter call onLoadMoreRequested.
        directMessageAdapter.setOnLoadMoreListener(this, rvList);
        ClassicsHeader refreshHeader = new ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setHeaderHeight(60f);
        toolbarMytitle.setText(R.string.message);
        toolbarRight.setText("全部已读");
        // Requests the first page immediately; the result comes back through setData or
        // firstPageDataError.
        mPresenter.getMessage(true);
        // The item and retry listeners need directMessageAdapter, so this call must follow its
        // creation.
        setListeners();
    }


    /**
     * Required by the view contract; page data arrives through the three-argument setData instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Below KitKat the banner keeps the visibility the layout gives it. From KitKat on it is
        // shown only while the app's notifications are off, and the check repeats on every resume,
        // so returning from the settings screen hides the banner once notifications are enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (NotificationUtil.isNotificationEnabled(getActivity())) {
                llnoticeficationv.setVisibility(View.GONE);
            } else {
                llnoticeficationv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before ArmsUtils shows it as a snackbar.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind; initData and every handler depend on it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the two click listeners; view access after this point would
        // hit null fields.
        unbinder.unbind();
        // Any exception from unregistering is swallowed, so tearing down the view does not fail
        // here.
        try {
            ListenerManager5.getInstance().unRegisterListener(this);
            ListenerManager6.getInstance().unRegisterListener(this);

        } catch (Exception e) {

        }
    }


    /**
     * Wires row taps and the retry button. Tapping a message whose status is "0" sends it to the
     * presenter's setmyReadMessage with the "single" tag instead of opening it. Any other status
     * opens the message here, according to its open type.
     */
    protected void setListeners() {
        directMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean message = directMessageAdapter.getData().get(position);
                if (message.getStatus().equals("0")) {
                    mPresenter.setmyReadMessage(message.getMessage_id(), "single", message);
                } else {
                    // Type "1" opens MessageInfoActivity with the title, time and result text.
                    // Type "2" opens MessageWebActivity on the redirect URL, built by
                    // StringUtil.appendGetUrl with the id and the current token. Type "3" and any
                    // other value do nothing.
                    switch (message.getOpen_type()) {
                        case "1"://1.详情
                            // isFastClick blocks a repeat open within a second of the previous
                            // check, so the activity is not started twice.
                            if (!isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "私信详情");
                                bundle.putString("mytitle", message.getTitle());
                                bundle.putString("mytime", message.getAdd_time());
                                bundle.putString("message_data", message.getResult());


                                ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                            }
                            break;
                        case "2":
                            if (!isFastClick()) {
                                Bundle bundle = new Bundle();
                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                params.put("id", message.getMessage_id());
                                params.put("token", UserManager.getInstance().getTokenString());
                                String url = StringUtil.appendGetUrl(params, message.getMessage_redirect_url());
                                bundle.putString("message_data", url);
                                ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle);
                            }
                            break;
                        case "3":

                            break;
                    }
                }
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the first page; setData or firstPageDataError then decides which
                // panel is visible.
                mPresenter.getMessage(true);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for both broadcast types; onDestroyView removes these registrations.
        ListenerManager5.getInstance().registerListtener(this);
        ListenerManager6.getInstance().registerListtener(this);
    }


    @Override
    public void notifySingleItem(String message_id, MessageBean msg) {
        switch (msg.getOpen_type()) {
            case "1"://1.详情
                if (!isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "私信详情");
                    bundle.putString("mytitle", msg.getTitle());
                    bundle.putString("mytime", msg.getAdd_time());
                    bundle.putString("message_data", msg.getResult());


                    ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                }
                break;
            case "2":
                if (!isFastClick()) {
                    Bundle bundle = new Bundle();
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("id", msg.getMessage_id());
                    params.put("token", UserManager.getInstance().getTokenString());
                    String url = StringUtil.appendGetUrl(params, msg.getMessage_redirect_url());
                    bundle.putString("message_data", url);
                    ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle);
                }
                break;
            case "3":

                break;
        }
        // The count is lowered whether or not a matching row is found below.
        num--;
        for (int i = 0; i < directMessageAdapter.getData().size(); i++) {
            if (directMessageAdapter.getData().get(i).getMessage_id().equals(message_id)) {
                directMessageAdapter.getData().get(i).setStatus("1");
                // Redraws the whole list; the loop stops at the first match.
                directMessageAdapter.notifyDataSetChanged();
                break;
            }
        }
        ListenerManager7.getInstance().sendBroadCast(num, "2");

    }

    @Override
    public void notifList() {

    }

    @Override
    public void setData(boolean isHead, ArrayList<MessageBean> bList, int count) {
        num = count;
        if (bList == null || bList.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            directMessageAdapter.setNewData(bList);
            refreshLayout.setEnableRefresh(true);
            if (bList.size() >= 10) {
                directMessageAdapter.loadMoreComplete();
            } else {
                // Passing false keeps the end-of-list footer shown rather than hidden.
                directMessageAdapter.loadMoreEnd(false);
            }
            refreshLayout.finishRefresh();
        }
        ListenerManager7.getInstance().sendBroadCast(num, "2");


    }

    @Override
    public void firstPageDataError(String message) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addOrderPageData(ArrayList<MessageBean> bList) {
        directMessageAdapter.addData(bList);
        refreshLayout.setEnableRefresh(true);
        directMessageAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            directMessageAdapter.loadMoreComplete();
        } else {
            directMessageAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String message) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        directMessageAdapter.loadMoreFail();
        refreshLayout.setEnableRefresh(true);
    }

    @OnClick({R.id.ivnotification,R.id.tvbutton3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivnotification:
                llnoticeficationv.setVisibility(View.GONE);
                break;
            case R.id.tvbutton3:
                 gotoNotificationSetting(getActivity());
                break;
        }
    }



    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean isNotificationEnabled(Context context) {

        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Opens a system screen where the user can change this app's notification settings, chosen by
     * platform level.
     */
    public void gotoNotificationSetting(Activity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // From Lollipop on, the app notification settings screen is opened. The package and
            // uid go under the Settings extra keys and also under the app_package and app_uid
            // keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                //4.4
                Intent intent = new Intent();
                // On KitKat alone, the app details screen for this package is opened instead.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
            }

        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
        }
    }

    @Override
    public void notifyAllActivity5(String message) {
        mPresenter.getMessage(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMessage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getMessage(true);
    }

    @Override
    public void notifyAllActivity6(String message, String type) {
        if (message.equals("2")) {
            mPresenter.getMessage(true);
        }

    }


    /**
     * Static, so one timestamp is shared by every instance of this fragment and by both paths that
     * open messages.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;//ms

    /**
     * Returns true when less than 1000 ms have passed since the previous call. lastClickTime is
     * updated even on blocked calls, so for calls at 0, 600 and 1200 ms only the first gets
     * through, because each gap is 600 ms.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
