/*
 * Hosts a two-tab credit application form and sends it to the presenter in one of three modes,
 * chosen by the intent's "flag" extra. "1" submits a new application, "2" loads an existing order
 * and edits it, and "3" loads an order's signing detail and resubmits it. Data loaded for an order
 * is pushed to both tab fragments, which are registered as observers, and the submit button reads
 * the form back from them. When a response marks the order for electronic signing, EllezoEnter is
 * launched, and a later broadcast of signing results is turned into a SignEditBean for the
 * presenter.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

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
import com.drarono.ycysj.di.component.DaggerDealerpiecesComponent;
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.SignEditBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.presenter.DealerpiecesPresenter;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObservable;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesAssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesBuyCarFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the Dagger-injected MVP view, as the subject that fans CreditBean updates out to the
 * tab fragments, and as a SignListener1 registered with ListenerManager2 for notifyAllActivity
 * callbacks.
 */
public class DealerpiecesActivity extends BaseSupportActivity<DealerpiecesPresenter> implements DealerpiecesContract.View, MyObservable<CreditBean>, SignListener1 {
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    /**
     * Built in initTablayoutAndViewPager; item 0 must be the buy-car fragment and item 1 the
     * associates fragment, because the submit handler casts by position.
     */
    ItemTitlePagerAdapter mAdapter;

    /**
     * Filled once in initData with both adapter items; notifyAll walks it in insertion order.
     */
    private List<MyObserver> mObservers = new ArrayList<>();

    private List<Fragment> baseSupportFragments = new ArrayList<>();

