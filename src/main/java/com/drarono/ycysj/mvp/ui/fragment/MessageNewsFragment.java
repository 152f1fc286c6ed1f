/*
 * Shows a paged, pull-to-refresh list of messages, opens a message by its open type, and tracks a
 * count that comes with the first page. initData wires the list, adapter and refresh header, then
 * asks the presenter for the first page. The presenter answers through setData,
 * firstPageDataError, addOrderPageData, showOrderPageError, notifySingleItem and notifList, which
 * switch between the list, the no-data view and the error view and update item statuses. Reloads
 * also arrive through the ListenerManager5 and ListenerManager6 callbacks registered in onCreate.
 * Every change to the count is sent through ListenerManager7, and a static click timestamp
 * throttles navigation.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.NotificationUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerMessageNewsComponent;
import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.presenter.MessageNewsPresenter;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.IListener6;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager6;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager7;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.MessageAdapter;
import com.drarono.ycysj.mvp.view.customview.ClassicsHeader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MessageNewsFragment extends BaseSupportFragment<MessageNewsPresenter> implements MessageNewsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,IListener5,IListener6 {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Created in initData with an empty list. setData replaces its contents, addOrderPageData
     * appends to them, and the click handlers read items back by position.
     */
    private MessageAdapter messageAdapter;
    @BindView(R.id.ivnotification)
    ImageView ivnotification;
    @BindView(R.id.tvbutton3)
    TextView tvbutton3;
    @BindView(R.id.llnoticeficationv)
    LinearLayout llnoticeficationv;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set by each first page in setData, decremented by notifySingleItem and reset to 0 by
     * notifList. setData and notifySingleItem pass it to ListenerManager7 together with "3".
     */
    int num;
    /**
     * Minimum gap, in milliseconds, between two taps that isFastClick accepts.
     */
    private  final static int MIN_DELAY_TIME=1000;
    /**
     * Static, so the throttle is shared by every instance of this fragment.
     */
    private static  long lastClickTime;

    public static MessageNewsFragment newInstance() {
        MessageNewsFragment fragment = new MessageNewsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, so the presenter can call back into
        // it, and then injects mPresenter. initData depends on mPresenter being set.
        DaggerMessageNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty. Data arrives only through the presenter callbacks below.
        messageAdapter=new MessageAdapter(new ArrayList<MessageBean>());
        rvList.setAdapter(messageAdapter);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.y1)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        refreshLayout.setOnRefreshListener(this);
        // Ties load-more to rvList, so scrolling near the end calls onLoadMoreRequested.
        messageAdapter.setOnLoadMoreListener(this,rvList);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(60);
        toolbarMytitle.setText(R.string.message);
        toolbarRight.setText("全部已读");
        // Passing true requests the first page, the same flag used by onRefresh and the error
        // retry. Load-more passes false.
        mPresenter.getMessage(true);
        // Runs last because the listeners use messageAdapter, which must already exist.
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
    protected void setListeners() {
            toolbarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //全部已读
                    mPresenter.setReadMessage("","all");
                }
            });
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //调完接口再跳转
                    MessageBean bean=messageAdapter.getData().get(position);
                    // An item with status "0" is only handed to the presenter together with its
                    // bean, and this branch does not navigate. notifySingleItem receives a bean
                    // and does the navigation. Any other status opens the target at once according
                    // to its open type.
                    if(bean.getStatus().equals("0")){
                        mPresenter.setmyReadMessage(bean.getMessage_id(),"single",bean);
                    }else {
                        switch (bean.getOpen_type()){
                            case "1":
                                // Returns before building the bundle when the previous tap came
                                // less than a second ago.
                                if (isFastClick()){
                                    return;
                                }
                                Bundle bundle=new Bundle();
                                bundle.putString("title","通知详情");
                                bundle.putString("mytitle",bean.getTitle());
                                bundle.putString("mytime",bean.getAdd_time());
                                bundle.putString("message_data",bean.getResult());
                                ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class,bundle);
                                break;
                            case "2":
                                //跳转外链
                                if (isFastClick()){
                                    return;
                                }
                                Bundle bundle1=new Bundle();
                                // The message id and the login token go to appendGetUrl with the
                                // redirect URL. The LinkedHashMap keeps id ahead of token.
                                LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
                                paramsMap.put("id",  bean.getMessage_id());
                                paramsMap.put("token", UserManager.getInstance().getTokenString());
                                //添加url
                                String url = StringUtil.appendGetUrl(paramsMap, bean.getMessage_redirect_url());
                                bundle1.putString("message_data",url);
                                ActivityRouter.routeTo(getActivity(), MessageWebActivity.class,bundle1);
                                break;
                            // Type "3", and any type that no case matches, does nothing.
                            case "3":
                                break;

                        }
                    }
                }
            });
            // Tapping the error text retries the first page.
            tvLoadError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getMessage(true);
                }
            });
    }

    /**
     * Opens the message the same way the click handler does, then lowers num and sets the item
     * with this id to status "1".
     */
    @Override
    public void notifySingleItem(String id,MessageBean bean) {
        //刷新单条item
        switch (bean.getOpen_type()){
            case "1":
                // Unlike the click handler, a fast click here only skips navigation. num and the
                // item status still change below.
                if (!isFastClick()){
                    Bundle bundle=new Bundle();
                    bundle.putString("title","通知详情");
                    bundle.putString("mytitle",bean.getTitle());
                    bundle.putString("mytime",bean.getAdd_time());
                    bundle.putString("message_data",bean.getResult());
                    ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class,bundle);
                }
                break;
            case "2":
                //跳转外链
                if (!isFastClick()){
                    Bundle bundle1=new Bundle();
                    LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
                    paramsMap.put("id",  bean.getMessage_id());
                    paramsMap.put("token", UserManager.getInstance().getTokenString());
                    //添加url
                    String url = StringUtil.appendGetUrl(paramsMap, bean.getMessage_redirect_url());
                    bundle1.putString("message_data",url);
                    ActivityRouter.routeTo(getActivity(), MessageWebActivity.class,bundle1);
                }
                break;
            case "3":
                break;
        }
        // Drops by one on every call, whether or not an item with this id is found.
        num--;
        ListenerManager7.getInstance().sendBroadCast(num,"3");
        // A linear search by message id. The return after the first match means a later item with
        // the same id keeps its old status.
        for(int i=0;i<messageAdapter.getData().size();i++){
            if(messageAdapter.getData().get(i).getMessage_id().equals(id)){
                messageAdapter.getData().get(i).setStatus("1");
                messageAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for the notifyAllActivity5 and notifyAllActivity6 callbacks.
        ListenerManager5.getInstance().registerListtener(this);
        ListenerManager6.getInstance().registerListtener(this);
    }

    /**
     * Resets num to 0 and sets every loaded item to status "1" in place, then redraws the list
     * once. Unlike setData, nothing is sent to ListenerManager7 here.
     */
    @Override
    public void notifList() {
        //刷新所有
        num=0;
        for(int i=0;i<messageAdapter.getData().size();i++){
            messageAdapter.getData().get(i).setStatus("1");
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a first-page result. A null or empty list shows the no-data view. Otherwise the list
     * replaces the adapter contents, and num is stored and sent in either case.
     */
    @Override
    public void setData(boolean isHead, ArrayList<MessageBean> bList,int num) {
        this.num=num;
        if(bList==null||bList.size()==0){
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            // The refresh is finished on both branches, so the header stops spinning.
            refreshLayout.finishRefresh();
        }else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            messageAdapter.setNewData(bList);
            refreshLayout.setEnableRefresh(true);
            // A full page of 10 or more items leaves load-more open, and fewer items ends it. For
            // example, 7 items leads to loadMoreEnd(false).
            if (bList.size() >= 10) {
                messageAdapter.loadMoreComplete();
            } else {
                messageAdapter.loadMoreEnd(false);
            }
            refreshLayout.finishRefresh();
        }
        ListenerManager7.getInstance().sendBroadCast(num,"3");
    }

    @Override
    public void firstPageDataError(String msg) {
        // A first-page failure hides the list and the no-data view and shows the error view, whose
        // text retries on tap.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addOrderPageData(ArrayList<MessageBean> bList) {
        // Appends a later page. The same 10-item threshold decides whether another page can be
        // requested.
        messageAdapter.addData(bList);
        refreshLayout.setEnableRefresh(true);
        messageAdapter.setEnableLoadMore(true);
        if (bList.size() >= 10) {
            messageAdapter.loadMoreComplete();
        } else {
            messageAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A later-page failure keeps the loaded list visible and only marks the load-more footer
        // as failed.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        messageAdapter.loadMoreFail();
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the root returned by the base class fills every @BindView field of this
        // fragment.
        View rootView=super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound first. Errors from removing the listeners are swallowed, so
        // teardown continues.
        unbinder.unbind();
        try {
            ListenerManager5.getInstance().unRegisterListener(this);
            ListenerManager6.getInstance().unRegisterListener(this);
        }catch (Exception e){

        }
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
    public void notifyAllActivity5(String flag) {
        //重读数据
        mPresenter.getMessage(true);
    }

    @OnClick({R.id.ivnotification, R.id.tvbutton3})
    public void onViewClicked(View view) {
        // The close icon hides the notification banner, and the button opens the notification
        // settings.
        switch (view.getId()) {
            case R.id.ivnotification:
                llnoticeficationv.setVisibility(View.GONE);
                break;
            case R.id.tvbutton3:
                //跳设置页面开启权限
                gotoNotificationSetting(getActivity());
                break;
            default:
                break;
        }
    }
    /**
     * Looks up checkOpNoThrow and OP_POST_NOTIFICATION by name through reflection. Returns true
     * only when the check for this app's uid and package equals MODE_ALLOWED, and any reflection
     * or invocation failure returns false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean isNotificationEnabled(Context context) {

        final String CHECK_OP_NO_THROW = "checkOpNoThrow";
        final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the argument passed to get is ignored and the field's int
            // value is read.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            return ((Integer)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void gotoNotificationSetting(Activity context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // On Lollipop and later, the intent carries the package and the uid under the
            // android.provider extra keys and also under app_package and app_uid, and then starts
            // the settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            } else {
                Intent intent =new Intent(Settings.ACTION_SETTINGS);
            }
        } catch (Exception e) {
            Intent intent =new Intent(Settings.ACTION_SETTINGS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 19 and up, the banner shows only while NotificationUtil reports notifications as
        // disabled, so coming back from settings updates it.
        if (Build.VERSION.SDK_INT >= 19){
            if (NotificationUtil.isNotificationEnabled(getActivity())){
                llnoticeficationv.setVisibility(View.GONE);
            }else {
                llnoticeficationv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void notifyAllActivity6(String flag, String type) {
        //刷新所有
        if (flag.equals("3")){
            mPresenter.getMessage(true);
        }
    }
    /**
     * 判断两次点击的间隔，如果小于1000，则认为是多次无效点击
     */
    public static boolean isFastClick(){
        // Taps at 5000 ms and then 5600 ms leave a gap of 600, which is under 1000, so the second
        // tap returns true. The time is stored on every call, so rapid taps keep being rejected
        // until a full 1000 ms pause. The first call after the class loads compares against 0 and
        // returns false.
        boolean flag=true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime-lastClickTime)>=MIN_DELAY_TIME){
            flag=false;
        }
        lastClickTime=currentClickTime;
        return flag;
    }
}
