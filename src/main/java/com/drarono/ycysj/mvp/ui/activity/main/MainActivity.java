/*
 * Hosts the app's three main pages in a ViewPager tied to a bottom navigation bar, and does its
 * start-up work in initData: it fetches the public dictionary through the presenter, starts the
 * push client, adds a badge to the second tab and requests runtime permissions. Dictionary entries
 * come back through getPubdictSuccess and are cached as JSON in the "user" preferences under
 * per-field keys. Between onCreate and onDestroy the activity is registered with ListenerManager7,
 * and each notifyAllActivitytip call updates one of two counts and shows or hides the badge from
 * their sum. A back press exits only when it comes within two seconds of the previous one.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggerMainComponent;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.getui.DemoIntentService;
import com.drarono.ycysj.mvp.getui.DemoPushService;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.MainPresenter;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.drarono.ycysj.mvp.ui.fragment.MyFragment;
import com.drarono.ycysj.mvp.ui.fragment.NewMessageFragment;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The router can open this activity by this path string instead of by class.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View, IListener7 {


    /**
     * The first child of this bar is the menu view whose item views addBadger attaches badges to.
     */
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnveIconSelector;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private VpAdapter adapter;


    /**
     * Maps a tab index to the badge view inflated for it; resetBadgerValue does nothing for an
     * index that never went through addBadger.
     */
    private Map<Integer, View> mBadgerViews = new HashMap<>();
    /**
     * The order in which addFragment fills this list fixes the page positions 0 to 2 that the
     * adapter and the bottom bar use.
     */
    List<Fragment> mFragments = new ArrayList<>();


    /**
     * Builds the Dagger component from the app component and this view and injects it, which
     * supplies the mPresenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * Dictionary results arrive asynchronously in getPubdictSuccess or getPubdictFailed, so
     * nothing after this call waits on them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mPresenter.getPubdict();
        // The push alias is read from the "user" preferences, and the empty default is used when
        // none was saved.
        String gtalias = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").getString("gtAlias", "");
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        // 注册 DemoIntentService 后 推送消息生效
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        PushManager.getInstance().bindAlias(getApplicationContext(), gtalias);
        setStatusBar();
        initBottomBar();
        addBadger(1);
        requestPermissions();

    }

    /**
     * Unregistering drops the static manager's reference to this activity, so later broadcasts no
     * longer reach a destroyed instance; any exception from this step is swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ListenerManager7.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }
    }

    /**
     * requestEach emits one result per permission name, and each result is only logged by its
     * outcome; the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CALENDAR",
                "android.permission.READ_CALL_LOG",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_SMS",
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA",
                "android.permission.CALL_PHONE",
                "android.permission.SEND_SMS")
                .subscribe(permission -> {
                    if (permission.granted) {
                        // permission granted
                        Timber.e("%s is granted.", permission.name);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // denied, but the user may still be asked again
                        Timber.d("%s is denied. More info should be provided.", permission.name);
                    } else {
                        // denied and never asked again
                        Timber.e("%s is denied.", permission.name);
                    }
                });

    }

    /**
     * The menu view's item views are in tab order, so index 1 is the second tab, the position of
     * the NewMessageFragment page. The inflated badge is added inside that item and remembered by
     * index for resetBadgerValue.
     */
    private void addBadger(int index) {

        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bnveIconSelector.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(index);
        View view = LayoutInflater.from(this).inflate(R.layout.badger, menuView, false);
        itemView.addView(view);
        mBadgerViews.put(index, view);

    }

    private void initBottomBar() {
        addFragment();


    }

    /**
     * The list is given to the adapter by reference, and setupWithViewPager links tab selection
     * with the current page.
     */
    private void addFragment() {
        mFragments.add(new WorkBenchFragment());
        mFragments.add(new NewMessageFragment());
        mFragments.add(new MyFragment());
        adapter = new VpAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment alive when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        bnveIconSelector.setupWithViewPager(viewPager);
    }


    /**
     * Each entry is serialized whole with Gson and stored under a key chosen by its field; a field
     * with no matching case is skipped, and a repeated field overwrites the earlier value.
     * getField must not return null, because a switch on a null String throws.
     */
    @Override
    public void getPubdictSuccess(List<ConFigBean> conFigBean) {
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        for (int i = 0; i < conFigBean.size(); i++) {
            // Most keys equal the field name, except banklist goes to "bank", user_relationship to
            // "userrealition", relationship to "realitionship" and rongzi_product to
            // "RONGZIPRODUCT".
            switch (conFigBean.get(i).getField()) {
                case "banklist":
                    sharedPreferencesUtil.putString("bank", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "user_relationship":
                    sharedPreferencesUtil.putString("userrealition", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "relationship":
                    sharedPreferencesUtil.putString("realitionship", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "car_type":
                    sharedPreferencesUtil.putString("car_type", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "car_type_picc":
                    sharedPreferencesUtil.putString("car_type_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "edulvl_picc":
                    sharedPreferencesUtil.putString("edulvl_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "mrtlstat_picc":
                    sharedPreferencesUtil.putString("mrtlstat_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "job_picc":
                    sharedPreferencesUtil.putString("job_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "modelcode_picc":
                    sharedPreferencesUtil.putString("modelcode_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "no_agency_occptn_picc":
                    sharedPreferencesUtil.putString("no_agency_occptn_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "agency_occptn_picc":
                    sharedPreferencesUtil.putString("agency_occptn_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "living_status_picc":
                    sharedPreferencesUtil.putString("living_status_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "estate_type_picc":
                    sharedPreferencesUtil.putString("estate_type_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "estate_property_picc":
                    sharedPreferencesUtil.putString("estate_property_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "job_type_picc":
                    sharedPreferencesUtil.putString("job_type_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "is_together_picc":
                    sharedPreferencesUtil.putString("is_together_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "relationship_picc":
                    sharedPreferencesUtil.putString("relationship_picc", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "gps_vendor":
                    sharedPreferencesUtil.putString("gps_vendor", new Gson().toJson(conFigBean.get(i)));
                    break;
                case "rongzi_product":
                    sharedPreferencesUtil.putString("RONGZIPRODUCT", new Gson().toJson(conFigBean.get(i)));
                    break;
            }

        }
    }

    /**
     * Failure is ignored, so the preferences keep whatever values an earlier success stored.
     */
    @Override
    public void getPubdictFailed(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Makes the status bar translucent over fragment content, passing no view to offset.
     */
    protected void setStatusBar() {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

    }

    /**
     * Starting at 0 makes the first back press always show the prompt, because the current time
     * minus 0 is far above 2000.
     */
    private double firstTime = 0;


    /**
     * Example: a press at 10000 ms shows the prompt and stores 10000; a press at 11500 gives 1500,
     * which is not above 2000, so the app exits; a press at 12500 instead would give 2500 and show
     * the prompt again.
     */
    @Override
    public void onBackPressedSupport() {

        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ArmsUtils.snackbarText("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            firstTime = secondTime;

        } else {
            ArmsUtils.exitApp();
        }
    }

    /**
     * The status bar color is applied before super.onCreate, and registering with ListenerManager7
     * here is balanced by the unregistration in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.mycolor).init();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatService.registerActivityLifecycleCallbacks(this.getApplication());
        ListenerManager7.getInstance().registerListtener(this);
    }

    /**
     * UpVersionActivity opens with request code 33 only when need_update is "1" and the installed
     * version name differs from the new version. For example, need_update "1" with installed
     * "1.2.0" and offered "1.3.0" routes there, while an equal version does not.
     */
    @Override
    public void isUpversionSuccess(VersionUpBean versionUpBean) {
        String versionName = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());

        if (!versionUpBean.getNeed_update().equals("1")) {
        } else {
            if (!versionName.equals(versionUpBean.getNewversion().getVersion())) {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("versionBean", versionUpBean);
                ActivityRouter.routeTo(MainActivity.this, UpVersionActivity.class, 33, bundle1);
            }

        }

    }

    @Override
    public void isUpversionFailed(int code, String msg) {
    }


    /**
     * These hold the latest count per model: no2 for model "2" and no3 for any other model.
     */
    int no2 = 0;
    int no3 = 0;

    /**
     * Example: ("2", 3) and then ("5", 4) give a sum of 7, so the badge shows; a later ("2", 0)
     * leaves 4, so it stays visible. model must be non-null because equals is called on it.
     */
    @Override
    public void notifyAllActivitytip(int messagenum, String model) {
        if (model.equals("2")) {
            no2 = messagenum;
        } else {
            no3 = messagenum;
        }
        resetBadgerValue(1, no2 + no3);
    }

    /**
     * value only decides visibility here: zero or less hides the badge text, and anything above
     * zero shows it.
     */
    public void resetBadgerValue(int index, int value) {
        View view = mBadgerViews.get(index);
        if (view != null) {
            TextView tvBadger = (TextView) view.findViewById(R.id.tvBadger);
            if (value <= 0) {
                tvBadger.setVisibility(View.GONE);
            } else {
                tvBadger.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Falls back to "1" when the launching intent has no "type" extra or an empty one.
     */
    public String gettype() {
        String type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            return "1";
        } else {
            return type;
        }
    }


    /**
     * Serves the fragments from the shared list, so the page count follows the size of that list.
     */
    private static class VpAdapter extends FragmentPagerAdapter {

        private List<Fragment> data;

        public VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }
    }

}