    /**
     * Tab labels for the primary lender and associated persons, in the same order as
     * baseSupportFragments.
     */
    private String[] titles = {"主贷人", "关联人"};
    /**
     * Order id carried into the SignEditBean built from the signing broadcast. It is set from the
     * intent in mode "3" and from the server's trade_id after a new submission that needs signing;
     * otherwise it stays null.
     */
    String mytrade_id;
    /**
     * Cached from getDealterTypeSuccess; getsalesmanType returns null until that callback arrives.
     */
    String salemantype;
    String flag;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    BroadcastReceiver mMessageReceiver;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealerpiecesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {


        return R.layout.activity_dealerpieces;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The receiver is registered before any request starts, so a signing result that arrives
        // later in this activity's life has a listener.
        registerMessageReceiver();
        // Both lookups run in every mode; their results are only cached in SharedPreferences by
        // the success callbacks below.
        mPresenter.getnoFinancial();
        mPresenter.getDealterType();
        // Must run before the loop below, because mAdapter is created here. Each adapter item is
        // then cast to MyObserver, so both fragment classes have to implement it or the cast
        // throws ClassCastException.
        initTablayoutAndViewPager();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            MyObserver baseSupportFragment = (MyObserver) mAdapter.getItem(i);
            addObserver(baseSupportFragment);
        }
        // Uses the "title" extra when it is non-empty and otherwise falls back to the default
        // credit-application title.
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            toolbarMytitle.setText("征信进件");
        } else {
            toolbarMytitle.setText(getIntent().getStringExtra("title"));
        }
        // Mode "2" loads through getDetail and mode "3" through getSigncreditDetail. Mode "3" also
        // copies the order id into mytrade_id so the later signing broadcast can refer to it. Mode
        // "1" loads nothing and starts from empty fragments.
        if (getFlag().equals("2")) {
            mPresenter.getDetail(getOrderId());
        } else if (getFlag().equals("3")) {
            mytrade_id = getOrderId();
            mPresenter.getSigncreditDetail(getOrderId());
        }
        // The edit and resubmit modes label the button "resubmit"; a new application shows
        // "submit". notifyAllActivity can change this label later.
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

    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.getTabAt(0).select();
        // Uses the fragment findAddedFragment returns when it is non-null and otherwise creates a
        // new one. The list order (buy-car first, associates second) must match titles.
        DealerpiecesBuyCarFragment restoredBuyCar = findAddedFragment(DealerpiecesBuyCarFragment.class);
        DealerpiecesAssociatesFragment restoredAssociates = findAddedFragment(DealerpiecesAssociatesFragment.class);
        baseSupportFragments.add(restoredBuyCar != null ? restoredBuyCar : new DealerpiecesBuyCarFragment());
        baseSupportFragments.add(restoredAssociates != null ? restoredAssociates : new DealerpiecesAssociatesFragment());
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // The second argument lets the tabs follow any later change to the adapter's titles; tabs
        // already added above are replaced by ones generated from the adapter.
        tlTab.setupWithViewPager(vp, true);

    }

    /**
     * 显示提示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for notifyAllActivity callbacks; the matching unregister is in onDestroy.
        ListenerManager2.getInstance().registerListtener(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation happens in two steps. Submission stops unless isEmptyBuyCatMen()
                // returns true. If isCompleteGuarantee() is true, it also stops unless
                // isEmptyListGuarantee() returns true. When isCompleteGuarantee() is false, the
                // associates tab is not checked at all.
                DealerpiecesBuyCarFragment buyCatMenFragment = (DealerpiecesBuyCarFragment) mAdapter.getItem(0);
                DealerpiecesAssociatesFragment guaranteeFragment = (DealerpiecesAssociatesFragment) mAdapter.getItem(1);
                if (!buyCatMenFragment.isEmptyBuyCatMen()) {
                    //验证不通过
                    return;
                }
                if (guaranteeFragment.isCompleteGuarantee()) {
                    //验证不通过
                    if (!guaranteeFragment.isEmptyListGuarantee()) {
                        return;
                    }
                }
                // The form is read from both fragments after validation passes. The associates
                // list is only sent when isCompleteGuarantee() is true; otherwise an empty list
                // replaces it.
                CreditBean.PrimaryLenderInfoBean primaryLenderInfoBean = ((DealerpiecesBuyCarFragment) mAdapter.getItem(0)).getBuyCatMenFragmentData();
                List<CreditBean.AssociatedPersonInfoBean> associatedPersonInfoBeans = ((DealerpiecesAssociatesFragment) mAdapter.getItem(1)).getGuaranteeFragmentData();
                CreditBean creditBean = new CreditBean();
                creditBean.setPrimary_lender_info(primaryLenderInfoBean);

                if (guaranteeFragment.isCompleteGuarantee()) {
                    creditBean.setAssociated_person_info(associatedPersonInfoBeans);
                } else {
                    creditBean.setAssociated_person_info(new ArrayList<>());
                }
                // Only a new application (flag "1") with an incomplete associates tab asks whether
                // to ignore the associate information. Every other case asks for a plain
                // confirmation.
                String msg = "确认提交吗?";
                if (!guaranteeFragment.isCompleteGuarantee()) {
                    if (getFlag().equals("1")) {
                        msg = "忽略关联人信息吗?";

                    } else {
                        msg = "确认提交吗?";
                    }
                } else {
                    msg = "确认提交吗?";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(DealerpiecesActivity.this)
                        .setMessage(msg)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request is chosen by flag. "1" creates the application,
                                // while "2" and "3" first attach the intent's order id. Any other
                                // value, or a null flag, does nothing after confirmation.
                                switch (getFlag()) {
                                    case "1":
                                        // The primary lender's is_electronic_sign value is passed
                                        // along. setcreditSubmitSuccess and eSignResubmitSuccess
                                        // then receive an is_electronic_sign value to decide
                                        // whether to start signing.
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
                        });
                builder.create().show();
            }
        });
        // Retrying after a load error always calls getDetail with the intent's order id, in
        // whatever mode the screen is in.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getDetail(getOrderId());
            }
        });

    }

    @Override
    public void getDataSuccess(CreditBean creditBean) {
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        // Shows the rejection reason with a prefix when the server sent one, and hides the row
        // otherwise. getDenial_info() must be non-null here.
        if (!TextUtils.isEmpty(creditBean.getDenial_info().getDenial_reason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText("回退原因：" + creditBean.getDenial_info().getDenial_reason());
        } else {
            reasonText.setVisibility(View.GONE);
        }
        // The data is tagged "2" so the observing fragments can tell an edit load from a
        // signing-detail load (tagged "3" below) before notifyAll delivers it.
        creditBean.setDataType("2");
        notifyAll(creditBean);
    }

    @Override
    public void getDataFailed(String msg) {
        vSuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setcreditSubmitSuccess(String trade_id, String is_electronic_sign) {
        // A value of "1" means signing is required. The new trade_id is kept in mytrade_id so the
        // SignEditBean built in MyBroadcastReceiver carries it. Any other value shows a success
        // toast and returns to MainActivity.
        if (is_electronic_sign.equals("1")) {
            mytrade_id = trade_id;
            EllezoEnter.launch(DealerpiecesActivity.this, trade_id, "YOUR_ELLEZO_APP_ID", 0, 123);
        } else {
            ToastUtil.showToast("请求成功", 0);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and finishes
            // the activities above it, including this one, instead of creating a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void setcreditSubmitaFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void setcreditEditSuccess() {
        ToastUtil.showToast("请求成功", 0);
        // After an edit, the same flag pair returns to CreditListReturnActivity instead of
        // MainActivity.
        Intent intent = new Intent(this, CreditListReturnActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void setcreditEditFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void getDealterTypeSuccess(CarDealerData carDealerData) {
        // A salesman type of "2" closes the screen with a no-permission toast. finish() does not
        // return early, so the type is still cached and stored below.
        if (carDealerData.getSalesmanType().equals("2")) {
            finish();
            Toast.makeText(this, "没有权限", Toast.LENGTH_LONG).show();

        }
        salemantype = carDealerData.getSalesmanType();
        SharedPreferencesUtil sharedPreferencesUtil =
                SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        // The whole dealer object is stored as JSON under "cardealer" in the "user" preferences;
        // the no-financial result below is stored the same way under "nofinancial".
        sharedPreferencesUtil.putString("cardealer", new Gson().toJson(carDealerData));
    }

    @Override
    public void getDealterTypeFailed(String msg) {

    }

    @Override
    public void getNOfinancialindexSuccess(FinancialNoProductsBean financialNoProductsBean) {
        SharedPreferencesUtil sharedPreferencesUtil =
                SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        sharedPreferencesUtil.putString("nofinancial", new Gson().toJson(financialNoProductsBean));
    }

    @Override
    public void getNOfinancialindexFailed(String msg) {

    }

    @Override
    public void getSigncreditDetailSuccess(CreditBean creditBean) {
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(creditBean.getDenial_info().getDenial_reason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText("回退原因：" + creditBean.getDenial_info().getDenial_reason());
        } else {
            reasonText.setVisibility(View.GONE);
        }
        // Same handling as getDataSuccess, except the data is tagged "3" for the signing-detail
        // load.
        creditBean.setDataType("3");
        notifyAll(creditBean);
    }

    @Override
    public void getSigncreditDetailFailed(String msg) {

    }

    @Override
    public void eSignResubmitSuccess(String is_electronic_sign) {
        if (is_electronic_sign.equals("1")) {
            // Signing here uses the intent's order id, which initData also copied into mytrade_id
            // in this mode, so the later broadcast refers to the same order.
            EllezoEnter.launch(DealerpiecesActivity.this, getOrderId(), "YOUR_ELLEZO_APP_ID", 0, 123);
        } else {
            ToastUtil.showToast("请求成功", 0);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void eSignResubmitFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void seteSignEditSuccess() {
        // Reached after the signing results from MyBroadcastReceiver were accepted; opens the
        // electronic contract list with the same clear-top flags.
        Intent intent = new Intent(this, ElectronicContractListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void seteSignEditFailed(String msg) {

        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void addObserver(MyObserver T) {
        mObservers.add(T);
    }

    @Override
    public void removeObserver(MyObserver T) {
        mObservers.remove(T);
    }

    /**
     * Delivers the same CreditBean instance to every registered observer, in registration order
     * (buy-car fragment first).
     */
    @Override
    public void notifyAll(CreditBean t) {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).update(t);
        }
    }


    /**
     * Both getters read the intent on every call, so they return null when the extra is absent.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    public String getsalesmanType() {
        return salemantype;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 根据状态切换提交按钮文字
     */
    @Override
    public void notifyAllActivity(String str) {
        // Any value other than "1", including an empty string, selects the resubmit label; a null
        // str throws.
        if (str.equals("1")) {

            toolbarRight.setText("提交");
        } else {
            toolbarRight.setText("重新提交");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each cleanup step is in its own try block. An exception from unregistering the receiver
        // is ignored and does not skip the listener removal.
        try {
            unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
        try {
            ListenerManager2.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }

    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // The high priority only affects ordering among receivers of an ordered broadcast for this
        // action.
        filter.setPriority(1000);
        filter.addAction("MESSAGE_SIGN_COMPLETE_RESULT");
        // From API 33 the receiver is registered as not exported. Older versions instead require
        // senders to hold the package-scoped permission named below, which keeps the result
        // broadcast limited to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMessageReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "data" extra is expected to be a serializable List of SignNameBean; a null list
            // sends nothing to the presenter.
            List<SignNameBean> signNameBeanList = (List<SignNameBean>) intent.getSerializableExtra("data");
            SignEditBean signEditBean = new SignEditBean();
            signEditBean.setOrder_id(mytrade_id);
            if (signNameBeanList != null) {
                List<SignEditBean.ListBean> listBeans = new ArrayList<>();

                // Flattens every bean's task list into one list of id-card and status pairs. For
                // example, two beans with two tasks and one task give three ListBean entries, in
                // that order.
                for (int i = 0; i < signNameBeanList.size(); i++) {
                    for (int j = 0; j < signNameBeanList.get(i).getTaskList().size(); j++) {
                        SignEditBean.ListBean listBean = new SignEditBean.ListBean();
                        listBean.setIdCard(signNameBeanList.get(i).getTaskList().get(j).getIdCard());
                        listBean.setStatus(signNameBeanList.get(i).getTaskList().get(j).getStatus());
                        listBeans.add(listBean);
                    }
                }
                // The result is sent with the order id in mytrade_id; seteSignEditSuccess then
                // opens the contract list.
                signEditBean.setList(listBeans);
                mPresenter.seteSignEdit(signEditBean);
            }
        }
    }
}
