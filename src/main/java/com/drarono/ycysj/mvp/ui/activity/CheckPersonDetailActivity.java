/*
 * Drives a credit-application screen where rows of person data, seeded with one blank row, collect
 * four photos each plus identity, validity-date, relationship and phone fields, then submit them
 * through the presenter. The activity binds to ImageUploadService and registers the row list with
 * it under the FRAGMENT_TYPE key. Picked photos flow from getPhoto through onActivityResult into
 * startUpload, which compresses or sends them via the service. The service reports progress,
 * completion, failure and recognition results back through mHandler, and the adapter applies them
 * to rows by id and photo slot. Each slot keeps an integer status: -2 empty, -1 waiting to start,
 * 0 in flight, 2 failed, and submission requires 1.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerCheckPersonDetailComponent;
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.model.CheckPersonDetailBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.CheckPersonDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.CheckPersonDetailAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Acts as the MVP view for CheckPersonDetailContract and as the adapter's child-click listener, so
 * taps on a row's date, relationship and photo areas all arrive in onItemChildClick.
 */
public class CheckPersonDetailActivity extends BaseSupportActivity<CheckPersonDetailPresenter> implements CheckPersonDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Holds the rows read back from the service on a reconnect; they are then appended to the
     * adapter.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    private CheckPersonDetailAdapter guaranteeAdapter;
    private TimePickerView pvIDFromTime;
    private TimePickerView pvIDToTime;
    private OptionsPickerView pvUserRealationShip;
    private OptionsPickerView pvIDLongTime;
    private OptionsPickerView RealationShip;
    private CustomPopWindow popWindow;
    /**
     * Request codes handed to EasyPhotos and read back in onActivityResult; the same constants
     * also tell getPhoto and its delete option which of the four photo slots to act on.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;

    /**
     * Dialog items are matched by index in getPhoto: 0 camera, 1 album, 2 delete. This three-item
     * set is used when the slot already holds a photo path.
     */
    private String[] itemDialog = new String[]{
            "拍照", "从手机相册选择", "删除"
    };
    /**
     * Used for an empty slot; with no third entry the delete branch (which == 2) cannot be
     * reached.
     */
    private String[] itemDialogNoDelet = new String[]{
            "拍照", "从手机相册选择"
    };
    /**
     * Backs the adapter after getData and is the same list passed to the service under
     * FRAGMENT_TYPE.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    /**
     * Records whether the last dialog choice was the camera (true) or the album (false).
     */
    boolean isPhoto;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Row index of the last child click; onActivityResult writes the picked photo into this row,
     * since the result intent does not carry the row.
     */
    int adapterPostion = 0;
    /**
     * Order the submission belongs to; stays null when the launching intent has no order_id extra,
     * and is copied into the submitted bean as is.
     */
    String order_id;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. getData and startUpload call
     * it directly, so they need the connection to be in place.
     */
    private ImageUploadService service;

    /**
     * Key under which the row list is registered with the service and sent with each upload; it
     * equals the handler key used in onStart, onServiceConnected and onDestroy.
     */
    public static final String FRAGMENT_TYPE = "CheckPersonDetailActivity";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter that creditSubmit runs on.
        DaggerCheckPersonDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_person_detail;//如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void onStart() {
        // Re-registers mHandler when the service is already connected, so messages reach this
        // activity again after it returns to the foreground. Before the connection exists service
        // is null and onServiceConnected registers the handler instead.
        super.onStart();
        if (service!=null){
            service.setHandler("CheckPersonDetailActivity",mHandler);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // order_id keeps its null default when the extra is absent.
        if (getIntent().getStringExtra("order_id") != null) {
            order_id = getIntent().getStringExtra("order_id");
        }
        toolbarMytitle.setText("征信进件");
        toolbarRight.setText("提交");
        // Divider height and colour come from resources; the linear layout manager lists the rows
        // vertically.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows arrive later from getData or from the service in
        // onServiceConnected.
        guaranteeAdapter = new CheckPersonDetailAdapter(new ArrayList<GuarantorBean>());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // Must run after the adapter is created, because setListeners attaches a listener to it.
        setListeners();
    }

    /**
     * Seeds the screen with one blank row: all four photo statuses -2 and a random id made by
     * StringUtil.StringMD5 from a UUID with its dashes removed. That id is sent as the tag of the
     * row's uploads, and handler messages use it to find the row again.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        // The same list goes to the adapter and then to the service, so the service can report on
        // these rows by id.
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        //第一次刷新用，先将空的数据放进去
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }


    /**
     * Wires two handlers: a long press on a failed photo slot offers a retry, and the toolbar
     * submit button validates the rows and sends the form.
     */
    @Override
    protected void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // A fresh popup is built on each long press but shown only when the pressed slot's
                // status is 2; for any other status the press is still consumed by returning true.
                final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                LayoutInflater layoutInflater = LayoutInflater.from(CheckPersonDetailActivity.this);
                View popView = layoutInflater.inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) popView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(CheckPersonDetailActivity.this)
                        .setView(popView)
                        .create();//显示PopupWindow
                switch (view.getId()) {
                    // rlBookPositive maps to slot three and rlBookRetive to slot four, while the
                    // two rlPhoneID views map to slots one and two; onItemChildClick uses the same
                    // mapping.
                    case R.id.rlBookPositive:
                        if (guarantorBean.status_three == 2) {
                            // Moves the popup up from its drop-down spot so its centre sits on the
                            // view's centre: for a 200 px view and an 80 px popup the y offset is
                            // -(100 + 40) = -140.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting -1 returns the slot to the waiting state so the
                                    // startUpload scan picks it up again; the stored photo path
                                    // and upload name are reused.
                                    guarantorBean.status_three = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlBookRetive:
                        if (guarantorBean.status_four == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_four = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_one = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlPhoneIDRetive:
                        if (guarantorBean.status_two == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_two = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                }
                // Returning true consumes the long press so no ordinary click follows.
                return true;
            }
        });
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmptyListGuarantee returns true when every row is complete; on the first
                // problem it has already shown a toast, so this handler only returns.
                if (!isEmptyListGuarantee()) {
                    return;
                }
                CheckPersonDetailBean checkPersonDetailBean=new CheckPersonDetailBean();
                checkPersonDetailBean.setOrder_id(order_id);
                // Every pass writes into the same bean, so the values sent are those of the last
                // row; with the single seeded row that is its data. The relationship field carries
                // the code from getUser_relationship_no, not the displayed label.
                for (int i=0;i<guaranteeAdapter.getData().size();i++){
                    checkPersonDetailBean.setIdcard_positive_url(guaranteeAdapter.getData().get(i).photoOneUrl);
                    checkPersonDetailBean.setIdcard_back_url(guaranteeAdapter.getData().get(i).photoTwoUrl);
                    checkPersonDetailBean.setCredit_authorization_url(guaranteeAdapter.getData().get(i).photoThreeUrl);
                    checkPersonDetailBean.setHandheld_authorization_url(guaranteeAdapter.getData().get(i).photoFourUrl);
                    checkPersonDetailBean.setBank_card_number(guaranteeAdapter.getData().get(i).getBank_card_number());
                    checkPersonDetailBean.setName(guaranteeAdapter.getData().get(i).getName());
                    checkPersonDetailBean.setIdcard(guaranteeAdapter.getData().get(i).getmID());
                    checkPersonDetailBean.setFamily_address(guaranteeAdapter.getData().get(i).getFamily_address());
                    checkPersonDetailBean.setIssue_authority(guaranteeAdapter.getData().get(i).getIssue_authority());
                    checkPersonDetailBean.setIdcard_valid_starttime(guaranteeAdapter.getData().get(i).getIdcard_valid_starttime());
                    checkPersonDetailBean.setIdcard_valid_endtime(guaranteeAdapter.getData().get(i).getIdcard_valid_endtime());
                    checkPersonDetailBean.setUser_relationship(guaranteeAdapter.getData().get(i).getUser_relationship_no());
                    checkPersonDetailBean.setMobile(guaranteeAdapter.getData().get(i).getMobile());
                }
                // The presenter answers through SubmitSuccess or SubmitaFailed.
                mPresenter.creditSubmit(checkPersonDetailBean);
            }
        });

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
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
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

    /**
     * Kept in a field so onDestroy can unbind the same connection object that was bound.
     */
    private MyServiceConn myServiceConn;
    /**
     * True while the service is connected; it guards the bind in onCreate and the unbind in
     * onDestroy. The permission callbacks in getPhoto have a Boolean parameter with the same name
     * that shadows it.
     */
    boolean aBoolean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; the returned unbinder releases them in onDestroy.
        unbinder = ButterKnife.bind(this);
        // BIND_AUTO_CREATE creates the service if needed; the connection result arrives later in
        // MyServiceConn.
        if (!aBoolean) {
            myServiceConn = new MyServiceConn();
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
        }
    }

    /**
     * Receives the service's local binder. ServiceConnection callbacks run on the main thread, so
     * they can touch the adapter directly.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ImageUploadService.LocalBinder localBinder = (ImageUploadService.LocalBinder) binder;
            service = localBinder.getService();
            // Registering mHandler here lets upload and recognition messages reach this activity
            // from the first connection on.
            service.setHandler("CheckPersonDetailActivity", mHandler);
            aBoolean = true;


            // firstInActivity is 0 only on the first connection of this activity instance: a
            // non-empty list field is then handed to the service, otherwise getData seeds a blank
            // row. On any later connection the rows the service holds under this key are appended
            // to the adapter.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                ArrayList<GuarantorBean> imageItems = service.getHashMap1().get("CheckPersonDetailActivity");
                GuarantorList = imageItems;
                guaranteeAdapter.addData(GuarantorList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, service is null and aBoolean false, so onStart skips the handler
            // and onDestroy skips unbinding.
            Log.i("ContentService", "onServiceDisconnected---------");
            service = null;
            aBoolean = false;
        }
    }

    private ArrayList<GuarantorBean> list;

    /**
     * Built with the looper-less constructor on the thread that creates the activity, so service
     * messages are handled there. Every message carries the row id as "tag"; upload messages also
     * carry photoModel, the slot number 1 to 4 that startUpload passed to the service.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Progress for one slot; the adapter finds the row by tag and the slot by
                // photoModel.
                case 0://上传进度
                    Bundle bundle1 = msg.getData();
                    int progressRate = bundle1.getInt("progress");
                    String id = bundle1.getString("tag");
                    int photoModel = bundle1.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progressRate, id, photoModel);
                    break;
                case 1://上传完成
                    // Completion and failure are applied by tag and photoModel, the same way as
                    // progress.
                    Bundle bundle2 = msg.getData();
                    int position2 = bundle2.getInt("position");
                    String id1 = bundle2.getString("tag");
                    int photoModel1 = bundle2.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(id1, photoModel1);
                    break;
                case 2://上传失败
                    Bundle bundle3 = msg.getData();
                    int position3 = bundle3.getInt("position");
                    String id2 = bundle3.getString("tag");
                    int photoModel2 = bundle3.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(id2, photoModel2);
                    break;
                // Recognition results fill the tagged row's name, id number, address, issuing
                // authority and validity dates through setCheckData.
                case 4://识别结果
                    Bundle data0 = msg.getData();
                    String tag0 = data0.getString("tag");
                    String name = data0.getString("name");
                    String idcard = data0.getString("idcard");
                    String address = data0.getString("address");
                    String authority = data0.getString("authority");
                    String starttime = data0.getString("starttime");
                    String endtime = data0.getString("endtime");
                    guaranteeAdapter.setCheckData(tag0, name, idcard, address, authority, starttime, endtime);
                    break;
                case 6:
                    // what 6 passes the tag to setLogingData; what 5 passes it to setFailData and
                    // shows the message text from the service as a toast.
                    Bundle data1 = msg.getData();
                    String tag = data1.getString("tag");
                    guaranteeAdapter.setLogingData(tag);
                    break;
                case 5:
                    Bundle data2 = msg.getData();
                    String tag1 = data2.getString("tag");
                    String message = data2.getString("msg");
                    guaranteeAdapter.setFailData(tag1);
                    Toast.makeText(CheckPersonDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    break;

            }
            // Returning true tells Handler the message has been handled.
            return true;
        }
    });


    /**
     * 0 until the first service connection, then 1; this is how onServiceConnected tells a first
     * connection from a reconnect.
     */
    int firstInActivity = 0;

    /**
     * Handles taps inside a row; the position is saved in adapterPostion first because photo
     * results return through onActivityResult without it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        adapterPostion = position;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.llStart:
                // The chosen start date is formatted by DateUtils.toYYMMdd and written to the
                // tapped row; notifyDataSetChanged redraws all rows.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(CheckPersonDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.llend:
                // The end-date picker comes from newTimePickerInstance1, which adds a long-term
                // button; it is kept in pvIDToTime because that layout's buttons call back into
                // the field.
                pvIDToTime = newTimePickerInstance1(CheckPersonDetailActivity.this, position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            //与申请人关系
            case R.id.lllongEffective:
                try {
                    // Relationship options come from the JSON stored under userrealition in the
                    // user preferences; with no stored value no new picker is built, and any parse
                    // error is swallowed.
                    String userrealition = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("userrealition", "");
                    if (!TextUtils.isEmpty(userrealition)) {
                        Gson gsonOrderDetail = new Gson();
                        final ConFigBean carType = gsonOrderDetail.fromJson(userrealition, ConFigBean.class);
                        // Labels keep the stored order, so options1 indexes both this list and
                        // carType.getOptions().
                        final List<String> list = new ArrayList<>();
                        for (int i = 0; i < carType.getOptions().size(); i++) {
                            list.add(carType.getOptions().get(i).getLabel());
                        }
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(CheckPersonDetailActivity.this,
                                new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        String cartype = list.get(options1);
                                        // The chosen label is mapped back to its value by
                                        // comparing labels, and with duplicate labels the last
                                        // match wins. The label is kept for display; the value is
                                        // what submission sends.
                                        for (int i = 0; i < carType.getOptions().size(); i++) {
                                            if (carType.getOptions().get(i).getLabel().equals(cartype)) {
                                                guaranteeAdapter.getData().get(position).setUser_relationship_no(carType.getOptions().get(i).getValue());
                                            }
                                        }
                                        guaranteeAdapter.getData().get(position).setUser_relationship(cartype);
                                        guaranteeAdapter.notifyDataSetChanged();
                                    }
                                });
                        pvUserRealationShip.setPicker(list);
                    }
                } catch (Exception e) {
                }
                // Shown only when a picker has been built.
                if (pvUserRealationShip != null)
                    pvUserRealationShip.show();
                break;
            case R.id.rlPhoneIDPositive:
                // A slot in status 0 is in flight, so taps on it are ignored until it finishes or
                // fails; every other status opens the photo dialog.
                if (guarantorBean.status_one != 0) {
                    getPhoto(CheckPersonDetailActivity.PHOTO_ONE, position);
                }
                break;

            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two != 0) {
                    getPhoto(CheckPersonDetailActivity.PHOTO_TWO, position);
                }
                break;
            case R.id.rlBookPositive:
                if (guarantorBean.status_three != 0) {
                    getPhoto(CheckPersonDetailActivity.PHOTO_THREE, position);
                }
                break;
            case R.id.rlBookRetive:
                if (guarantorBean.status_four != 0) {
                    getPhoto(CheckPersonDetailActivity.PHOTO_FOUR, position);
                }
                break;


        }
    }

    /**
     * Opens a chooser for one photo slot of one row. Camera and album both request permissions
     * through RxPermissions and start EasyPhotos with requestCode, so the picked file comes back
     * to onActivityResult and lands in the row saved in adapterPostion.
     */
    public void getPhoto(final int requestCode, final int position) {
        String photoUrl = "";
        final String[] type;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (requestCode) {
            case CheckPersonDetailActivity.PHOTO_ONE:
                photoUrl = guarantorBean.getPhotoOne();
                break;
            case CheckPersonDetailActivity.PHOTO_TWO:
                photoUrl = guarantorBean.getPhotoTwo();
                break;
            case CheckPersonDetailActivity.PHOTO_THREE:
                photoUrl = guarantorBean.getPhotoThree();
                break;

            case CheckPersonDetailActivity.PHOTO_FOUR:
                photoUrl = guarantorBean.getPhotoFour();
                break;

        }
        // A slot whose path is null or "" gets the two-item menu, so which can only be 0 or 1; a
        // stored path adds delete as item 2.
        if (TextUtils.isEmpty(photoUrl)) {
            type = itemDialogNoDelet;
        } else {
            type = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍照
                        isPhoto = true;
                        final RxPermissions rxPermissions0 = new RxPermissions(CheckPersonDetailActivity.this);
                        // The Boolean is true only when all three permissions are granted; the
                        // camera then starts only when external storage is mounted and the device
                        // runs Android N or later.
                        rxPermissions0.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (hasSdcard()) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            EasyPhotos.createCamera(CheckPersonDetailActivity.this)
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setOriginalMenu(true, true, null)
                                                    .start(requestCode);
                                        }
                                    } else {
                                        Toast.makeText(CheckPersonDetailActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                        Log.e("asd", "设备没有SD卡");
                                    }
                                } else {
                                    Toast.makeText(CheckPersonDetailActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    case 1://相册
                        isPhoto = false;
                        final RxPermissions rxPermissions1 = new RxPermissions(CheckPersonDetailActivity.this);
                        rxPermissions1
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // setCount(1) limits the album to a single photo,
                                            // which is why onActivityResult reads only index 0.
                                            EasyPhotos.createAlbum(CheckPersonDetailActivity.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(true, true, null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(requestCode);

                                        } else {
                                            Toast.makeText(CheckPersonDetailActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 2://删除
                        // Delete returns the slot to -2 and clears its path, upload name and
                        // server URL, so validation asks for the photo again and submission would
                        // send an empty URL.
                        switch (requestCode) {
                            case CheckPersonDetailActivity.PHOTO_ONE:
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one = -2;
                                guarantorBean.photoOneName = "";
                                guarantorBean.photoOneUrl = "";
                                break;
                            case CheckPersonDetailActivity.PHOTO_TWO:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two = -2;
                                guarantorBean.photoTwoName = "";
                                guarantorBean.photoTwoUrl = "";
                                break;
                            case CheckPersonDetailActivity.PHOTO_THREE:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeName = "";
                                guarantorBean.photoThreeUrl = "";
                                break;

                            case CheckPersonDetailActivity.PHOTO_FOUR:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourName = "";
                                guarantorBean.photoFourUrl = "";
                                break;
                        }
                        // Redraws the rows so the cleared slot shows as empty.
                        guaranteeAdapter.notifyDataSetChanged();
                        break;
                }


            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // Cancel only closes the dialog.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Applies a photo picked through EasyPhotos to the row saved in adapterPostion. Results other
     * than RESULT_OK, such as a cancelled camera, return before any intent data is read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            // Returns when the saved row index is past the end of the list.
            if (guaranteeAdapter.getData().size() <= adapterPostion) {
                return;
            }
            switch (requestCode) {
                case PHOTO_ONE:
                    // EasyPhotos returns the picks as a parcelable list under
                    // keyOfEasyPhotosResult and only the first is used. The slot gets the local
                    // path, status -1 and a fresh random upload name, then startUpload sends every
                    // waiting slot.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = resultPhotos.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_TWO:
                    ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos1.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(path1);
                    guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_THREE:
                    // Slots three and four follow the same steps; startUpload sends their files
                    // without compression.
                    ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path2 = resultPhotos2.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(path2);
                    guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_FOUR:
                    ArrayList<Photo> resultPhotos3 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path3 = resultPhotos3.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(path3);
                    guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
            }
        }
    }

    /**
     * Scans every row and starts work for each slot in status -1, moving it to 0 first so a second
     * call made before the work ends does not start that slot again. Slots one and two are
     * compressed with Luban before upload; slots three and four send the original file. The final
     * notifyDataSetChanged shows the in-flight state.
     */
    private void startUpload() {
        Logger.i("convert——size", guaranteeAdapter.getItemCount());
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {

            final GuarantorBean item = guaranteeAdapter.getItem(i);
            if (item.status_one == -1) {//未启动、、失败
                item.status_one = 0;
                // Luban writes the compressed copy into getPath; ignoreBy(100) sets the size
                // threshold below which it does not compress, and the filter decides which paths
                // are compressed at all.
                Luban.with(this)
                        .load(new File(item.getPhotoOne()))                     //传人要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and GIF names are left out, for example "IMG.GIF"
                                // lowercases to "img.gif" and returns false, while "a.jpg" returns
                                // true.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    // Each compressed file gets a random hashed name ending in
                                    // .jpeg, so repeated uploads of the same photo do not share a
                                    // file name; if hashing throws, an empty name is returned.
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                                // The last photoupload argument, 1, is the photoModel that comes
                                // back in handler messages for this slot, and the row id is sent
                                // as the tag.
                                Log.i(TAG, file.getAbsolutePath());
                                // The upload starts only when compression succeeds. If compression
                                // fails, onError marks the slot 2 so it can be chosen again or
                                // retried with a long press.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure marks the slot 2, which enables the
                                // long-press retry and keeps submission blocked.
                                item.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }
            if (item.status_two == -1) {//未启动、、失败
                item.status_two = 0;
                Luban.with(this)
                        .load(new File(item.getPhotoTwo()))                     //传人要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                                Log.i(TAG, file.getAbsolutePath());
                                // Same as slot one, with photoModel 2 and the second upload name.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slot three uploads from its original path with photoModel 3.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                // Slot four likewise with photoModel 4; a slot left at -2 is never sent, and
                // submission treats this photo as optional.
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
        }
        guaranteeAdapter.notifyDataSetChanged();
    }

    @Override
    public void SubmitSuccess() {
        ToastUtil.showToast("提交成功",Toast.LENGTH_LONG);
        EventBus.getDefault().post(new EventBusMsgBean("CheckPersonDetail"));
        finish();
    }

    @Override
    public void SubmitaFailed(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 将列表中的数据转换为关联人信息
     */
    public List<CreditBean.AssociatedPersonInfoBean> getGuaranteeFragmentData() {
        // Builds one AssociatedPersonInfoBean per row in adapter order, with the same mapping as
        // the submit handler: uploaded URLs for the four photos and the relationship code rather
        // than its label. An empty adapter yields an empty list.
        List<CreditBean.AssociatedPersonInfoBean> list = new ArrayList<>();

        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {

            CreditBean.AssociatedPersonInfoBean associatedPersonInfoBean = new CreditBean.AssociatedPersonInfoBean();
            associatedPersonInfoBean.setIdcard_positive_url(guaranteeAdapter.getData().get(i).photoOneUrl);
            associatedPersonInfoBean.setIdcard_back_url(guaranteeAdapter.getData().get(i).photoTwoUrl);
            associatedPersonInfoBean.setCredit_authorization_url(guaranteeAdapter.getData().get(i).photoThreeUrl);
            associatedPersonInfoBean.setHandheld_authorization_url(guaranteeAdapter.getData().get(i).photoFourUrl);
            associatedPersonInfoBean.setBank_card_number(guaranteeAdapter.getData().get(i).getBank_card_number());
            associatedPersonInfoBean.setName(guaranteeAdapter.getData().get(i).getName());
            associatedPersonInfoBean.setIdcard(guaranteeAdapter.getData().get(i).getmID());
            associatedPersonInfoBean.setFamily_address(guaranteeAdapter.getData().get(i).getFamily_address());
            associatedPersonInfoBean.setIssue_authority(guaranteeAdapter.getData().get(i).getIssue_authority());
            associatedPersonInfoBean.setIdcard_valid_starttime(guaranteeAdapter.getData().get(i).getIdcard_valid_starttime());
            associatedPersonInfoBean.setIdcard_valid_endtime(guaranteeAdapter.getData().get(i).getIdcard_valid_endtime());
            associatedPersonInfoBean.setUser_relationship(guaranteeAdapter.getData().get(i).getUser_relationship_no());
            associatedPersonInfoBean.setMobile(guaranteeAdapter.getData().get(i).getMobile());
            list.add(associatedPersonInfoBean);
        }

        return list;
    }

    /**
     * 判断担保人是否录入数据
     */
    public boolean isCompleteGuarantee() {
        // x counts filled fields across all rows: relationship, name, mobile, id number and photos
        // one to three; photo four and the dates are not counted. One row with only a name gives x
        // = 1 and true, and a fully blank list gives false.
        int x = 0;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean mGuarantorBean = guaranteeAdapter.getData().get(i);
            if (!TextUtils.isEmpty(mGuarantorBean.getUser_relationship())) {
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getName())) {
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getMobile())) {
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getmID())) {
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoOne())) {
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoTwo())) {
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoThree())) {
                x++;
            }

        }

        if (x > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 校验列表中的数据是否完整，提交时使用
     *
     * @return true, 全部完成; false，不完整
     */
    public boolean isEmptyListGuarantee() {
        // Checks rows in order and stops at the first problem with one toast and false; true means
        // every row passed, which also holds for an empty list. Data fields come before upload
        // states, so pending uploads are reported only once all fields are filled.
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean mGuarantorBean = guaranteeAdapter.getData().get(i);

            if (TextUtils.isEmpty(mGuarantorBean.getPhotoOne())) {
                Toast.makeText(this, "请上传身份证人像面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getPhotoTwo())) {
                Toast.makeText(this, "请上传身份证国徽面照片", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(mGuarantorBean.getName())) {
                Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getmID())) {
                Toast.makeText(this, "请填写身份证号码", Toast.LENGTH_SHORT).show();
                return false;
            }
            // An exception from StringUtil.validateCard is swallowed, and the number then passes
            // this check.
            try{
                if (!StringUtil.validateCard(mGuarantorBean.getmID())) {
                    Toast.makeText(this, "请输入合法的身份证", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }catch (Exception e){

            }

            if (TextUtils.isEmpty(mGuarantorBean.getFamily_address())) {
                Toast.makeText(this, "请填写家庭住址", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getIssue_authority())) {
                Toast.makeText(this, "请填写签发机构", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
                Toast.makeText(this, "请选择有效期开始", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
                Toast.makeText(this, "请选择有效期结束", Toast.LENGTH_SHORT).show();
                return false;
            }

             // The value 长期 skips every date comparison. Otherwise both dates go through
             // DateUtils.toTimestamp and, like the clock, are divided by 1000; the end must be
             // after the start and after now, and the start before now. A card issued last year
             // and valid for ten more passes; one whose end date is past fails the second test.
             if(!mGuarantorBean.getIdcard_valid_endtime().equals("长期")){
                 long offset=DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_endtime())/1000;
                 long offset1=DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_starttime())/1000;
                 long localTime=System.currentTimeMillis()/1000;
                 if(offset<=offset1){
                     Toast.makeText(this, "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                     return false;
                 }
                 if(offset<=localTime){
                     Toast.makeText(this, "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                     return false;
                 }
                 if(offset1>=localTime){
                     Toast.makeText(this, "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                     return false;
                 }
             }

            // Photo three is required here, after the date checks; photo four is never required.
            if (TextUtils.isEmpty(mGuarantorBean.getPhotoThree())) {
                Toast.makeText(this, "请上传授权书照片", Toast.LENGTH_SHORT).show();
                return false;
            }


            if (TextUtils.isEmpty(mGuarantorBean.getUser_relationship())) {
                Toast.makeText(this, "请填写与申请人关系", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getMobile())) {
                Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The phone format rule lives in VerificationUtils.checkCellphone.
            if (!VerificationUtils.checkCellphone(mGuarantorBean.getMobile())) {
                Toast.makeText(this, "请检查手机号码", Toast.LENGTH_SHORT).show();
                return false;
            }

            // Slots one to three must each have reached status 1; waiting (-1), in flight (0) or
            // failed (2) all block submission with the same message.
            if (mGuarantorBean.status_one != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (mGuarantorBean.status_two != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (mGuarantorBean.status_three != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Slot four is checked only when a photo path is set.
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoFour())&&mGuarantorBean.status_four != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }

        }

        return true;
    }

    /**
     * True only in the MEDIA_MOUNTED state; a read-only mount reports a different state and gives
     * false.
     */
    public static boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife views, passes null as this key's handler to the service, and
        // unbinds only when aBoolean shows the connection was made in onServiceConnected.
        super.onDestroy();
        unbinder.unbind();
        if (service!=null){
            service.setHandler("CheckPersonDetailActivity",null);
        }
        if (aBoolean)
            unbindService(myServiceConn);

    }

    /**
     * 时间选择器-正常到长期
     */
    public TimePickerView newTimePickerInstance1(Context context, final int position, TimePickerView.OnTimeSelectListener listener) {
        // Builds the end-date picker on a custom layout with three buttons. Confirm calls
        // returnData, which hands the wheel date to listener; the long-term button writes
        // 9999-12-30 straight into the row at position and closes without calling listener; cancel
        // only closes.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 31 December
        // 2100, and the wheel opens on today.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        return new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.color_accent))
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        // The click handlers read pvIDToTime only when clicked, after
                        // onItemChildClick has stored the built picker in that field.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvlong = (TextView) v.findViewById(R.id.tv_long);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });

                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The long-term choice stores the literal 9999-12-30 rather than
                                // 长期, so validation still runs the date checks on it; its
                                // far-future end passes the tests against the start and the
                                // current time.
                                guaranteeAdapter.getData().get(position).setIdcard_valid_endtime("9999-12-30");
                                guaranteeAdapter.notifyDataSetChanged();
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

    //压缩后图片的存储路径
    protected String getPath() {
        // Compressed files go to Luban/image under the external storage root; mkdirs creates
        // missing folders and returns false when they already exist, and either way the same path
        // is returned.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

}
