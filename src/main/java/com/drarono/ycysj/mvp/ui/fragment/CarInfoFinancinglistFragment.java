/*
 * Shows the cars attached to a car-financing order inside CarFinancingDetailActivity and lets the
 * user add, edit, delete and open GPS details for them, keeping three money totals in step.
 * initData builds the RecyclerView with a footer whose add button is shown only when the host's
 * flag is "1", then wires the click handlers. Adding a car asks the presenter for an order id and
 * opens CarChooseActivity; new cars arrive as JSON through notifyAllCar, and edits come back
 * through onActivityResult. After each add, edit or delete, ChangeMoney sums the rows and
 * broadcasts the totals via ListenerManagermoney.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerCarInfoFinancinglistComponent;
import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarInfoFinancinglistPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarChooseActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarDetailMessageActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.GpsInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.IListenercar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagercar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagermoney;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObserverCar;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.CarInfoListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract view for its presenter and as a car observer registered with
 * ListenerManagercar between onCreate and onDestroy. It is also a click listener, but its onClick
 * does nothing.
 */
public class CarInfoFinancinglistFragment extends BaseSupportFragment<CarInfoFinancinglistPresenter> implements CarInfoFinancinglistContract.View, MyObserverCar, View.OnClickListener, IListenercar {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    Unbinder unbinder;
    /**
     * Holds the displayed rows; its data list is what the totals, the detail screens and getData()
     * all read.
     */
    CarInfoListAdapter carInfoListAdapter;
    /**
     * Add-car button inside the list footer; initFootView assigns it, so it is null until initData
     * has built the footer.
     */
    private LinearLayout llAdd;
    /**
     * Upload service reference, together with the binding flag below; only the MyServiceConn
     * callbacks set them, and onDestroyView clears them.
     */
    private MyUploadService service;
    private boolean mBound;
    private MyServiceConn myServiceConn;
    /**
     * Request codes for the car chooser and the car detail screen; onActivityResult acts only on
     * REQUEST_CODE_MESSAGE results.
     */
    public static final int REQUEST_CODE_CAR=333;
    public static final int REQUEST_CODE_MESSAGE=777;

