/*
 * Shows one car financing order in two tabs, vehicle items and order information, and lets the
 * user submit it, close it or save a draft, depending on the "flag" extra of the launching Intent.
 * Both pager fragments are registered as observers, and when the presenter returns the detail,
 * notifyAll pushes the bean to each of them. Submitting and draft saving go the other way: the
 * activity reads the current values back from the fragments, packs them into a new
 * CarFinanceDetailBean with a submit_type, and hands it to the presenter. A JSON snapshot taken at
 * load time lets back navigation tell whether anything was edited.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarFinancingDetailComponent;
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarFinancingDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObservableCar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObserverCar;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment;
import com.drarono.ycysj.mvp.ui.fragment.OrderInfoFinancinglistFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车金融-订单详情
 */
public class CarFinancingDetailActivity extends BaseSupportActivity<CarFinancingDetailPresenter> implements CarFinancingDetailContract.View, MyObservableCar<CarFinanceDetailBean> {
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
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.toolbar_right1)
    TextView toolbarRight1;

    private String mytrade_id;
    /**
     * Observers that receive each loaded detail through notifyAll; initData fills it with every
     * adapter page, in page order.
     */
    private List<MyObserverCar> mObservers = new ArrayList<>();
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    /**
     * Tab labels, also handed to the adapter; their order must match the fragment order built in
     * initTablayoutAndViewPager.
     */
    private String[] titles = new String[]{"车辆信息", "订单信息"};
    ItemTitlePagerAdapter mAdapter;
    /**
     * Gson JSON of only order_list and order_info as loaded, with each vehicle already stamped
     * with the flag; it stays null if no detail has loaded, and is compared with the current
     * fragment data on back press when the flag is "2".
     */
    String old_data;// 用来判断数据是否改变
    /**
     * Last draft-save dialog created by onBackPressedSupport, kept so onDestroy can dismiss it if
     * it is still showing.
     */
    AlertDialog alertDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection goes through CarFinancingDetailActivity_MembersInjector, which sets
        // mPresenter; every presenter call below depends on this having run.
        DaggerCarFinancingDetailComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_financing_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pages must exist before the loop below reads mAdapter.getCount() and getItem().
        initTablayoutAndViewPager();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The cast requires each page fragment to implement MyObserverCar; a page that does
            // not would throw ClassCastException here.
            MyObserverCar item = (MyObserverCar) mAdapter.getItem(i);
            addObserver(item);
        }
        toolbarMytitle.setText("订单详情");
        // With flag "1" no detail is requested, so getDataSuccess does not run from here, the
        // fragments get no notifyAll and old_data stays null.
        if (!getFlag().equals("1")) {
            mPresenter.getDetail(getOrderId());
        }
        toolbarRight1.setText("关闭");
        toolbarRight.setText("提交");
        // 按订单状态决定提交和关闭按钮是否显示
        switch (getFlag()) {
            // Mapping by flag: "1" shows only submit, "2" and "5" show both, "3" shows only close,
            // "4" hides both; any other value keeps the layout's own visibility.
            case "1":
                toolbarRight1.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.VISIBLE);
                break;
            case "2":
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                break;
            case "3":
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.GONE);
                break;
            case "4":
                toolbarRight1.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.GONE);
                break;
            case "5":
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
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

    /**
     * Index 0 must be the vehicle fragment and index 1 the order fragment, because the submit,
     * back-press and casting code reads getItem(0) and getItem(1) as those types.
     */
    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));

        tlTab.getTabAt(0).select();

        // Prefers an instance returned by findAddedFragment for each class, such as one already
        // added before the activity was recreated, and creates a new fragment only when it returns
        // null.
        CarInfoFinancinglistFragment restoredCarInfo = findAddedFragment(CarInfoFinancinglistFragment.class);
        OrderInfoFinancinglistFragment restoredOrderInfo = findAddedFragment(OrderInfoFinancinglistFragment.class);
        baseSupportFragments.add(restoredCarInfo != null ? restoredCarInfo : new CarInfoFinancinglistFragment());
        baseSupportFragments.add(restoredOrderInfo != null ? restoredOrderInfo : new OrderInfoFinancinglistFragment());

        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // The true argument makes the TabLayout refresh its tabs whenever the adapter's data set
        // changes.
        tlTab.setupWithViewPager(vp, true);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CarFinancingDetailActivity_ViewBinding; until this
        // runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarInfoFinancinglistFragment carInfoFinancinglistFragment = (CarInfoFinancinglistFragment) mAdapter.getItem(0);
                OrderInfoFinancinglistFragment orderInfoFinancinglistFragment = (OrderInfoFinancinglistFragment) mAdapter.getItem(1);
                // Submission goes on only when the vehicle fragment's isEmptyList() returns true
                // and the order fragment's isCheckData() returns true; otherwise the click ends
                // here with nothing sent.
                boolean emptyList = carInfoFinancinglistFragment.isEmptyList();
                if (!emptyList) {
                    return;
                }
                boolean isCheckData = orderInfoFinancinglistFragment.isCheckData();
                if (!isCheckData) {
                    return;
                }

                // The bean is built from whatever the fragments hold at the moment of the click,
                // not from the loaded detail.
                List<CarFinanceDetailBean.OrderListBean> carInfoBeans = ((CarInfoFinancinglistFragment) mAdapter.getItem(0)).getData();
                CarFinanceDetailBean.OrderInfoBean orderInfoBean = ((OrderInfoFinancinglistFragment) mAdapter.getItem(1)).OrderInfoFinancinglistFragmentData();

                final CarFinanceDetailBean carFinanceDetailBean = new CarFinanceDetailBean();
                carFinanceDetailBean.setOrder_list(carInfoBeans);
                carFinanceDetailBean.setOrder_info(orderInfoBean);

                // Flags "1" and "2" send submit_type "1", flag "5" sends "2"; any other flag
                // leaves it unset, and initData hides this button for "3" and "4".
                if ((getFlag().equals("1") || getFlag().equals("2"))) {
                    carFinanceDetailBean.setSubmit_type("1");
                } else if (getFlag().equals("5")) {
                    carFinanceDetailBean.setSubmit_type("2");
                }

                String info = "确认提交吗?";
                AlertDialog.Builder builder = new AlertDialog.Builder(CarFinancingDetailActivity.this).setMessage(info).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is sent only from the positive button; cancelling leaves the
                        // order and the screen unchanged.
                        mPresenter.creditSubmit(carFinanceDetailBean);
                        dialog.dismiss();
                    }
                });
                builder.create().show();


            }
        });
        toolbarRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This local Builder shadows the alertDialog field, so the field is not set here
                // and onDestroy does not dismiss this close dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(CarFinancingDetailActivity.this).setTitle("是否确认关闭该订单").setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the order named by the Intent's "order_id" extra.
                        mPresenter.setOrderClose(getOrderId());
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error view re-requests the same order.
                mPresenter.getDetail(getOrderId());
            }
        });
    }

    @Override
    public void setCarFinanceCloseSuccess() {
        // Returns to CarFinancingActivity with "index" 2; CLEAR_TASK together with NEW_TASK
        // removes the existing task, so back does not return to this screen.
        Intent in = new Intent(this, CarFinancingActivity.class);
        in.putExtra("index", 2);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

    @Override
    public void setCarFinanceCloseFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void getDataSuccess(CarFinanceDetailBean carFinanceDetailBean) {
        // Swaps the error view for the content, covering a retry after an earlier failed load.
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        /**
         * 回退原因下发
         */
        if (getFlag().equals("5")) {
            // The reason is handled only for flag "5"; for other flags reasonText keeps the
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(carFinanceDetailBean.getDenial_reason())) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText("回退原因：" + carFinanceDetailBean.getDenial_reason());
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // 把订单状态传给每一条车辆信息
        if (carFinanceDetailBean != null && carFinanceDetailBean.getOrder_list() != null && carFinanceDetailBean.getOrder_list().size() > 0) {
            // Stamps the order flag onto each vehicle item before the fragments see them; a null
            // or empty list skips the loop.
            for (int i = 0; i < carFinanceDetailBean.getOrder_list().size(); i++) {
                carFinanceDetailBean.getOrder_list().get(i).setFlag(getFlag());
            }
        }
        // The snapshot holds only the two fields the back-press check puts in its own bean, so
        // fields such as denial_reason cannot make the two JSON strings differ.
        CarFinanceDetailBean carFinanceDetailBean1 = new CarFinanceDetailBean();
        carFinanceDetailBean1.setOrder_list(carFinanceDetailBean.getOrder_list());
        carFinanceDetailBean1.setOrder_info(carFinanceDetailBean.getOrder_info());
        old_data = new Gson().toJson(carFinanceDetailBean1);
        // Fragments receive the full bean, not the trimmed snapshot copy.
        notifyAll(carFinanceDetailBean);
    }

    @Override
    public void getDataFailed(String msg) {
        // msg is not shown; the user only sees the error view, whose tvLoadError retries the load.
        vSuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setdataSubmitSuccess() {

        // A duration of 0 equals Toast.LENGTH_SHORT.
        ToastUtil.showToast("请求成功", 0);

        // Same navigation as a successful close.
        Intent in = new Intent(this, CarFinancingActivity.class);
        in.putExtra("index", 2);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

    @Override
    public void setdataSubmitaFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void addObserver(MyObserverCar observer) {
        mObservers.add(observer);
    }

    @Override
    public void removeObserver(MyObserverCar observer) {
        mObservers.remove(observer);
    }

    /**
     * Taking a parameter, this overloads Object.notifyAll() and has nothing to do with thread
     * monitors; observers are updated in registration order.
     */
    @Override
    public void notifyAll(CarFinanceDetailBean data) {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).updateData(data);
        }
    }

    @Override
    public void onBackPressedSupport() {

        // Flag "1" prompts when the vehicle fragment's isEmptyList1() returns true, flag "2"
        // prompts when the JSON differs from old_data, and any other flag just finishes.
        if (getFlag().equals("1")) {
            CarInfoFinancinglistFragment carInfoFinancinglistFragment = (CarInfoFinancinglistFragment) mAdapter.getItem(0);
            if (carInfoFinancinglistFragment.isEmptyList1()) {
                String info = "是否暂存?";
                // "取消" discards the edits and finishes; "确定" sends the draft and dismisses the
                // dialog without finishing here.
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(info).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        List<CarFinanceDetailBean.OrderListBean> carInfoBeans = ((CarInfoFinancinglistFragment) mAdapter.getItem(0)).getData();
                        CarFinanceDetailBean.OrderInfoBean orderInfoBean = ((OrderInfoFinancinglistFragment) mAdapter.getItem(1)).OrderInfoFinancinglistFragmentData();

                        final CarFinanceDetailBean carFinanceDetailBean = new CarFinanceDetailBean();
                        carFinanceDetailBean.setOrder_list(carInfoBeans);
                        carFinanceDetailBean.setOrder_info(orderInfoBean);

                        // "0" is the draft-save value, distinct from the "1" and "2" sent by the
                        // submit button.
                        carFinanceDetailBean.setSubmit_type("0");

                        mPresenter.creditSubmit(carFinanceDetailBean);


                        dialog.dismiss();
                    }
                });
                alertDialog = builder.create();
                alertDialog.show();
            } else {
                finish();
            }
        } else if (getFlag().equals("2")) {
            List<CarFinanceDetailBean.OrderListBean> carInfoBeans = ((CarInfoFinancinglistFragment) mAdapter.getItem(0)).getData();
            CarFinanceDetailBean.OrderInfoBean orderInfoBean = ((OrderInfoFinancinglistFragment) mAdapter.getItem(1)).OrderInfoFinancinglistFragmentData();

            CarFinanceDetailBean carFinanceDetailBean = new CarFinanceDetailBean();
            carFinanceDetailBean.setOrder_list(carInfoBeans);
            carFinanceDetailBean.setOrder_info(orderInfoBean);
            // Built from the same two fields as old_data, so equal JSON text means nothing
            // changed: editing one vehicle field makes the strings differ and the dialog appears,
            // and if no detail loaded, old_data is null, equals returns false and the dialog
            // appears too.
            String new_data = new Gson().toJson(carFinanceDetailBean);

            if (!new_data.equals(old_data)) {
                String info = "是否暂存?";
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(info).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        List<CarFinanceDetailBean.OrderListBean> carInfoBeans = ((CarInfoFinancinglistFragment) mAdapter.getItem(0)).getData();
                        CarFinanceDetailBean.OrderInfoBean orderInfoBean = ((OrderInfoFinancinglistFragment) mAdapter.getItem(1)).OrderInfoFinancinglistFragmentData();

                        final CarFinanceDetailBean carFinanceDetailBean = new CarFinanceDetailBean();
                        carFinanceDetailBean.setOrder_list(carInfoBeans);
                        carFinanceDetailBean.setOrder_info(orderInfoBean);

                        carFinanceDetailBean.setSubmit_type("0");

                        mPresenter.creditSubmit(carFinanceDetailBean);


                        dialog.dismiss();
                    }
                });
                alertDialog = builder.create();
                alertDialog.show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Order status from the Intent's "flag" extra, read again on every call rather than cached.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing draft dialog so it does not outlive the destroyed window.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Static, so the timestamp is shared by every instance of this activity.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;

    /**
     * Returns true when called less than 1000 ms after the previous call, and updates the
     * timestamp even then; for example the first call returns false because lastClickTime starts
     * at 0, a call 600 ms later returns true, and one 1100 ms after that returns false.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


}
