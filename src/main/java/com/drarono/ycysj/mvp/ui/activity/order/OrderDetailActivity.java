/*
 * Shows one order's details. initData builds a RecyclerView whose adapter has a header of order
 * fields and a footer with an expand/collapse label, then asks the presenter for the order data
 * and for a QR code using the order_id extra. showData fills the header, masks the lender's phone
 * number, sorts the images into two lists and refreshes the flow rows; showFailData swaps in the
 * error panel, whose retry repeats only the data request. The header views are found in initHead,
 * so anything that touches them, setListeners included, needs initData to have run first.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerOrderDetailComponent;
import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.model.entity.main.MediaBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderDetailBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.OrderDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.QrcodeActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderflowInfoAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;

/**
 * 订单详情
 */
@Route(path = "/app/OrderDetailActivity")
public class OrderDetailActivity extends BaseSupportActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * ButterKnife fills these from the activity layout when onCreate calls bind; the header and
     * footer views further down are looked up by hand, since they live in separately inflated
     * layouts.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;

    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Passes this activity as the view, then inject(this) sets mPresenter through
        // OrderDetailActivity_MembersInjector.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private OrderDetailBean orderDetailBean;
    private ClearEditText cesalesman;
    private ClearEditText cecartype;
    private ImageView ivBaiRong;

    /**
     * Footer label whose text also serves as the expanded/collapsed state that
     * setOrderInfoListData reads.
     */
    private TextView tvOpen;
    /**
     * Starts empty, so a footer tap before showData arrives finds size 0, hides the label and
     * shows no rows.
     */
    private ArrayList<OrderFlowBean> orderFlowBeans;


    private RelativeLayout rlIDNumberPhoto, rlPermissionPhoto;
    private TextView tvID, tvSQS, renbaoname;
    private TextView tvCarType, tvSource, evElectroniccontract;
    private RelativeLayout rlElectroniccontract;
    private OrderflowInfoAdapter orderflowInfoAdapter;
    private RelativeLayout rlBaiRong;
    private RelativeLayout rlTongDun;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the @BindView fields are looked up in the layout
        // that call installed.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("订单详情");
        orderFlowBeans = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));


        // The adapter starts empty; header and footer are attached before setAdapter and stay in
        // place while setOrderInfoListData swaps the rows between them.
        orderflowInfoAdapter = new OrderflowInfoAdapter(new ArrayList<>());

        orderflowInfoAdapter.addHeaderView(initHead());
        orderflowInfoAdapter.addFooterView(initFoot());
        rvList.setAdapter(orderflowInfoAdapter);

        mPresenter.getData(getOrderId()); //将getData()请求到的数据显示在界面
        // The QR request runs alongside the data request; its result only sets qr_url and the QR
        // row's visibility.
        mPresenter.getOrcode(getOrderId());
        //对获得的数据根据订单类型做出不同展示
        if (getBusinessId().equals("picc_av")) {
            // renbaoname is assigned only in initHead, which the addHeaderView call above has
            // already run; for any other channel the label keeps its layout text.
            renbaoname.setText("人保征信");
        }

    }


    @Override
    protected void setListeners() {
        super.setListeners();
        //加载失败时点击重试
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats only the data request; the QR code request is not sent again.
                mPresenter.getData(getOrderId()); //将getData()请求到的数据显示在界面
            }
        });



        // These header rows are assigned in initHead, so this method relies on initData having
        // already run.
        rlIDNumberPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailActivity.this, AllImageListActivity.class)
                        .putExtra("order_id", getOrderId()).putExtra("business_channel", getBusinessId()));
            }
        });
        rlPermissionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target screen as the rlCreateResult row below; only the type extra differs,
                // 2 here and 1 there.
                startActivity(new Intent(OrderDetailActivity.this, OrderCreditActivity.class)
                        .putExtra("type", "2").putExtra("order_id", getOrderId()).putExtra("business_channel", getBusinessId()));
            }
        });

        rlCreateResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailActivity.this, OrderCreditActivity.class)
                        .putExtra("type", "1").putExtra("order_id", getOrderId()).putExtra("business_channel", getBusinessId()));
            }
        });
        rlQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name comes from showData and qr_url from getQrCodeSuccess, so a tap before both
                // are non-empty does nothing.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(qr_url)) {
                    startActivity(new Intent(OrderDetailActivity.this, QrcodeActivity.class)
                            .putExtra("qr_url", qr_url).putExtra("name", name));
                }

            }
        });
    }

    private RelativeLayout rlFico;
    private ImageView ivfico;
    private TextView tvCreatResult;
    private RelativeLayout rlCreateResult;

    private RelativeLayout rlQrcode;

    private View initFoot() {
        // Inflating against rvList's parent with attachToRoot false gives the footer layout params
        // without adding it anywhere; the adapter attaches it.
        View orderInfoFootView = getLayoutInflater().inflate(R.layout.include_foot, (ViewGroup) rvList.getParent(), false);
        tvOpen = orderInfoFootView.findViewById(R.id.tvOpen);

        tvOpen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips the rows between the first flow step alone and all steps.
                setOrderInfoListData();

            }
        });

        return orderInfoFootView;
    }

    private View initHead() {
        View orderInfoHeadView = getLayoutInflater().inflate(R.layout.include_head, (ViewGroup) rvList.getParent(), false);
        ivBaiRong = orderInfoHeadView.findViewById(R.id.ivBaiRong);
        TextView tvNowProcess = orderInfoHeadView.findViewById(R.id.tvNowProcess);
        tvBaiRongText = orderInfoHeadView.findViewById(R.id.tvBaiRongText);
        rlBaiRong = orderInfoHeadView.findViewById(R.id.rlBaiRong);
        rlTongDun = orderInfoHeadView.findViewById(R.id.rlTongDun);
        cesalesman = orderInfoHeadView.findViewById(R.id.cesalesman);
        cecartype = orderInfoHeadView.findViewById(R.id.cecartype);
        rlQrcode = orderInfoHeadView.findViewById(R.id.rlQrcode);
        tvSource = orderInfoHeadView.findViewById(R.id.tvSource);
        tvCarType = orderInfoHeadView.findViewById(R.id.tvCarType);
        renbaoname = orderInfoHeadView.findViewById(R.id.renbaoname);
        evElectroniccontract = orderInfoHeadView.findViewById(R.id.evElectroniccontract);
        rlElectroniccontract = orderInfoHeadView.findViewById(R.id.rlElectroniccontract);
        rlIDNumberPhoto = orderInfoHeadView.findViewById(R.id.rlIDNumberPhoto);
        rlPermissionPhoto = orderInfoHeadView.findViewById(R.id.rlPermissionPhoto);
        tvID = orderInfoHeadView.findViewById(R.id.tvID);
        tvSQS = orderInfoHeadView.findViewById(R.id.tvSQS);
        tvCreatResult = orderInfoHeadView.findViewById(R.id.tvCreatResult);
        rlCreateResult = orderInfoHeadView.findViewById(R.id.rlCreateResult);
        // tvNowProcess is held only as a local, so this is the one place its visibility is set.
        tvNowProcess.setVisibility(View.VISIBLE);
        return orderInfoHeadView;
    }


    //展示订单流程列表，可展开或收起
    private void setOrderInfoListData() {
        // A new list is built each time instead of editing orderFlowBeans, so the full list
        // survives a collapse.
        ArrayList<OrderFlowBean> inList = new ArrayList<>();
        if (orderFlowBeans.size() > 1) {
            tvOpen.setVisibility(View.VISIBLE);
            // The label text is the only toggle state: with 3 steps and the label 查看完整流程▼, all 3
            // rows show and the label becomes 收起▲; the next call shows only step 0 and restores
            // the label. Any other text takes the collapse branch.
            if (tvOpen.getText().equals("查看完整流程▼")) {
                inList.addAll(orderFlowBeans);
                tvOpen.setText("收起▲");
            } else {
                inList.add(orderFlowBeans.get(0));
                tvOpen.setText("查看完整流程▼");
            }
        } else if (orderFlowBeans.size() == 1) {
            inList.addAll(orderFlowBeans);
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.GONE);
        }

        orderflowInfoAdapter.setNewData(inList);
        orderflowInfoAdapter.notifyDataSetChanged();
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
        // checkNotNull throws on a null message before any snackbar is shown.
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


    private ArrayList<UploadItemEntity> sfzList;
    private ArrayList<UploadItemEntity> sqslLst;
    private TextView tvBaiRongText;

    @Override
    public void showData(OrderDetailBean order, ArrayList<OrderFlowBean> flowBeans, ArrayList<MediaBean> arrayListImage) {
        // The new steps become visible only through the setOrderInfoListData call below, which
        // shares the tap logic and so also flips the expanded/collapsed state.
        orderFlowBeans = flowBeans;
        // Hides both status panels and shows the list, undoing an earlier showFailData.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // An empty salesman name leaves the field's previous text, whereas an empty product name
        // falls back to --.
        if (!TextUtils.isEmpty(order.getSalesman_name())) {
            cesalesman.setText(order.getSalesman_name());
        }
        if (!TextUtils.isEmpty(order.getFinancial_product_name())) {
            cecartype.setText(order.getFinancial_product_name());
        } else {
            cecartype.setText("--");
        }

        //主贷人姓名，手机号（11位时中间四位隐藏）
        tvSource.setText(order.getPrimary_lender_name());
        // Stored for the QR click handler, which needs it non-empty.
        name = order.getPrimary_lender_name();
        // Only 11-character numbers are masked: 12345678901 becomes 123****8901 (characters 0-2,
        // then 7-10); any other length is shown unchanged.
        if (order.getPrimary_lender_mobile().length() == 11) {
            tvCarType.setText(order.getPrimary_lender_mobile().substring(0, 3) + "****" + order.getPrimary_lender_mobile().substring(7,
                    11));
        } else {
            tvCarType.setText(order.getPrimary_lender_mobile());
        }
        setOrderInfoListData();
        /*1-隐藏；2-签约成功；3-签约中；4-签约失败；*/
        if (!TextUtils.isEmpty(order.getElectronic_sign_status())) {
            // Values outside 1-4 change nothing, and an empty status skips the switch, so the row
            // keeps whatever visibility it had.
            switch (order.getElectronic_sign_status()) {
                case "1":
                    rlElectroniccontract.setVisibility(View.GONE);
                    break;
                case "2":
                    rlElectroniccontract.setVisibility(View.VISIBLE);

                    evElectroniccontract.setText("签约成功");
                    break;
                case "3":
                    rlElectroniccontract.setVisibility(View.VISIBLE);

                    evElectroniccontract.setText("签约中");
                    break;
                case "4":
                    rlElectroniccontract.setVisibility(View.VISIBLE);

                    evElectroniccontract.setText("签约失败");
                    break;
                default:
                    break;
            }
        }
        // Both lists are rebuilt on every call; images whose file_class_id matches none of the
        // four codes are skipped, and each kept entry copies only the image url and file id.
        sfzList = new ArrayList<UploadItemEntity>();
        sqslLst = new ArrayList<UploadItemEntity>();
        for (int i = 0; i < arrayListImage.size(); i++) {
            UploadItemEntity imageItem;
            String file_class_id = arrayListImage.get(i).getFile_class_id();
            imageItem = new UploadItemEntity();
            if (file_class_id.equals("sfzzm") || file_class_id.equals("sfzfm")) {
                imageItem.path = arrayListImage.get(i).getImage_url();
                imageItem.id = arrayListImage.get(i).getFile_id();
                sfzList.add(imageItem);
            } else if (file_class_id.equals("zxsqs") || file_class_id.equals("zxsqszp")) {
                imageItem.path = arrayListImage.get(i).getImage_url();
                imageItem.id = arrayListImage.get(i).getFile_id();
                sqslLst.add(imageItem);
            }

        }


    }

    @Override
    public void showFailData(String msg) {

        // Shows the error panel, whose tvLoadError tap retries the data request, and hides the
        // list and the empty state; the message is also toasted.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();


    }

    private String name;
    private String description;
    private String qr_url;

    @Override
    public void getQrCodeSuccess(String QR_code_url) {
        // Stored even when empty, which clears the url the QR click handler checks.
        qr_url = QR_code_url;
        if (!TextUtils.isEmpty(QR_code_url)) {
            rlQrcode.setVisibility(View.VISIBLE);
        } else {
            rlQrcode.setVisibility(View.GONE);
        }
    }

    @Override
    public void getQrCodeFail(String msg) {

    }

    /**
     * Read from the launching Intent on each call; the same id goes to both requests and to the
     * image and credit screens.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * business_channel picks the credit label in initData and is passed unchanged to the image and
     * credit screens.
     */
    public String getBusinessId() {
        return getIntent().getStringExtra("business_channel");
    }


}
