/*
 * Credit application entry screen with two tabs, one for the primary borrower and one for
 * associated persons, each held by a fragment. The intent extra "flag" picks the mode: "1" submits
 * a new application, "2" loads an existing order for editing, and "3" loads an order for
 * re-submission with electronic signing. Loaded data reaches the fragments through the observer
 * list, and the toolbar button reads it back from them for submission through the presenter. After
 * signing, a broadcast carrying the per-person sign status is turned into one sign-edit request
 * for the current trade id.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.tools.EllezoEnter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCreditManagerComponent;
import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.model.entity.FinancialBean;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.SignEditBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.presenter.CreditManagerPresenter;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObservable;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.AssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.BuyersFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/CreditManagerActivity")
public class CreditManagerActivity extends BaseSupportActivity<CreditManagerPresenter> implements CreditManagerContract.View, MyObservable<CreditBean>,//观察者模式，观察和通知
        SignListener, IListener5 {

    /**
     * View fields below are filled by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.reason_text)
    TextView reasonText;//回退原因
    /**
     * Fragments that receive each loaded CreditBean. They are filled in initData from the
     * adapter's pages, in page order, primary borrower first.
     */
    private List<MyObserver> mObservers = new ArrayList<>();
    /**
     * Page list shared with the adapter. Index 0 must stay the BuyersFragment and index 1 the
     * AssociatesFragment, because the submit handler casts mAdapter.getItem(0) and getItem(1) to
     * those types.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    private String[] titles = {"主贷人", "关联人"};
    ItemTitlePagerAdapter mAdapter;
    /**
     * Trade id the sign-complete broadcast is reported against. It is set from the order id in
     * mode "3", or from the trade id returned by a new submission that needs electronic signing.
     */
    private String mytrade_id;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies mPresenter to every later call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


        DaggerCreditManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit_manager;
    }

    /**
     * Order matters: the receiver is registered and the observers are attached before either
     * detail request is sent, so a response always finds both fragments in mObservers.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerMessageReceiver();
        // Fetches the no-products financial index every time, whatever the mode. The success
        // callback caches it in preferences.
        mPresenter.getnoFinancial();

        initTablayoutAndViewPager();
        // Each adapter page is cast to MyObserver, so every fragment placed in the adapter must
        // implement it, or this loop throws ClassCastException.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            MyObserver myObserver = (MyObserver) mAdapter.getItem(i);
            this.addObserver(myObserver);
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信进件");
        }
        // Mode "2" loads the order through getDetail. Mode "3" also keeps the order id in
        // mytrade_id for the sign broadcast. Mode "1" loads nothing and starts with empty
        // fragments.
        if (getFlag().equals("2")) {
            mPresenter.getDetail(getOrderId());
        } else if (getFlag().equals("3")) {
            mytrade_id = getOrderId();
            mPresenter.getSigncreditDetail(getOrderId());
        }

        if (getFlag().equals("2") || getFlag().equals("3")) {
            toolbarRight.setText("重新提交");
        } else {
            toolbarRight.setText("提交");
        }

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 初始化标签栏和ViewPager
     */
    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.getTabAt(0).select();  //选中第一个

        // When findAddedFragment returns an instance, that instance is reused, so the adapter, the
        // observer list and the submit handler all work on the same fragment object rather than a
        // second copy.
        BuyersFragment restoredBuyers = findAddedFragment(BuyersFragment.class);
        AssociatesFragment restoredAssociates = findAddedFragment(AssociatesFragment.class);
        baseSupportFragments.add(restoredBuyers != null ? restoredBuyers : new BuyersFragment());
        baseSupportFragments.add(restoredAssociates != null ? restoredAssociates : new AssociatesFragment());

        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);

        vp.setAdapter(mAdapter);

        // setupWithViewPager repopulates the tabs from the adapter's page titles, so the labels
        // shown come from the titles array passed to the adapter.
        tlTab.setupWithViewPager(vp, true);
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
        finish();
    }


    BroadcastReceiver mMessageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister calls in onDestroy, which lets the managers
        // call notifyAllActivity and notifyAllActivity5 while this screen exists.
        ListenerManager1.getInstance().registerListtener(this);
        ListenerManager5.getInstance().registerListtener(this);
        ButterKnife.bind(this);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                BuyersFragment buyersFragment = (BuyersFragment) mAdapter.getItem(0);
                AssociatesFragment associatesFragment = (AssociatesFragment) mAdapter.getItem(1);
                //先验证主贷人信息
                if (!buyersFragment.isEmptyBuyCatMen()) {
                    return;
                }
                //在验证关联人信息
                if (!associatesFragment.isCompleteGuarantee()) {

                } else {
                    if (!associatesFragment.isEmptyListGuarantee()) {
                        return;
                    }
                }

                CreditBean.PrimaryLenderInfoBean primaryLenderInfoBean = ((BuyersFragment) mAdapter.getItem(0)).getBuyCatMenFragmentData();
                List<CreditBean.AssociatedPersonInfoBean> associatedPersonInfoBeans = ((AssociatesFragment) mAdapter.getItem(1)).getGuaranteeFragmentData();
                CreditBean creditBean = new CreditBean();

                creditBean.setPrimary_lender_info(primaryLenderInfoBean);

                if (associatesFragment.isCompleteGuarantee()) {
                    creditBean.setAssociated_person_info(associatedPersonInfoBeans);
                } else {
                    creditBean.setAssociated_person_info(new ArrayList<>());
                }

                String text = null;
                // Only a new submission (flag "1") with incomplete associate data asks whether to
                // ignore the associates. Every other case asks for a plain confirmation.
                if (!associatesFragment.isCompleteGuarantee()
                        ) {
                    if (getFlag().equals("1")) {
                        text = "忽略关联人信息吗?";
                    } else {
                        text = "确认提交吗?";
                    }
                } else {
                    text = "确认提交吗?";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(CreditManagerActivity.this)
                        .setMessage(text)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The same CreditBean goes to a different presenter call per mode.
                                // Modes "2" and "3" add the order id first so the server updates
                                // that order. Modes "1" and "3" also pass the primary borrower's
                                // is_electronic_sign value, which decides the success path.
                                switch (getFlag()) {
                                    case "1":
                                        mPresenter.creditSubmit(creditBean, creditBean.getPrimary_lender_info().getIs_electronic_sign());

                                        break;
                                    case "2":
                                        creditBean.setOrder_id(getOrderId());
                                        mPresenter.creditEdit(creditBean);

                                        break;
                                    case "3":
                                        creditBean.setOrder_id(getOrderId());
                                        mPresenter.eSignResubmit(creditBean, creditBean.getPrimary_lender_info().getIs_electronic_sign());
                                        break;
                                }

                            }
                        })
                ;
                builder.create().show();

            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry after a load error repeats only the getDetail request used by mode "2".
                mPresenter.getDetail(getOrderId());
            }
        });
    }


    /**
     * Called when getDetail succeeds: shows the form, hides the error view, shows the return
     * reason only when it is non-empty, and tags the bean with data type "2" before broadcasting
     * it to both fragments.
     */
    @Override
    public void getDataSuccess(CreditBean b) {
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(b.getDenial_info().getDenial_reason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText("回退原因：" + b.getDenial_info().getDenial_reason());
        } else {
            reasonText.setVisibility(View.GONE);
        }
        b.setDataType("2");
        notifyAll(b);

    }

    @Override
    public void getDataFailed(String msg) {
        vSuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the sign-complete result. It flattens the task list of every SignNameBean into one
     * list of id card and status pairs. For example, two beans with 2 and 1 tasks give a list of 3
     * entries, all reported under mytrade_id. A broadcast without "data" sends nothing.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            List<SignNameBean> signNameBeanList = (List<SignNameBean>) intent.getSerializableExtra("data");
            SignEditBean signEditBean = new SignEditBean();
            signEditBean.setOrder_id(mytrade_id);
            if (signNameBeanList != null) {
                List<SignEditBean.ListBean> list = new ArrayList<>();
                for (int j = 0; j < signNameBeanList.size(); j++) {
                    for (int i = 0; i < signNameBeanList.get(j).getTaskList().size(); i++) {
                        SignEditBean.ListBean listBean = new SignEditBean.ListBean();
                        listBean.setIdCard(signNameBeanList.get(j).getTaskList().get(i).getIdCard());
                        listBean.setStatus(signNameBeanList.get(j).getTaskList().get(i).getStatus());
                        list.add(listBean);
                    }
                }
                signEditBean.setList(list);
                mPresenter.seteSignEdit(signEditBean);

            }
        }
    }

    @Override
    public void setcreditSubmitSuccess(String trade_id, String is_electronic_sign) {
        // A value of "1" means electronic signing is needed: the trade id is kept for the later
        // sign broadcast and the signing screen is launched. Otherwise MainActivity is brought
        // forward with CLEAR_TOP and SINGLE_TOP, which finishes the activities above it, including
        // this one.
        if (is_electronic_sign.equals("1")) {
            mytrade_id = trade_id;
            EllezoEnter.launch(this, trade_id, "ELLEZO_APP_ID_PLACEHOLDER", 0, 123);
        } else {
            ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }


    }

    @Override
    public void setcreditSubmitaFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * After a successful edit, returns to CreditListReturnActivity, clearing the activities above
     * it from the task.
     */
    @Override
    public void setcreditEditSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent i = new Intent(this, CreditListReturnActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void setcreditEditFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Caches the financial index as JSON under the key "financial" in the "user" preferences file.
     */
    @Override
    public void getfinancialindexSuccess(FinancialBean b) {
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");

        sharedPreferencesUtil.putString("financial", new Gson().toJson(b));
        String as = sharedPreferencesUtil.getString("financial", "");

    }

    @Override
    public void getfinancialindexFailed(String msg) {
    }

    @Override
    public void getNOfinancialindexSuccess(FinancialNoProductsBean b) {
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        sharedPreferencesUtil.putString("nofinancial", new Gson().toJson(b));
    }

    @Override
    public void getNOfinancialindexFailed(String msg) {

    }

    /**
     * Same handling as getDataSuccess for the mode "3" detail request, but tagged with data type
     * "3" so the fragments can tell the two sources apart.
     */
    @Override
    public void getSigncreditDetailSuccess(CreditBean b) {
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(b.getDenial_info().getDenial_reason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText("回退原因：" + b.getDenial_info().getDenial_reason());
        } else {
            reasonText.setVisibility(View.GONE);
        }
        b.setDataType("3");
        notifyAll(b);
    }

    @Override
    public void getSigncreditDetailFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Mirrors setcreditSubmitSuccess for re-submission. Signing is launched with the intent's
     * order id, which in mode "3" equals mytrade_id, so the sign broadcast reports against the
     * same order.
     */
    @Override
    public void eSignResubmitSuccess(String is_electronic_sign) {
        if (is_electronic_sign.equals("1")) {
            EllezoEnter.launch(this, getOrderId(), "ELLEZO_APP_ID_PLACEHOLDER", 0, 123);

        } else {
            ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }
    }

    @Override
    public void eSignResubmitFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Final step after signing: the sign result has been stored, so the screen moves to
     * ElectronicContractListActivity, clearing the activities above it.
     */
    @Override
    public void seteSignEditSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent i = new Intent(this, ElectronicContractListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);


    }

    @Override
    public void seteSignEditFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    public void addObserver(MyObserver observer) {
        mObservers.add(observer);
    }

    @Override
    public void removeObserver(MyObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Pushes one CreditBean to every registered fragment in registration order. With no observers
     * registered it does nothing.
     */
    @Override
    public void notifyAll(CreditBean customerInfoBeanBean) {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).update(customerInfoBeanBean);

        }
    }

    /**
     * Read from the intent on every call. The checks elsewhere compare it against "1", "2" and
     * "3".
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }


    /**
     * Listener callback that relabels the submit button: "1" shows the next-step label, and any
     * other value shows the plain submit label.
     */
    @Override
    public void notifyAllActivity(String str) {
        if (str.equals("1")) {
            toolbarRight.setText("下一步");
        } else {
            toolbarRight.setText("提交");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    public void registerMessageReceiver() {

        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("MESSAGE_SIGN_COMPLETE_RESULT");
        // From API 33 the receiver is registered as not exported. On older versions a sender must
        // hold the package-specific permission named here. In both cases only in-app senders can
        // deliver MESSAGE_SIGN_COMPLETE_RESULT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMessageReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }


    }

    /**
     * Listener callback that refreshes the cached no-products financial index.
     */
    @Override
    public void notifyAllActivity5(String str) {
        mPresenter.getnoFinancial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when initData did not run, so the failure is caught so the
        // listener cleanup below still runs.
        try {
            unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
        try {
            ListenerManager1.getInstance().unRegisterListener(this);
            ListenerManager5.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }
    }

}
