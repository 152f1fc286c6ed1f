/*
 * Shows a workbench screen: a list of grouped entry tiles loaded through the presenter, a
 * scrolling marquee of message titles, and a collapsing app bar whose title appears once it is
 * collapsed past half. initData sets up the list, pull-to-refresh and adapter, then asks the
 * presenter for the tile list and the messages. The presenter answers through
 * showInfo/showInfoError and setData. Tapping a tile sends its jump URL to a router: http links
 * open a web page, and any other link is matched by the path before '?' to an activity, with the
 * query's title parameter passed along. Tapping a notice opens a detail or web page by its open
 * type, and the two listener callbacks trigger reloads.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerWorkBenchComponent;
import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;
import com.drarono.ycysj.mvp.presenter.WorkBenchPresenter;
import com.drarono.ycysj.mvp.ui.activity.CarLoanCalculatorActivity;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;
import com.drarono.ycysj.mvp.ui.activity.CheckPersonListActivity;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.RemitApplyActivityActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentapplicationManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.IListener6;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager6;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WactermarkDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.WorkBenceItemAdapter;
import com.drarono.ycysj.mvp.view.MarqueeView;
import com.drarono.ycysj.mvp.view.customview.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;


public class WorkBenchFragment extends BaseSupportFragment<WorkBenchPresenter> implements WorkBenchContract.View, OnRefreshListener, IListener5, IListener6, AppBarLayout.OnOffsetChangedListener, MarqueeView.Callback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.abl_bar)
    AppBarLayout ablBar;
    /**
     * Created in initData; setListeners dereferences it, so setListeners must run after the
     * adapter is built.
     */
    WorkBenceItemAdapter mAdapter;
    private CustomGridLayoutManager layoutManager;
    BroadcastReceiver mMessageReceiver;
    /**
     * Looked up by hand in initView rather than bound, and shown or hidden by onOffsetChanged as
     * the app bar collapses.
     */
    TextView toolbar_itle;
    LinearLayout ll_title;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.marqueeview)
    MarqueeView marqueeview;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                marqueeview.startMarquee(notices);
            } catch (Exception e) {

            }
        } else {
            try {
                marqueeview.stopFlipping();
            } catch (Exception e) {

            }
        }
    }

    public static WorkBenchFragment newInstance() {
        WorkBenchFragment fragment = new WorkBenchFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkBenchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_bench, container, false);
        toolbar_itle = (TextView) view.findViewById(R.id.toolbar_itle);
        ll_title = (LinearLayout) view.findViewById(R.id.ll_title);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            StatService.startStatService(getActivity(), "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }
        ListenerManager5.getInstance().registerListtener(this);
        ListenerManager6.getInstance().registerListtener(this);
        mMaskColor = getResources().getColor(R.color.mycolor);
    }

    /**
     * Installs the tile click router and the retry action on the load-error text. It reads
     * mAdapter and tvLoadError, so it needs initData's adapter setup and the ButterKnife binding
     * done first.
     */
    protected void setListeners() {
        mAdapter.setOnListener(new WorkBenceItemAdapter.MyListener() {
            @Override
            public void getData(WorkSpaceListBean.ListBean.GroupListBean workSpaceListBean) {
                String urlType = workSpaceListBean.getJump_android_url().trim();
                // Case-insensitive prefix test on the first four characters; a URL shorter than
                // four characters fails it and falls through to the path routing below.
                if (urlType.regionMatches(true, 0, "http", 0, 4)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("url", urlType);
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);

                    Properties prop = new Properties();
                    prop.setProperty("name", "appJzggz");
                    StatService.trackCustomKVEvent(getActivity(), "appJzggz", prop);

                } else {
                    // The part before the first '?' selects the target. For
                    // "app/orderQuery?title=Orders", type[0] is "app/orderQuery".
                    String[] type = urlType.split("[?]");
                    Map<String, String> map = null;
                    // An empty URL skips parsing, leaves map null, puts no title in the bundle and
                    // matches no case below. A parse exception ends the click silently.
                    if (urlType.length() > 0) {
                        try {
                            map = urlSplit(urlType);
                        } catch (Exception e) {

                            return;
                        }
                    }
                    Bundle bundle = new Bundle();
                    if (map != null) {
                        // urlSplit lowercases the whole query, so a title of "Orders" arrives as
                        // "orders".
                        bundle.putString("title", map.get("title"));
                    }

                    Properties prop = new Properties();
                    // The stat event name is the path with slashes removed, e.g. "app/orderQuery"
                    // becomes "apporderQuery".
                    prop.setProperty("name", type[0].trim().replace("/",""));
                    StatService.trackCustomKVEvent(getActivity(), type[0].trim().replace("/",""), prop);

                    switch (type[0].trim()) {
                        // Credit entries carry child channels. Two or more children open a channel
                        // picker with the whole group serialized to JSON, exactly one is routed
                        // directly by its own URL, and a null or empty child list does nothing.
                        case "app/CreditCommit":
                            //2个以上跳转到一个渠道页面
                            if (workSpaceListBean.getChildren() != null && workSpaceListBean.getChildren().size() > 0) {
                                if (workSpaceListBean.getChildren().size() >= 2) {
                                    Bundle bundle1 =new Bundle();
                                    Gson gson = new Gson();
                                    bundle1.putString("data",gson.toJson(workSpaceListBean));
                                    ActivityRouter.routeTo(getActivity(), ChannelListActivity.class, bundle1);
                                } else {
                                    WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean childrenBean=workSpaceListBean.getChildren().get(0);
                                    String cUrl=childrenBean.getJump_android_url().trim();
                                    // Routes the single child exactly as getChannellist routes a
                                    // single channel: its own path picks between the two credit
                                    // screens, with its own title.
                                    String [] url = cUrl.split("[?]");
                                    Map<String, String> t = null;
                                    if(cUrl.length()>0){
                                        try {
                                            t=urlSplit(cUrl);
                                        } catch (Exception e) {

                                            return;
                                        }
                                    }
                                    Bundle bundleUrl = new Bundle();
                                    if (t!=null){
                                        bundleUrl.putString("title",t.get("title"));
                                        Logger.i("test-TITIL",""+ t.get("title") );
                                    }
                                    switch (url[0].trim()){
                                        case "app/CreditCommit":
                                            // The normal credit screen receives flag "1"; the RB
                                            // variant gets only the title.
                                            bundleUrl.putString("flag", "1");
                                            ActivityRouter.routeTo(getActivity(), CreditManagerActivity.class, bundleUrl);
                                            break;
                                        case "app/CreditCommitRB":
                                            ActivityRouter.routeTo(getActivity(), PiccCreditManagerActivity.class, bundleUrl);
                                            break;
                                    }
                                }
                            }
                            break;
                        case "app/CreditReturn":
                            ActivityRouter.routeTo(getActivity(), CreditListReturnActivity.class, bundle);
                            break;
                        case "app/orderQuery":
                            ActivityRouter.routeTo(getActivity(), OrderManagerActivity.class, bundle);
                            break;
                        case "app/bankFace":
                            ActivityRouter.routeTo(getActivity(), MianQianListActivity.class, bundle);
                            break;
                        case "app/JzgRoot":
                            ActivityRouter.routeTo(getActivity(), MyassessmentListActivity.class, bundle);
                            break;
                        case "app/Overdue":
                            ActivityRouter.routeTo(getActivity(), CollectionListActivity.class, bundle);
                            break;
                        case "app/WatermarkCamera":
                            ActivityRouter.routeTo(getActivity(), WactermarkDetailActivity.class, bundle);
                            break;
                        case "app/StagApplyList":
                            ActivityRouter.routeTo(getActivity(), InstallmentapplicationManagerActivity.class, bundle);
                            break;
                        case "app/CarSellerPayApply":
                            ActivityRouter.routeTo(getActivity(), RemitApplyActivityActivity.class, bundle);
                            break;
                        case "app/CarSellerManage":
                            ActivityRouter.routeTo(getActivity(), DealermanagementActivity.class, bundle);
                            break;
                        case "app/CarCreditCommit":
                            // This case builds a fresh bundle holding only flag "1", so the parsed
                            // title is not passed on.
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("flag", "1");
                            ActivityRouter.routeTo(getActivity(), DealerpiecesActivity.class, bundle1);
                            break;
                        case "app/AddAssociatedPerson":
                            ActivityRouter.routeTo(getActivity(), CheckPersonListActivity.class, bundle);
                            break;
                        case "app/CarLoanCalculator":
                            ActivityRouter.routeTo(getActivity(), CarLoanCalculatorActivity.class, bundle);
                            break;
                        case "app/ElectronicSign":
                            // Opens the contract list with no bundle, so no title is passed
                            // either.
                            ActivityRouter.routeTo(getActivity(), ElectronicContractListActivity.class, null);
                            break;
                        case "app/RongZiRoot":    //融资信息
                            ActivityRouter.routeTo(getActivity(), CarFinancingActivity.class, bundle);
                            break;
                    }
                }
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the tile list. The presenter's reply goes back through showInfo or
                // showInfoError, which switch the visible panel.
                mPresenter.list();
            }
        });
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("hm10191022000055901");
        }
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 puts this receiver early among ordered-broadcast receivers for the action.
        filter.setPriority(1000);
        filter.addAction("MESSAGE_SIGN_COMPLETE_RESULT");
        getActivity().registerReceiver(mMessageReceiver, filter);
    }

    int no3;
    int no2;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.d("aaa", "verticalOffset=" + verticalOffset);

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, so its absolute value measures the collapse.
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();

        // 折叠过半时才显示标题
        if (abs <= totalScrollRange / 2) {
            toolbar_itle.setVisibility(View.GONE);
        } else {
            toolbar_itle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaced wholesale by setData. event indexes into it by marquee position, which lines up
     * because notices is built from it in the same order.
     */
    ArrayList<MessageBean> messagelist;
    private int mMaskColor;

    @Override
    public void event(int result) {
        if (messagelist != null && messagelist.size() > 0) {
            MessageBean item = messagelist.get(result);
            String jumpType = item.getOpen_type();
            switch (jumpType) {
                case "1":
                    if (!isFastClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "通知详情");
                        bundle.putString("message_data", item.getResult());
                        bundle.putString("mytitle", item.getTitle());
                        bundle.putString("mytime", item.getAdd_time());
                        ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                    }
                    break;
                case "2":
                    if (!isFastClick()) {
                        Bundle bundle1 = new Bundle();
                        // A LinkedHashMap keeps insertion order, so id is appended to the redirect
                        // URL before the user's token.
                        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                        params.put("id", item.getMessage_id());
                        params.put("token", UserManager.getInstance().getTokenString());
                        String url = StringUtil.appendGetUrl(params, item.getMessage_redirect_url());
                        bundle1.putString("message_data", url);
                        ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle1);
                    }

                    break;
                case "3":


                    break;
            }
        }
    }

    /**
     * Static, so taps in every instance and every caller share one throttle clock.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms


    /**
     * Returns true when less than MIN_DELAY_TIME ms has passed since the previous call, and
     * records every call, whatever the result. Calls at 5000, 5500 and 6600 ms give true only for
     * 5500: it is 500 ms after 5000, while 6600 is 1100 ms after 5500. The first call compares
     * against 0, so it returns false.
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

    @Override
    public void notifyAllActivity6(String msg, String Type) {
        // Only a push-type notification with msg "3" reloads the marquee messages; other
        // combinations are ignored.
        if (msg.equals("3") && Type.equals("push")) {
            mPresenter.getMessage(true);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if ("com.drarono.ycysj".equals("com.drarono.hyysj")) {
            ll_title.setBackground(getResources().getDrawable(R.drawable.ic_wbhy_bg));
        } else {
            ll_title.setBackground(getResources().getDrawable(R.drawable.ic_wbf_bg));
        }
        layoutManager = new CustomGridLayoutManager(getContext());
        layoutManager = new CustomGridLayoutManager(getContext());
        // Turns off the manager's own vertical scrolling: with the flag off, canScrollVertically
        // returns false whatever LinearLayoutManager would report.
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setHeaderHeight(60);
        mAdapter = new WorkBenceItemAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Loads the tiles and the notice messages in parallel requests. The results come back
        // through showInfo/showInfoError and setData.
        mPresenter.list();
        mPresenter.getMessage(true);
        setListeners();
        // Adds this fragment as the offset listener that drives the title visibility in
        // onOffsetChanged.
        ablBar.addOnOffsetChangedListener(this);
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
    public void showInfo(WorkSpaceListBean data) {
        // A null response, a null list or an empty list all show the no-data panel. Otherwise the
        // list replaces the adapter's contents.
        if (data == null || data.getList() == null || data.getList().size() <= 0) {
            vNoData.setVisibility(View.VISIBLE);
            vLoadError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            vNoData.setVisibility(View.GONE);
            vLoadError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data.getList());
        }
        // Called on both branches so a pull-to-refresh spinner always stops once the reply
        // arrives.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showInfoError(String mesage) {
        vLoadError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Keeps pull-to-refresh enabled so the user can retry by pulling as well as by tapping the
        // error text.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getChannellist(ChannellistBean chaa) {
        // Two or more channels open the picker with no bundle. Exactly one channel is routed
        // straight to its credit screen by its URL path. A null or empty list does nothing.
        ChannellistBean channellistBean = chaa;
        if (channellistBean.getList() != null && channellistBean.getList().size() > 0) {
            if (channellistBean.getList().size() >= 2) {
                ActivityRouter.routeTo(getActivity(), ChannelListActivity.class, null);
            } else {
                List<ChannellistBean.ListBean> listbe = channellistBean.getList();
                String url=listbe.get(0).getJump_android_url().trim();
                // A channel URL such as "app/CreditCommitRB?title=Credit" selects the RB screen
                // and passes the title "credit", lowercased by urlSplit.
                String [] type = url.split("[?]");
                Map<String, String> map = null;
                if(url.length()>0){
                    try {
                        map=urlSplit(url);
                    } catch (Exception e) {

                        return;
                    }
                }
                Bundle bundle = new Bundle();
                if (map!=null){
                    bundle.putString("title",map.get("title"));
                    Logger.i("test-TITIL",""+ map.get("title") );
                }
                switch (type[0].trim()){
                    case "app/CreditCommit":
                        bundle.putString("flag", "1");
                        ActivityRouter.routeTo(getActivity(), CreditManagerActivity.class, bundle);
                        break;
                    case "app/CreditCommitRB":
                        ActivityRouter.routeTo(getActivity(), PiccCreditManagerActivity.class, bundle);
                        break;
                }
            }
        }
    }

    @Override
    public void getChannellistError(String msg) {
    }

    /**
     * A LinearLayoutManager with a switch over vertical scrolling. Despite its name it lays items
     * out as a single linear list, not a grid.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    RelativeLayout llmysmall;
    LinearLayout llwtSearch;
    List<String> notices;

    @Override
    public void setData(boolean isFirstPage, ArrayList<MessageBean> list, int max_id) {
        // notices is rebuilt on every call. An empty or null list leaves it empty and does not
        // restart the marquee, so the previous titles keep scrolling while messagelist is already
        // replaced.
        notices = new ArrayList<>();
        messagelist = list;
        if (list != null && list.size() > 0) {
            // Registers this fragment so marquee taps reach event with the tapped index.
            marqueeview.setCallBack(this);
            for (int i = 0; i < list.size(); i++) {
                notices.add(list.get(i).getTitle());
            }
            marqueeview.startMarquee(notices);
        }
    }


    @Override
    public void firstPageDataError(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the root view, and ButterKnife binds the @BindView fields onto it
        // before initData reads them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views must not be touched again until the next onCreateView.
        unbinder.unbind();
        // Failures in this block are swallowed, for example unregisterReceiver throwing when the
        // receiver was never registered or is null.
        try {
            ListenerManager5.getInstance().unRegisterListener(this);
            ListenerManager6.getInstance().unRegisterListener(this);
            getActivity().unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the tile list; showInfo or showInfoError ends the spinner.
        mPresenter.list();
    }
    /**
     * Returns the lowercased text after the last '?', or null when there is no '?' or the trimmed
     * URL has at most one character. "App/X?Title=Abc" gives "title=abc", and "a?b?c" gives "c".
     */
    private static String TruncateUrlPage(String strURL){
        String strAllParam=null;
        String strURLs=strURL.trim().toLowerCase();
        String[] arrSplit=strURLs.split("[?]");
        if(strURLs.length()>1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    /**
     * Parses the query into a map: it splits on '&' and then on '=', and keeps only the first two
     * '=' pieces. "title=abc&flag" gives {title=abc, flag=""}, "k=v=w" gives k mapped to v, and
     * empty segments are skipped. A URL without a query returns an empty map, not null.
     */
    public static Map<String, String> urlSplit(String URL){
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;
        String strUrlParam=TruncateUrlPage(URL);
        if(strUrlParam==null){
            return mapRequest;
        }
        arrSplit=strUrlParam.split("[&]");
        for(String strSplit:arrSplit){
            String[] arrSplitEqual=strSplit.split("[=]");
            //解析出键值
            if(arrSplitEqual.length>1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            }else {
                // A bare key with no '=' is stored with an empty value, while an empty segment
                // produced by "&&" is skipped.
                if(!"".equals(arrSplitEqual[0])){
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }
    @Override
    public void notifyAllActivity5(String msg) {
        mPresenter.list();
    }
}
