/*
 * Shows one collection order's customer, loan and process-time details and lets the user claim it,
 * return it, close it or extend its circulation time. initData sets which sections are visible
 * from the intent's "type" extra and asks the presenter for details by the intent's order_id. The
 * presenter answers through the View callbacks: getCollectionDetailsuccess fills the views and
 * stores the status and photo list that later clicks read. onViewClicked opens other screens or
 * calls presenter actions, whose success callbacks either go back to CollectionListActivity or
 * reload the details. Extending the circulation time goes through a date picker limited to the
 * next 30 days, then a confirm dialog.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCollectionDetailComponent;
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.CollectionDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * Implements the contract View, so every presenter result for this screen arrives as one of the
 * success or error callbacks below, each handled on its own.
 */
public class CollectionDetailActivity extends BaseSupportActivity<CollectionDetailPresenter> implements CollectionDetailContract.View {

    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;

    @BindView(R.id.tvStatu)
    TextView tvStatu;
    @BindView(R.id.tvStatu1)
    TextView tvStatu1;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.tvhomephone)
    TextView tvhomephone;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.cecredit)
    ClearEditText cecredit;
    @BindView(R.id.cemyIssuing)
    ClearEditText cemyIssuing;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.cecarband)
    ClearEditText cecarband;
    @BindView(R.id.cefirstband)
    ClearEditText cefirstband;
    @BindView(R.id.tvcolor)
    TextView tvcolor;
    @BindView(R.id.cemyvin)
    ClearEditText cemyvin;
    @BindView(R.id.ceused)
    ClearEditText ceused;
    @BindView(R.id.ceeveryband)
    ClearEditText ceeveryband;
    @BindView(R.id.cesaleman)
    ClearEditText cesaleman;
    @BindView(R.id.cecarbandno)
    ClearEditText cecarbandno;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.tvcarno)
    TextView tvcarno;
    @BindView(R.id.tvcarvin)
    TextView tvcarvin;
    @BindView(R.id.tvrecord)
    TextView tvrecord;
    @BindView(R.id.llrecord)
    LinearLayout llrecord;
    @BindView(R.id.tvrecyclingrecord)
    TextView tvrecyclingrecord;
    @BindView(R.id.llrecyclingrecord)
    LinearLayout llrecyclingrecord;
    @BindView(R.id.tvtimelimitrecord)
    TextView tvtimelimitrecord;
    @BindView(R.id.lltimelimitrecord)
    LinearLayout lltimelimitrecord;
    @BindView(R.id.tvcompensatoryrecord)
    TextView tvcompensatoryrecord;
    @BindView(R.id.llcompensatoryrecord)
    LinearLayout llcompensatoryrecord;
    @BindView(R.id.claimrepove)
    LinearLayout claimrepove;
    @BindView(R.id.claimback)
    LinearLayout claimback;
    @BindView(R.id.claimdata)
    LinearLayout claimdata;
    @BindView(R.id.noclaimdata)
    LinearLayout noclaimdata;
    @BindView(R.id.backSave1)
    Button backSave1;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.tvcarband)
    TextView tvcarband;
    @BindView(R.id.tvcarbandno)
    TextView tvcarbandno;
    @BindView(R.id.tvfirstband)
    TextView tvfirstband;
    @BindView(R.id.tveveryband)
    TextView tveveryband;
    @BindView(R.id.tvmyvin)
    TextView tvmyvin;
    @BindView(R.id.tvused)
    TextView tvused;
    @BindView(R.id.tvcredit)
    TextView tvcredit;
    @BindView(R.id.tvmyIssuing)
    TextView tvmyIssuing;
    @BindView(R.id.tvsaleman)
    TextView tvsaleman;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnback1)
    Button btnback1;
    @BindView(R.id.llhomephone)
    LinearLayout llhomephone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.llbtn1)
    LinearLayout llbtn1;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.llbtn2)
    LinearLayout llbtn2;
    @BindView(R.id.rlsalephone)
    RelativeLayout rlsalephone;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.tvProcessstarted)
    TextView tvProcessstarted;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.llCarType)
    LinearLayout llCarType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceProcessstarted)
    ClearEditText ceProcessstarted;
    @BindView(R.id.ceResidualcirculation)
    ClearEditText ceResidualcirculation;
    @BindView(R.id.tvResidualcirculation)
    TextView tvResidualcirculation;
    @BindView(R.id.tvExtendcirculation)
    TextView tvExtendcirculation;
    @BindView(R.id.llExtendcirculation)
    LinearLayout llExtendcirculation;


    /**
     * Order status copied from the last detail response. It is null until
     * getCollectionDetailsuccess runs, and it is read by the close route and by the extension
     * check.
     */
    String status;
    private String myStatus;
    /**
     * Photo entries built from the last detail response. The list is created anew on each load and
     * handed whole to ShowPhotoActivity as the "list" extra.
     */
    private ArrayList<UploadItemEntity> sfzList;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated Dagger component takes the app-wide component plus this activity as the
        // contract View, then injects this activity's members, which supply the presenter the
        // other methods call.
        DaggerCollectionDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout resource id and does not inflate the layout here.
        return R.layout.activity_collection_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("客户详情");
        // The launching intent must carry a "type" extra. When it is "1", the four record rows and
        // the claim block are hidden and the no-claim block is shown; any other value shows them
        // and hides the no-claim block.
        if (getIntent().getStringExtra("type").equals("1")) {
            lltimelimitrecord.setVisibility(View.GONE);
            llcompensatoryrecord.setVisibility(View.GONE);
            llrecyclingrecord.setVisibility(View.GONE);
            llrecord.setVisibility(View.GONE);

            noclaimdata.setVisibility(View.VISIBLE);
            claimdata.setVisibility(View.GONE);
        } else {
            noclaimdata.setVisibility(View.GONE);
            claimdata.setVisibility(View.VISIBLE);

            lltimelimitrecord.setVisibility(View.VISIBLE);
            llcompensatoryrecord.setVisibility(View.VISIBLE);
            llrecyclingrecord.setVisibility(View.VISIBLE);
            llrecord.setVisibility(View.VISIBLE);
        }
        // Loading is asynchronous: the view fields are filled later, when the presenter calls
        // getCollectionDetailsuccess or getCollectionDetailError.
        mPresenter.getDetailData(getOrderId());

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
        // checkNotNull throws NullPointerException on a null message, so nothing reaches the
        // snackbar in that case.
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
    public void getCollectionDetailsuccess(CollectionDetailBean collectionDetailBean) {
        // Only the exact status "dh-gbsh" shows the second button row; any other status, including
        // a different case or spacing, shows the first.
        myStatus=collectionDetailBean.getStatus();
        if (collectionDetailBean.getStatus().equals("dh-gbsh")) {
            llbtn1.setVisibility(View.GONE);
            llbtn2.setVisibility(View.VISIBLE);


        } else {
            llbtn1.setVisibility(View.VISIBLE);
            llbtn2.setVisibility(View.GONE);
        }

        // Later clicks read this status, so the close screen and the extension check always use
        // the latest response.
        status = collectionDetailBean.getStatus();
        // View names do not match the data they show, so go by the getter each time: the name goes
        // into ceID, the id card into ceName, the mobile into ceArea and the sex into ceIssuing.
        // Each field follows the same rule: TextUtils.isEmpty is true for null or "", and both
        // cases show "--".
        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getName())) {
            ceID.setText(collectionDetailBean.getBase_info().getName());
        } else {
            ceID.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getIdcard())) {
            ceName.setText(collectionDetailBean.getBase_info().getIdcard());
        } else {
            ceName.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getMobile())) {
            ceArea.setText(collectionDetailBean.getBase_info().getMobile());
        } else {
            ceArea.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getSex())) {
            ceIssuing.setText(collectionDetailBean.getBase_info().getSex());
        } else {
            ceIssuing.setText("--");
        }

        // Marriage status and home address are shown in tvStart and tvend, views whose names
        // suggest other content.
        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getMarriage_status())) {
            tvStart.setText(collectionDetailBean.getBase_info().getMarriage_status());
        } else {
            tvStart.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getHome_address())) {
            tvend.setText(collectionDetailBean.getBase_info().getHome_address());
        } else {
            tvend.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getHome_phone())) {
            tvhomephone.setText(collectionDetailBean.getBase_info().getHome_phone());
        } else {
            tvhomephone.setText("--");
        }

        // The company phone goes into tvBankSelect, the company name into cePhone and the company
        // address into tvCarType.
        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getCompany_phone())) {
            tvBankSelect.setText(collectionDetailBean.getBase_info().getCompany_phone());
        } else {
            tvBankSelect.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getCompany_name())) {
            cePhone.setText(collectionDetailBean.getBase_info().getCompany_name());
        } else {
            cePhone.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getCompany_address())) {
            tvCarType.setText(collectionDetailBean.getBase_info().getCompany_address());
        } else {
            tvCarType.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getMechanism_name())) {
            cePrice.setText(collectionDetailBean.getBase_info().getMechanism_name());
        } else {
            cePrice.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getBase_info().getAccount_manager())) {
            cecredit.setText(collectionDetailBean.getBase_info().getAccount_manager());
        } else {
            cecredit.setText("--");
        }

        // Loan fields come from getLoan_info instead of getBase_info; the bank name goes into
        // cemyIssuing and the bank card into cecarbandno.
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getBank_name())) {
            cemyIssuing.setText(collectionDetailBean.getLoan_info().getBank_name());
        } else {
            cemyIssuing.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getBank_card())) {
            cecarbandno.setText(collectionDetailBean.getLoan_info().getBank_card());
        } else {
            cecarbandno.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getLoan_number_periods())) {
            // Units are appended only when a value exists: "12" becomes "12期", while an empty
            // value shows a bare "--" with no unit.
            ceused.setText(collectionDetailBean.getLoan_info().getLoan_number_periods() + "期");
        } else {
            ceused.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getFirst_monthly_supply())) {
            cefirstband.setText(collectionDetailBean.getLoan_info().getFirst_monthly_supply() + "元");
        } else {
            cefirstband.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getLoan_amount())) {
            // The loan amount is the one money field shown without the "元" suffix.
            tvcolor.setText(collectionDetailBean.getLoan_info().getLoan_amount());
        } else {
            tvcolor.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getBank_lend_amount())) {
            cemyvin.setText(collectionDetailBean.getLoan_info().getBank_lend_amount() + "元");
        } else {
            cemyvin.setText("--");
        }

        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getOverdraw_amount())) {
            cecarband.setText(collectionDetailBean.getLoan_info().getOverdraw_amount() + "元");
        } else {
            cecarband.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getMonthly_supply())) {
            ceeveryband.setText(collectionDetailBean.getLoan_info().getMonthly_supply() + "元");
        } else {
            ceeveryband.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getCar_model_name())) {
            cesaleman.setText(collectionDetailBean.getLoan_info().getCar_model_name());
        } else {
            cesaleman.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getCar_price())) {
            // The car price is shown in tvperson, the plate in tvcarno and the VIN in tvcarvin.
            tvperson.setText(collectionDetailBean.getLoan_info().getCar_price() + "元");
        } else {
            tvperson.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getNumber_plate())) {
            tvcarno.setText(collectionDetailBean.getLoan_info().getNumber_plate());
        } else {
            tvcarno.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getLoan_info().getVin())) {
            tvcarvin.setText(collectionDetailBean.getLoan_info().getVin());
        } else {
            tvcarvin.setText("--");
        }
        // The time block is hidden only when both the start time and the remainder time are empty;
        // if either is present it is shown, and the missing one displays "--".
        if (TextUtils.isEmpty(collectionDetailBean.getProcess_residence_time().getProcess_start_time())
                && TextUtils.isEmpty(collectionDetailBean.getProcess_residence_time().getProcess_remainder_time())) {
            lltime.setVisibility(View.GONE);
        } else {
            lltime.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getProcess_residence_time().getProcess_start_time())) {
            // The start time arrives as a string of whole seconds and must parse as a long. It is
            // multiplied by 1000 because DateUtils.timestamp2StrDate is given milliseconds, so
            // "1600000000" is passed as 1600000000000.
            ceProcessstarted.setText(DateUtils.timestamp2StrDate(Long.valueOf(collectionDetailBean.getProcess_residence_time().getProcess_start_time())*1000));
        } else {
            ceProcessstarted.setText("--");
        }
        if (!TextUtils.isEmpty(collectionDetailBean.getProcess_residence_time().getProcess_remainder_time())) {
            long now = System.currentTimeMillis() / 1000;
            // The remainder value is a deadline in epoch seconds; subtracting the current time in
            // seconds and multiplying by 1000 gives S, the milliseconds left. The current time is
            // read again here, not taken from now.
            long S = (Long.valueOf(collectionDetailBean.getProcess_residence_time().getProcess_remainder_time()) - System.currentTimeMillis() / 1000) * 1000;
            // Whole days come first; the hours and minutes below remove what the larger units
            // already used. For example, 90061 seconds left gives S = 90061000, so day = 1, hour =
            // 25 - 24 = 1 and minute = 1501 - 1440 - 60 = 1, shown as 1天1小时1分. Leftover seconds
            // are dropped.
            long day = S / (60 * 60 * 1000 * 24);
            long hour = S / (60 * 60 * 1000 * 1) - 24 * day;
            long minute = S / (60 * 1000 * 1) - 24 * day * 60 - 60 * hour;
            String Residualcirculartime = day + "天" + hour + "小时" + minute + "分";
            ceResidualcirculation.setText(Residualcirculartime);
        } else {
            ceResidualcirculation.setText("--");
        }
        sfzList = new ArrayList<>();
        // A null photo list and an empty one are treated alike: the counter shows "(0)" and
        // sfzList stays empty.
        if (collectionDetailBean.getCustomer_photo()!=null&&collectionDetailBean.getCustomer_photo().size() > 0) {
            tvmoreimage.setText("(" + collectionDetailBean.getCustomer_photo().size() + ")");
            for (int j = 0; j < collectionDetailBean.getCustomer_photo().size(); j++) {
                UploadItemEntity<String> imageitem;
                // The loop stores only the image url as the path and the file class id as the id;
                // the rest of each photo record is not kept.
                String type = collectionDetailBean.getCustomer_photo().get(j).getFile_class_id();
                imageitem = new UploadItemEntity<String>();
                imageitem.path = collectionDetailBean.getCustomer_photo().get(j).getImage_url();
                imageitem.id = collectionDetailBean.getCustomer_photo().get(j).getFile_class_id();
                sfzList.add(imageitem);

            }


        }else {
            tvmoreimage.setText("(" + 0 + ")");
        }

    }

    @Override
    public void getCollectionDetailError(String msg) {
        // A load failure only shows a toast, so the views keep whatever the previous load or the
        // layout put in them.
        ToastUtil.showToast(msg, 0);

    }

    @Override
    public void setcollectionPicksuccess() {
        // After a successful claim, CLEAR_TOP with SINGLE_TOP finishes everything above an
        // existing CollectionListActivity in the task and hands it this intent instead of creating
        // a new one. The "index" extra "0" is passed to it; the unclaim path passes "1".
        Intent intent = new Intent(CollectionDetailActivity.this, CollectionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index", "0");
        startActivity(intent);
    }

    @Override
    public void setcollectionnPickError(String msg) {
        ToastUtil.showToast(msg, 0);

    }

    @Override
    public void setcollectionnunPicksuccess() {
        Intent intent = new Intent(CollectionDetailActivity.this, CollectionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index", "1");
        startActivity(intent);
    }

    @Override
    public void setcollectionnunPickError(String msg) {
        ToastUtil.showToast(msg, 0);

    }

    @Override
    public void setExtendcirculationsuccess() {
        // A successful extension reloads the whole detail, so the remaining-time text and the
        // status are refreshed through getCollectionDetailsuccess. tvExtendcirculation is not
        // touched by that reload.
        mPresenter.getDetailData(getOrderId());
    }

    @Override
    public void setExtendcirculationError(String msg) {
        ToastUtil.showToast(msg, 0);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind after super.onCreate connects the @BindView fields and the @OnClick
        // handler to this activity's views.
        super.onCreate(savedInstanceState);


        ButterKnife.bind(this);
        // A statistics start-up failure is only logged, so the activity keeps running and later
        // trackCustomKVEvent calls still run.
        try {
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    @OnClick({R.id.tvStatu, R.id.llrecord, R.id.llmoreimage, R.id.btnSave, R.id.btnback1,
            R.id.claimback, R.id.backSave1, R.id.claimrepove, R.id.llrecyclingrecord, R.id.llExtendcirculation,
            R.id.llcompensatoryrecord, R.id.lltimelimitrecord, R.id.tvStatu1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The door and phone routes both pass type "1" with the order id and record a named
            // statistics event before navigating.
            case R.id.tvStatu:
                Properties prop = new Properties();
                prop.setProperty("name", "OverdueDetailHome");
                StatService.trackCustomKVEvent(this, "OverdueDetailHome", prop);
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", "1");
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, TheDoorCollectionActivity.class, bundle);
                break;
            case R.id.tvStatu1:
                Properties prop1 = new Properties();
                prop1.setProperty("name", "OverdueDetailPhone");
                StatService.trackCustomKVEvent(this, "OverdueDetailPhone", prop1);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("type", "1");
                bundle1.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, PhoneCollectionActivity.class, bundle1);
                break;
            // The record-list routes share RecordListActivity and differ only by the "type" extra:
            // recycling rows pass "2", time-limit rows "3" and compensatory rows "1". llrecord
            // opens a separate list that takes only the order id.
            case R.id.llrecord:
                Properties prop2 = new Properties();
                prop2.setProperty("name", "OverdueDetailRecord");
                StatService.trackCustomKVEvent(this, "OverdueDetailRecord", prop2);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, CollectionDetaillistActivity.class, bundle2);
                break;
            case R.id.llrecyclingrecord:
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("type", "2");
                bundle5.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, RecordListActivity.class, bundle5);
                break;

            case R.id.lltimelimitrecord:
                Bundle bundle6 = new Bundle();
                bundle6.putSerializable("type", "3");
                bundle6.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, RecordListActivity.class, bundle6);
                break;
            case R.id.llcompensatoryrecord:
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("type", "1");
                bundle4.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, RecordListActivity.class, bundle4);
                break;
            case R.id.llmoreimage:
                // The photo screen gets the list built by the last detail load; it is not rebuilt
                // here.
                startActivity(new Intent(this, ShowPhotoActivity.class).putExtra("list", sfzList)
                        .putExtra("Title", "客户照片"));
                break;
            case R.id.btnSave:
                Properties prop4 = new Properties();
                prop4.setProperty("name", "OverdueDetailClaimed");
                StatService.trackCustomKVEvent(this, "OverdueDetailClaimed", prop4);

                // The claim request runs through the presenter, and its result comes back as
                // setcollectionPicksuccess or setcollectionnPickError.
                mPresenter.setcollectionpick(getOrderId());
                break;

            // Both close buttons share one route and pass the current status with the order id, so
            // before any detail has loaded the status passed is null.
            case R.id.backSave1:
            case R.id.claimrepove:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("order_id", getOrderId());
                bundle3.putSerializable("status", status);
                ActivityRouter.routeTo(this, CloseCoolectionActivity.class, bundle3);
                break;
            case R.id.llExtendcirculation:
                // status is assigned only in getCollectionDetailsuccess, so before a completed
                // detail load this click does nothing. Only these two statuses may open the picker. Any
                // other status does nothing.
                if ("dh-fgscs".equals(status)||"dh-wbcs".equals(status)) {
                    // A new picker is built on each click and stored in pvIDToTime before show,
                    // because the picker's custom buttons read that field when tapped.
                    pvIDToTime = newTimePickerInstance1(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The picked date is kept as whole epoch seconds in text form, for
                            // example 1700000000, because the confirm button reads time when it is
                            // pressed later.
                            time = date.getTime() / 1000 + "";
                            // The label shows the picked time at once, before the user confirms,
                            // and it stays even if the dialog is cancelled.
                            tvExtendcirculation.setText(DateUtils.toYYMMddHHmm(date));
                            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(CollectionDetailActivity.this);
                            builder.setTitle("是否确定延长流转时间");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button sends the extension; its result
                                    // arrives as setExtendcirculationsuccess or
                                    // setExtendcirculationError.
                                    mPresenter.setExtendcirculation(getOrderId(),time);
                                }
                            });
                            android.support.v7.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    });
                    pvIDToTime.show();


                }
                break;

            case R.id.btnback1:
            case R.id.claimback:
                // Unclaiming asks for confirmation first; the statistics event and the presenter
                // call happen only on the positive button.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("确认退回到待认领页面")

                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Properties prop = new Properties();
                                prop.setProperty("name", "OverdueDetailUnclaimed");
                                StatService.trackCustomKVEvent(CollectionDetailActivity.this, "OverdueDetailUnclaimed", prop);

                                mPresenter.setcollectionunpick(getOrderId());
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
        }
    }

    /**
     * Shared between onViewClicked, which assigns it, and the picker's custom buttons, which call
     * it.
     */
    private TimePickerView pvIDToTime;
    /**
     * Holds the picked time in epoch seconds from selection until the confirm dialog sends it.
     */
    private String time;

    /**
     * Builds a time picker whose wheels open at the current moment and are limited to run from now
     * to 30 days ahead. Seconds are not shown, so the listener receives the picked minute.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // 3600 * 24 * 30 = 2592000 seconds, so the end bound is exactly 30 days after now,
        // converted back to milliseconds for the Date below.
        long second = System.currentTimeMillis() / 1000 + 3600*24*30;

        Date date = new Date(second * 1000);


        Date date1 = new Date(System.currentTimeMillis());
        // The start bound is the current time, so times earlier than now cannot be picked.
        startDate.setTime(date1);
        endDate.setTime(date);


        return new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleColor(Color.BLACK)

                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The custom layout replaces the built-in buttons, so submit must
                                // call returnData itself; that hands the wheels' date to the
                                // OnTimeSelectListener before the picker closes. Cancel only
                                // dismisses it, and the listener is not called.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDToTime.dismiss();
                            }
                        });
                    }
                })
                .build();

    }

    public String getOrderId() {
        // The order id is read from the launching intent on every call, so all requests and routes
        // use the same id; it is null if the extra is absent.
        return getIntent().getStringExtra("order_id");
    }
}