    public static CarInfoFinancinglistFragment newInstance() {
        CarInfoFinancinglistFragment fragment = new CarInfoFinancinglistFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects mPresenter, which the add button
        // later calls.
        DaggerCarInfoFinancinglistComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_info_financinglist, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The footer must be added and bound before the flag switch and setListeners below,
        // because both use llAdd, which initFootView assigns.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        carInfoListAdapter = new CarInfoListAdapter(new ArrayList<>(),getActivity());
        carInfoListAdapter.addFooterView(initFootView());
        carInfoListAdapter.bindToRecyclerView(rvList);
        //RecyclerView分割线
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        HeaderDividerFooterItemDecoration myItemDecoration = builder.build();
        rvList.addItemDecoration(myItemDecoration);
        // 根据不同状态处理：只有状态 1 可以添加车辆
        switch (getFlag()) {
            // Flags "2" to "5" hide the add button; any other value leaves it visible, as
            // initFootView set it.
            case "1":
                llAdd.setVisibility(View.VISIBLE);
                break;
            case "2":
                llAdd.setVisibility(View.GONE);
                break;
            case "3":
                llAdd.setVisibility(View.GONE);
                break;
            case "4":
                llAdd.setVisibility(View.GONE);
                break;
            case "5":
                llAdd.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //  ---------------------------------------监听----------------------------------------
        setListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //单例模式注册监听者
        ListenerManagercar.getInstance().registerListtener(this);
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


    protected void setListeners() {

        // Child-button clicks are sent by view id, and position is the row's index in the
        // adapter's data.
        carInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvbutton1:
                        // A row is deleted only after the user confirms; cancelling closes the
                        // dialog and changes nothing.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setMessage("确认删除吗？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    // On confirm the row is removed, then ChangeMoney recomputes
                                    // and broadcasts the totals over the remaining rows.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //删除
                                        carInfoListAdapter.remove(position);
                                        //发送广播通知其他信息修改
                                        ChangeMoney();
                                        carInfoListAdapter.notifyDataSetChanged();
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        break;
                    case R.id.tvbutton2:
                        //显示详情
                        //点击按钮得到一个消抖
                        if (isFastClick1()){
                            return;
                        }
                        // Passes the row's order id, its flag, its index as a string and the whole
                        // row as JSON. The detail screen returns the edited row with the same
                        // index, which onActivityResult uses to replace it.
                        Intent intent = new Intent(getActivity(), CarDetailMessageActivity.class);
                        intent.putExtra("order_id",carInfoListAdapter.getData().get(position).getOrder_id());
                        intent.putExtra("flag",carInfoListAdapter.getData().get(position).getFlag());
                        intent.putExtra("position",String.valueOf(position));
                        intent.putExtra("data", new Gson().toJson(carInfoListAdapter.getData().get(position)));
                        startActivityForResult(intent,REQUEST_CODE_MESSAGE);
                        break;
                    case R.id.tvbutton3:
                        // Has its own debounce timer, so a GPS tap right after a detail tap is not
                        // swallowed.
                        if (isFastClick2()){
                            return;
                        }
                        Intent intent1 = new Intent(getActivity(), GpsInfoActivity.class);
                        intent1.putExtra("order_id",carInfoListAdapter.getData().get(position).getOrder_id());
                        startActivity(intent1);
                        break;
                }
            }
        });

        carInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看车辆信息
                if (isFastClick()){
                    return;
                }
                // A tap on the whole row opens the same detail screen as tvbutton2, but it is
                // debounced by isFastClick rather than isFastClick1.
                Intent intent = new Intent(getActivity(), CarDetailMessageActivity.class);
                intent.putExtra("order_id",carInfoListAdapter.getData().get(position).getOrder_id());
                intent.putExtra("flag",carInfoListAdapter.getData().get(position).getFlag());
                intent.putExtra("data", new Gson().toJson(carInfoListAdapter.getData().get(position)));
                intent.putExtra("position",String.valueOf(position));
                startActivityForResult(intent,REQUEST_CODE_MESSAGE);
            }
        });


        // Replaces the listener set in initFootView, so a footer tap asks the presenter for an
        // order id instead of reaching the empty onClick.
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             //获取订单ID
             mPresenter.getOrderId();
            }
        });


    }

    /**
     * =============================页面跳转================================
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 解释返回标志，做页面返回跳转
         */
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A row is replaced only when both the JSON extra and the position extra are non-empty.
        // Example: position "2" with edited JSON overwrites the third row, and the totals are then
        // broadcast again.
        if (requestCode == REQUEST_CODE_MESSAGE) {
            if (!TextUtils.isEmpty(data.getStringExtra("data"))&&!TextUtils.isEmpty(data.getStringExtra("position"))) {
                int p = Integer.valueOf(data.getStringExtra("position"));
                CarFinanceDetailBean.OrderListBean carInfoBean = new Gson().fromJson(data.getStringExtra("data"), CarFinanceDetailBean.OrderListBean.class);
                List<CarFinanceDetailBean.OrderListBean> carInfoBeans = carInfoListAdapter.getData();
                //设置返回数据
                carInfoBeans.set(p, carInfoBean);
                // setNewData is given the adapter's own list, now holding the replaced row, which
                // refreshes the display.
                carInfoListAdapter.setNewData(carInfoBeans);
                //设置汇总金额
                ChangeMoney();
                carInfoListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true when the list has at least one row and false otherwise, with no message.
     */
    public boolean isEmptyList1() {
        if (carInfoListAdapter !=null&&carInfoListAdapter.getData()!=null&&carInfoListAdapter.getData().size()>0){
            return true;
        }
        return false;
    }

    /**
     * Runs the same test as isEmptyList1, but on an empty or missing list it also shows a short
     * toast asking the user to select a car before returning false.
     */
    public boolean isEmptyList() {
        if (carInfoListAdapter !=null&&carInfoListAdapter.getData()!=null&&carInfoListAdapter.getData().size()>0){
            return true;
        }
        Toast.makeText(getActivity(),"请选择车辆",Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Returns the adapter's live list when it has rows, so callers see later edits; when the list
     * is empty it returns a new empty ArrayList instead.
     */
    public List<CarFinanceDetailBean.OrderListBean> getData() {
        if (carInfoListAdapter.getData()!=null&&carInfoListAdapter.getData().size()>0){
            return carInfoListAdapter.getData();
        }
        return new ArrayList<>();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 初始化foot布局
     *
     * @return
     */
    private View initFootView() {
        // Inflates the footer against the RecyclerView's parent without attaching it, so its
        // layout params come from that parent.
        View footview = getLayoutInflater().inflate(R.layout.include_carinfo_footview, (ViewGroup) rvList.getParent(), false);
        // Keeps the add button for later visibility and listener changes; it starts out visible.
        llAdd = (LinearLayout) footview.findViewById(R.id.llAdd);
        llAdd.setOnClickListener(this);
        llAdd.setVisibility(View.VISIBLE);
        return footview;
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
        // Binds the @BindView fields to the view built by the base class; the Unbinder kept here
        // is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops the upload service's handler, and unbinds the service only if MyServiceConn
        // reported a connection. Any exception from this cleanup is ignored so teardown still
        // finishes.
        try {
            //销毁
            if (service != null) {
                service.clearHandler();
                service = null;
            }
            if (mBound) {
                getActivity().unbindService(myServiceConn);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters here, matching the registration in onCreate, so the listener manager stops
        // calling into this fragment.
        ListenerManagercar.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    @Override
    public void updateData(CarFinanceDetailBean carFinanceDetailBean) {
        // Only a non-empty order list replaces the rows; a null or empty response keeps the rows
        // already shown, and the totals are not broadcast again here.
        if (carFinanceDetailBean!=null&&carFinanceDetailBean.getOrder_list()!=null&&carFinanceDetailBean.getOrder_list().size()>0){
            if (carInfoListAdapter!=null) {
                carInfoListAdapter.setNewData(carFinanceDetailBean.getOrder_list());
            }
        }
    }


    // 取宿主页面的状态
    public String getFlag() {
        // The host activity must be a CarFinancingDetailActivity; any other host makes this cast
        // throw ClassCastException.
        return ((CarFinancingDetailActivity) getActivity()).getFlag();
    }

    @Override
    public void onClick(View v) {
    }
    @Override
    public void getOrderIdSuccess(String orderId) {
        // Opens the car chooser under REQUEST_CODE_CAR, passing the order id the presenter
        // obtained.
        Intent intent=new Intent(getActivity(), CarChooseActivity.class);
        intent.putExtra("order_id", orderId);
        startActivityForResult(intent,REQUEST_CODE_CAR);
    }

    @Override
    public void getOrderIdFailed(String msg) {
        // Failure messages appear as a long toast, not through the snackbar that showMessage uses.
        Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
    }

    /********************通知***********************/

    @Override
    public void notifyAllCar(String data) {
        // An empty string is ignored. Otherwise the JSON row is inserted at index 0, the top of
        // the list, and the totals are broadcast again.
        if (!TextUtils.isEmpty(data)){
            CarFinanceDetailBean.OrderListBean carInfoBean=new Gson().fromJson(data, CarFinanceDetailBean.OrderListBean.class);
            carInfoListAdapter.addData(0,carInfoBean);
            //设置汇总金额
            ChangeMoney();
            carInfoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 汇总金额并广播
     */
    public void ChangeMoney() {
        // Sums getAssess_price, getCar_amount and getLoan_apply_amount over every row as ints and
        // broadcasts the three sums as strings. Example: two rows with getAssess_price values 100
        // and 250 give m1 = 350, sent as "350"; an empty list sends "0" three times.
        int m1=0;
        int m2=0;
        int m3=0;
        if (carInfoListAdapter.getData()!=null&&carInfoListAdapter.getData().size()>0) {
            for (int i = 0; i < carInfoListAdapter.getData().size(); i++) {
                m1 += Integer.valueOf(carInfoListAdapter.getData().get(i).getAssess_price());
                m2 += Integer.valueOf(carInfoListAdapter.getData().get(i).getCar_amount());
                m3 += Integer.valueOf(carInfoListAdapter.getData().get(i).getLoan_apply_amount());
            }
        }
        ListenerManagermoney.getInstance().sendBroadCast(m1+"",m2+"",m3+"");
        carInfoListAdapter.notifyDataSetChanged();
    }


    /**
     * Receives the result of binding to MyUploadService; the binder is cast to
     * MyUploadService.LocalBinder, so it works only with that service's local binder.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            //拿到Service
            MyUploadService.LocalBinder myBinder = (MyUploadService.LocalBinder) binder;
            service = myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On a disconnect, the flag and the reference are cleared so that onDestroyView skips
            // the service cleanup.
            mBound = false;
            service = null;
        }
    }


    /**
     * Static, so this timestamp is shared by every instance of this fragment.
     */
    private static long lastClickTime;

    /**
     * Returns true for a click that comes less than MIN_DELAY_TIME after the previous one. The
     * timestamp is updated even on a rejected click, so with clicks at 5000, 5600 and 6400 ms the
     * second and third are both fast, because each gap is under 1000. The first click passes
     * because the stored time starts at 0.
     */
    public static boolean isFastClick() {
        boolean flag = true;//认为是快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= MIN_DELAY_TIME) {
            flag = false;//认为是正常点击
        }
        lastClickTime = time;
        return flag;
    }

    private static long lastClickTime1;

    /**
     * Same rule with its own timestamp, used by the detail button so it does not share a timer
     * with row taps.
     */
    public static boolean isFastClick1() {
        boolean flag = true;//认为是快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTime1 >= MIN_DELAY_TIME) {
            flag = false;//认为是正常点击
        }
        lastClickTime1 = time;
        return flag;
    }

    private static long lastClickTime2;

    /**
     * Same rule with its own timestamp, used by the GPS button.
     */
    public static boolean isFastClick2() {
        boolean flag = true;//认为是快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTime2 >= MIN_DELAY_TIME) {
            flag = false;//认为是正常点击
        }
        lastClickTime2 = time;
        return flag;
    }

    private static final int MIN_DELAY_TIME =1000;  // 两次点击间隔不能少于1000ms


}
