/*
 * Runs the vehicle-owner form of a credit application: one list entry with nine photo slots plus
 * ID-card and basic-info fields, backed by a bound ImageUploadService that sends the images and
 * reports back through mHandler. A tap on a slot opens a take, pick or delete dialog. The picker's
 * result comes back through onActivityResult, which marks the slot pending (-1), and startUpload
 * then sends every pending slot, compressing the first two with Luban beforehand. The service
 * posts progress, completion, failure and ID-card field values as Messages registered under
 * FRAGMENT_TYPE, and the handler forwards them to CarManAdapter. Province and city lists come from
 * the presenter, are cached in a text file on external storage and parsed into two index-aligned
 * lists for the adapter, while the host activity calls isLenderEmpty to check row 0 and
 * getLenderData to collect it.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerCarManComponent;
import com.drarono.ycysj.mvp.contract.CarManContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.CarManPresenter;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.CarManAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 车主信息
 *
 */
public class CarManFragment extends BaseSupportFragment<CarManPresenter> implements CarManContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Key handed to the service with the handler, with the entry list and with every upload, so
     * the service's messages for this screen come back to mHandler.
     */
    public static final String FRAGMENT_TYPE = "CarManFragment";

    /**
     * Becomes true only in onServiceConnected and false only in onServiceDisconnected; onCreate
     * binds only while it is false and onDestroy unbinds only while it is true.
     */
    boolean serviceBound;
    private MyServiceConn myServiceConn;
    /**
     * The bound upload service. It is null until the connection callback runs and again after a
     * lost connection, so onStart and onDestroy test it, while getData and startUpload assume it
     * is already set.
     */
    private ImageUploadService service;

    /**
     * Popup built by the most recent long press; each long press replaces it, and its own
     * re-upload button dismisses it.
     */
    private CustomPopWindow popWindow;


    /**
     * Request codes for the nine photo slots. Each is passed to EasyPhotos.start and returns
     * unchanged in onActivityResult, where it selects which slot's path, status and name fields
     * are written. PHOTO_ONE to PHOTO_NINE match slot numbers 1 to 9 as sent to photoupload2, and
     * the codes must stay distinct so those switches can tell the slots apart.
     */
    public static final int PHOTO_ONE = 111;
    public static final int PHOTO_TWO = 222;
    public static final int PHOTO_THREE = 333;
    public static final int PHOTO_FOUR = 444;
    public static final int PHOTO_FIVE = 555;
    public static final int PHOTO_SIX = 666;
    public static final int PHOTO_SEVEN = 777;
    public static final int PHOTO_EIGHT = 888;
    public static final int PHOTO_NINE = 999;


    private Unbinder unbinder;
    /**
     * Adapter over the entry rows, created in initData; it also receives priList and the area
     * lists, so every method that touches the form relies on initData having run first.
     */
    private CarManAdapter guaranteeAdapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Stays 0 until the first service connection, which sets it to 1, so a later reconnection does
     * not build a second blank entry.
     */
    int firstInActivity = 0;
    /**
     * Row last tapped in onItemChildClick. onActivityResult writes the returned photo to this row
     * because the request code identifies only the slot, not the row.
     */
    int adapterPostion = 0;
    /**
     * Dialog entries whose index order must match the which cases in getPhoto: 0 camera, 1 album,
     * 2 delete. The shorter array drops delete for a slot that has no photo path.
     */
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = new String[]{"拍照", "从手机相册选择"};
    boolean isPhoto;

    public ArrayList<NewGuarantorBean> GuarantorList;
    private ArrayList<NewGuarantorBean> mGuarantorBeanList;
    /**
     * When it holds items at first connection, it is passed to the service in place of a freshly
     * built blank entry.
     */
    private ArrayList<NewGuarantorBean> list;
    /**
     * Form data kept alongside the entry rows and passed to the adapter at construction. getData
     * adds one bean whose photo, ID-card and basic-info parts are already set, so later reads of
     * those parts find objects rather than null.
     */
    ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList = new ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean>();

    /**
     * Receives the Messages the service posts once this handler is registered through setHandler,
     * and forwards each to the adapter. The handler is tied to the looper of the thread that
     * constructs the fragment, which is where the adapter and Toast calls then run. Returning true
     * marks every message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what codes: 0 progress, 1 finished, 2 failed, 4 ID-card field values, 5 failure with
            // a message, 6 loading state. Any other code falls through the switch and is still
            // reported as handled.
            switch (msg.what) {
                case 0:
                    //上传中,刷新列表进度
                    Bundle data1 = msg.getData();
                    int progress = data1.getInt("progress");
                    String rsaName = data1.getString("tag");//Adpater的id
                    int photoModel = data1.getInt("photoModel");//区分adapter里面item的位置
                    // The adapter finds the row by the tag string and the slot by photoModel, the
                    // same slot number 1 to 9 that startUpload passed to photoupload2.
                    guaranteeAdapter.updateItemWhenUploading(progress, rsaName, photoModel);
                    break;
                case 1:
                    //刷新列表,绑定数据
                    Bundle data2 = msg.getData();
                    int position2 = data2.getInt("position");
                    String rsaName2 = data2.getString("tag");
                    int photoModel2 = data2.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(rsaName2, photoModel2);
                    break;
                case 2:
                    //刷新列表,绑定数据
                    Bundle data3 = msg.getData();
                    int position3 = data3.getInt("position");
                    String rsaName3 = data3.getString("tag");
                    int photoModel3 = data3.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(rsaName3, photoModel3);
                    break;
                // Carries the name, ID number, address, authority and validity start and end from
                // the service, and the adapter fills them into the row matched by tag.
                case 4:
                    Bundle data4 = msg.getData();
                    String urlPrivce = data4.getString("tag");
                    String guarantor = data4.getString("name");
                    String idcard = data4.getString("idcard");
                    String address = data4.getString("address");
                    String authority = data4.getString("authority");
                    String starttime = data4.getString("starttime");
                    String endtime = data4.getString("endtime");
                    guaranteeAdapter.setCheckData(urlPrivce, guarantor, idcard, address, authority, starttime, endtime);
                    break;
                // Marks the row matched by tag as failed and shows the service's own message as a
                // short toast.
                case 5:
                    Bundle data5 = msg.getData();
                    String urlPrivce5 = data5.getString("tag");
                    String msgData = data5.getString("msg");
                    guaranteeAdapter.setFailData(urlPrivce5);
                    Toast.makeText(getActivity(), msgData, Toast.LENGTH_SHORT).show();
                    break;
                // Puts the row matched by tag into the adapter's loading state; no other field is
                // read from this message.
                case 6:
                    Bundle data6 = msg.getData();
                    String urlPrivce6 = data6.getString("tag");
                    guaranteeAdapter.setLogingData(urlPrivce6);
                    break;
            }
            return true;
        }
    });

    /**
     * Takes no arguments; all state is built later in onCreate, in initData and in the service
     * connection callback.
     */
    public static CarManFragment newInstance() {
        CarManFragment fragment = new CarManFragment();
        return fragment;
    }

    /**
     * Dagger builds the component from the app component and this view and injects mPresenter,
     * which initData uses to request the area data.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarManComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Binds the upload service with BIND_AUTO_CREATE, which creates it if it is not running. The
     * result arrives later in MyServiceConn.onServiceConnected, so service stays null until then.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!serviceBound) {
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The inflated layout must contain R.id.rvList, because initData uses the rvList field bound
     * from it.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_man, container, false);
    }

    /**
     * True when the area lists were filled from the cache file, so getAreaSuccess only rewrites
     * the cache and does not append the same provinces a second time.
     */
    boolean have_read = false;
    /**
     * Prepares the list, creates the adapter over an empty row list and starts loading area data.
     * Rows arrive in getData once the service connects. getFlag casts the host activity, so this
     * fragment must sit inside PiccCreditManagerActivity.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Half-dp divider in the main background colour drawn between rows.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // priList is passed by reference, so the bean that getData later appends to it is the one
        // the adapter sees.
        guaranteeAdapter = new CarManAdapter(new ArrayList<>(), getFlag(), priList, getContext());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // Adds the long-press handling; plain taps reach onItemChildClick through the listener set
        // above.
        setListeners();
        // Both branches call getArea. With a cache file present, the lists are filled from it at
        // once and the request only refreshes the file; without one, the lists are filled when the
        // request succeeds.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/opencararea.txt")) {
            have_read = true;
            bufferRead();
            mPresenter.getArea();
        } else {
            mPresenter.getArea();
        }

    }

    /**
     * A long press on a slot offers a re-upload popup only when that slot's status is 2, the
     * failed state. The popup's tvR button sets the status back to -1, calls startUpload, which
     * picks up every -1 slot in every row, and dismisses the popup.
     */
    private void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The listeners below capture this bean, so the re-upload writes to the row that
                // was long-pressed even if the popup is tapped later.
                NewGuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                // A popup view is inflated and built on every long press, but it is shown only in
                // the failed case.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) inflate.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(inflate)
                        .create();

                // Views map to status fields as in onItemChildClick: rlPhoneIDPositive one,
                // rlPhoneIDRetive two, rl_driving_licence three, rlbank_code four, rlclient_face
                // five, rlcredit six, rlclient_sign seven, rlhand eight, rlauthorization nine.
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The y offset of -(view height / 2 + popup height / 2) lifts the
                            // drop-down, which would start at the view's bottom edge, so that its
                            // centre lines up with the view's centre. With a 100 px view and a 40
                            // px popup the offset is -(50 + 20) = -70, which places the popup from
                            // 30 px to 70 px below the view's top.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    // -1 is the pending state that startUpload looks for. The
                                    // stored path and photoOneName are reused, so the retry sends
                                    // the same source under the same name.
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
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_two = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rl_driving_licence:
                        if (guarantorBean.status_three == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_three = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlauthorization:
                        if (guarantorBean.status_nine == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_nine = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlbank_code:
                        if (guarantorBean.status_four == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_four = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlclient_face:
                        if (guarantorBean.status_five == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_five = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlclient_sign:
                        if (guarantorBean.status_seven == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_seven = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlcredit:
                        if (guarantorBean.status_six == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_six = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlhand:
                        if (guarantorBean.status_eight == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重新上传
                                    guarantorBean.status_eight = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;

                }
                // Returning true consumes the long press, so no plain click is delivered for the
                // same gesture.
                return true;
            }
        });
    }


    /**
     * Registers mHandler again each time the fragment starts; onDestroy clears the registration.
     * If the service has not connected yet, onServiceConnected does the registration instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message in a snackbar through ArmsUtils; a null message is rejected by the
     * Preconditions check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Starts the intent through ArmsUtils after rejecting null.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * A tap opens the photo dialog unless the slot's status is 0, which startUpload sets while
     * compression or upload runs, so a slot cannot be replaced mid-upload. The row is saved in
     * adapterPostion first because onActivityResult needs it later.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        this.adapterPostion = position;
        NewGuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive:
                if (guarantorBean.status_one != 0) {

                    getPhoto(PHOTO_ONE, position);

                }
                break;
            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);

                }
                break;
            case R.id.rl_driving_licence:
                if (guarantorBean.status_three != 0) {

                    getPhoto(PHOTO_THREE, position);


                }
                break;
            case R.id.rlauthorization:
                if (guarantorBean.status_nine != 0) {
                    getPhoto(PHOTO_NINE, position);


                }
                break;
            case R.id.rlbank_code:
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);

                }
                break;
            case R.id.rlclient_face:
                if (guarantorBean.status_five != 0) {
                    getPhoto(PHOTO_FIVE, position);

                }
                break;
            case R.id.rlclient_sign:
                if (guarantorBean.status_seven != 0) {
                    getPhoto(PHOTO_SEVEN, position);

                }
                break;
            case R.id.rlcredit:
                if (guarantorBean.status_six != 0) {
                    getPhoto(PHOTO_SIX, position);

                }
                break;
            case R.id.rlhand:
                if (guarantorBean.status_eight != 0) {
                    getPhoto(PHOTO_EIGHT, position);

                }
                break;

        }
    }

    /**
     * Builds the single blank entry: all nine statuses -2, meaning no photo, and an id made as the
     * MD5 of a UUID with its dashes removed, which later accompanies every upload for this row. A
     * matching PrimaryLenderInfoBean goes into priList so that both lists have index 0. It needs
     * guaranteeAdapter from initData and a connected service.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        //初始化一个空的车主信息项
        {
            NewGuarantorBean guarantorBean = new NewGuarantorBean();
            guarantorBean.status_one = -2;
            guarantorBean.status_two = -2;
            guarantorBean.status_three = -2;
            guarantorBean.status_four = -2;
            guarantorBean.status_five = -2;
            guarantorBean.status_six = -2;
            guarantorBean.status_seven = -2;
            guarantorBean.status_eight = -2;
            guarantorBean.status_nine = -2;
            guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
            mGuarantorBeanList.add(guarantorBean);

            PiccCreditManagerBean.PrimaryLenderInfoBean primaryLenderInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean();
            PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean photoInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean();
            PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean idcardInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean();
            PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean basicInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean();
            primaryLenderInfoBean.setPhoto_info(photoInfoBean);
            primaryLenderInfoBean.setIdcard_info(idcardInfoBean);
            primaryLenderInfoBean.setBasic_info(basicInfoBean);
            priList.add(primaryLenderInfoBean);
        }

        guaranteeAdapter.setNewData(mGuarantorBeanList,priList);
        // Registers the entry list with the service under FRAGMENT_TYPE, the same key used for the
        // handler and the uploads.
        service.setHashMap2(mGuarantorBeanList, FRAGMENT_TYPE);

    }

    /**
     * True only when external storage reports MEDIA_MOUNTED; the camera option checks this before
     * launching.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Looks up the current path of the slot chosen by requestCode to decide whether delete is
     * offered, then shows the dialog. A code outside the nine leaves photoUri empty, so only the
     * two add options appear. The chosen action either launches EasyPhotos with the same
     * requestCode, whose result returns to onActivityResult, or clears the slot in place.
     */
    public void getPhoto(final int requestCode, final int positon) {
        final NewGuarantorBean guarantorBean = guaranteeAdapter.getData().get(positon);
        String[] type;
        String photoUri = "";
        if (requestCode == PHOTO_ONE) {
            photoUri = guarantorBean.getPhotoOne();
        } else if (requestCode == PHOTO_TWO) {
            photoUri = guarantorBean.getPhotoTwo();
        } else if (requestCode == PHOTO_THREE) {
            photoUri = guarantorBean.getPhotoThree();
        } else if (requestCode == PHOTO_FOUR) {
            photoUri = guarantorBean.getPhotoFour();
        } else if (requestCode == PHOTO_FIVE) {
            photoUri = guarantorBean.getPhotoFive();
        } else if (requestCode == PHOTO_SIX) {
            photoUri = guarantorBean.getPhotoSix();
        } else if (requestCode == PHOTO_SEVEN) {
            photoUri = guarantorBean.getPhotoSeven();
        } else if (requestCode == PHOTO_EIGHT) {
            photoUri = guarantorBean.getPhotoEight();
        }else if (requestCode == PHOTO_NINE) {
            photoUri = guarantorBean.getPhotoNine();
        }

        // An empty or null path gives the two-entry list, so which = 2 (delete) can arrive only
        // for a slot that already has a photo.
        if (TextUtils.isEmpty(photoUri)) {
            type = itemDialogNoDelet;
        } else {
            type = itemDialog;
        }


        //点击弹出框选择

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: //拍照
                        isPhoto = true;
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // RxPermissions emits true only when every requested permission is
                        // granted; here the camera also needs both storage permissions.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    /**
                                     * 拍照权限申请结果
                                     * @param aBoolean 是否授权
                                     * @throws Exception
                                     */
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            if (hasSdcard()) {
                                                // The FileProvider authority has to match the
                                                // provider the app declares, so the camera app can
                                                // be handed a content URI to write the capture to.
                                                EasyPhotos.createCamera(CarManFragment.this)
                                                        .setFileProviderAuthority("com.drarono.ycysj.fileprovider")//FileProvider的authority
                                                        .setOriginalMenu(true, true, null)
                                                        .start(requestCode);
                                            } else {
                                                Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                Log.e("asd", "设备没有SD卡");
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1: //选择照片
                        isPhoto = false;
                        RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                        rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    /**
                                     * 相册权限申请结果
                                     * @param aBoolean 是否授权
                                     * @throws Exception
                                     */
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The album allows one selection, so onActivityResult
                                            // can read entry 0 of the result list.
                                            EasyPhotos.createAlbum(CarManFragment.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")//FileProvider的authority
                                                    .setCount(1)//设置最大选择数
                                                    .setOriginalMenu(true, true, null)
                                                    .setPuzzleMenu(false)//不显示拼图菜单
                                                    .setCleanMenu(false)//不显示清空按钮
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    // Delete returns the slot to the empty state that getData uses: status -2 and
                    // empty path, name and uploaded URL. isLenderEmpty then asks for this photo
                    // again. notifyDataSetChanged redraws every row.
                    case 2://删除照片
                        if (requestCode == PHOTO_ONE) {
                            guarantorBean.setPhotoOne("");
                            guarantorBean.status_one = -2;
                            guarantorBean.photoOneName = "";
                            guarantorBean.photoOneUrl = "";
                        } else if (requestCode == PHOTO_TWO) {
                            guarantorBean.setPhotoTwo("");
                            guarantorBean.status_two = -2;
                            guarantorBean.photoTwoName = "";
                            guarantorBean.photoTwoUrl = "";
                        } else if (requestCode == PHOTO_THREE) {
                            guarantorBean.setPhotoThree("");
                            guarantorBean.status_three = -2;
                            guarantorBean.photoThreeName = "";
                            guarantorBean.photoThreeUrl = "";
                        } else if (requestCode == PHOTO_FOUR) {
                            guarantorBean.setPhotoFour("");
                            guarantorBean.status_four = -2;
                            guarantorBean.photoFourName = "";
                            guarantorBean.photoFourUrl = "";
                        } else if (requestCode == PHOTO_FIVE) {
                            guarantorBean.setPhotoFive("");
                            guarantorBean.status_five = -2;
                            guarantorBean.photoFiveName = "";
                            guarantorBean.photoFiveUrl = "";
                        } else if (requestCode == PHOTO_SIX) {
                            guarantorBean.setPhotoSix("");
                            guarantorBean.status_six = -2;
                            guarantorBean.photoSixName = "";
                            guarantorBean.photoSixUrl = "";
                        } else if (requestCode == PHOTO_SEVEN) {
                            guarantorBean.setPhotoSeven("");
                            guarantorBean.status_seven = -2;
                            guarantorBean.photoSevenName = "";
                            guarantorBean.photoSevenUrl = "";
                        } else if (requestCode == PHOTO_EIGHT) {
                            guarantorBean.setPhotoEight("");
                            guarantorBean.status_eight = -2;
                            guarantorBean.photoEightName = "";
                            guarantorBean.photoEightUrl = "";
                        } else if (requestCode == PHOTO_NINE) {
                            guarantorBean.setPhotoNine("");
                            guarantorBean.status_nine = -2;
                            guarantorBean.photoNineName = "";
                            guarantorBean.photoNineUrl = "";
                        }

                        guaranteeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Cancel only closes the dialog and changes nothing.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Handles the EasyPhotos result for one of the nine slot codes. It takes the first returned
     * Photo's path from the keyOfEasyPhotosResult extra, stores it on row adapterPostion, marks
     * the slot -1, gives it a fresh random name and calls startUpload. A result code other than
     * RESULT_OK does nothing, so the slot keeps its old path and status.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String photopath = "";
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_ONE ||
                    requestCode == PHOTO_TWO ||
                    requestCode == PHOTO_THREE ||
                    requestCode == PHOTO_FOUR ||
                    requestCode == PHOTO_FIVE ||
                    requestCode == PHOTO_SIX ||
                    requestCode == PHOTO_SEVEN ||
                    requestCode == PHOTO_EIGHT||
                    requestCode == PHOTO_NINE) {
                // An adapterPostion equal to or greater than the list size returns early.
                if ((guaranteeAdapter.getData().size()) <= adapterPostion) {
                    return;
                }

                switch (requestCode) {
                    case PHOTO_ONE:
                        // Only the first returned Photo is used, matching the single-selection
                        // limit in getPhoto.
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                        // A new name is made for each pick, so a replaced photo is not sent under
                        // the previous photo's name.
                        guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_TWO:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_THREE:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_FOUR:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;

                    case PHOTO_FIVE:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoFive(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_five = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoFiveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_SIX:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoSix(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_six = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoSixName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;

                    case PHOTO_SEVEN:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoSeven(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_seven = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoSevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;

                    case PHOTO_EIGHT:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoEight(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_eight = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoEightName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;

                    case PHOTO_NINE:
                        photopath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoNine(photopath);
                        guaranteeAdapter.getData().get(adapterPostion).status_nine = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoNineName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                }

            }
        }
    }

    /**
     * 开始上传
     */
    private void startUpload() {
        // Visits every row and every slot. Each slot at -1 moves to 0 before its work starts, so
        // calling this again while uploads run does not send that slot twice. Slots one and two go
        // through Luban and are sent from onSuccess; slots three to nine are sent as picked. The
        // final notifyDataSetChanged redraws all rows with their new 0 statuses.
        Logger.i("convert——size", guaranteeAdapter.getItemCount());
        for (int x = 0; x < guaranteeAdapter.getItemCount(); x++) {
            // The compression callbacks capture item and run later, so they update this row even
            // after the loop has moved on.
            NewGuarantorBean item = guaranteeAdapter.getItem(x);
            //状态-1表示待上传,开始上传前置为0
            if (item.status_one == -1) {
                item.status_one = 0;
                // ignoreBy(100) passes files of 100 KB or less through without compressing. The
                // predicate excludes empty paths and gif files, and each output written to
                // getPath() gets a random name ending in .jpeg. The result arrives later through
                // the listener.
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))                     //传入要压缩的图片
                        .ignoreBy(100)                                    //忽略不压缩图片的大小
                        .setTargetDir(getPath())//压缩图片储存地址
                        .setFocusAlpha(false)//如果是.png图片，应该设置false，因为.png多数带有透明图层，设置true会导致压缩的图片也丢失图层，如果是jpg则可以关闭该配置项
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Compress unless the path is empty or ends in .gif, in any letter
                                // case.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    // A random name per call, so compressing the same source twice
                                    // does not overwrite the earlier output file.
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Sends the compressed file with the row id, FRAGMENT_TYPE, the
                                // slot's stored name and slot number 1; progress and the result
                                // come back through mHandler.
                                Log.i(TAG, file.getAbsolutePath());
                                // 压缩成功后调用，上传压缩后的图片文件
                                CarManFragment.this.service.photoupload2(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);

                            }

                            // A compression failure marks the slot with status 2 with nothing sent,
                            // so the long-press re-upload, which needs status 2, is offered for it.
                            @Override
                            public void onError(Throwable e) {
                                item.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        })
                        .launch();    //启动压缩
            }
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoTwo()))                     //传入要压缩的图片
                        .ignoreBy(100)                                    //忽略不压缩图片的大小
                        .setTargetDir(getPath())//压缩图片储存地址
                        .setFocusAlpha(false)//如果是.png图片，应该设置false，因为.png多数带有透明图层，设置true会导致压缩的图片也丢失图层，如果是jpg则可以关闭该配置项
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
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                // 压缩成功后调用，上传压缩后的图片文件
                                CarManFragment.this.service.photoupload2(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Slot two fails the same way slot one does: status 2 makes the
                                // long-press retry available for it.
                                item.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        })
                        .launch();    //启动压缩
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slots three to nine skip compression and send the original file; the last
                // argument is the slot number that returns as photoModel.
                service.photoupload2(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload2(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
            if (item.status_five == -1) {
                item.status_five = 0;
                service.photoupload2(new File(item.getPhotoFive()), item.getId(), FRAGMENT_TYPE, item.photoFiveName, 5);
            }
            if (item.status_six == -1) {
                item.status_six = 0;
                service.photoupload2(new File(item.getPhotoSix()), item.getId(), FRAGMENT_TYPE, item.photoSixName, 6);
            }
            if (item.status_seven == -1) {
                item.status_seven = 0;
                service.photoupload2(new File(item.getPhotoSeven()), item.getId(), FRAGMENT_TYPE, item.photoSevenName, 7);
            }
            if (item.status_eight == -1) {
                item.status_eight = 0;
                service.photoupload2(new File(item.getPhotoEight()), item.getId(), FRAGMENT_TYPE, item.photoEightName, 8);
            }
            if (item.status_nine == -1) {
                item.status_nine = 0;
                service.photoupload2(new File(item.getPhotoNine()), item.getId(), FRAGMENT_TYPE, item.photoNineName, 9);
            }
        }
        guaranteeAdapter.notifyDataSetChanged();
    }


    /**
     * 获取当前activity的flag
     */
    public String getFlag() {
        // Delegates to the host activity. The cast throws ClassCastException under any other host,
        // and getActivity() is null before the fragment is attached.
        return ((PiccCreditManagerActivity) getActivity()).getFlag();
    }

    /**
     * Clears the handler registration first so no further messages reach this fragment, then
     * unbinds only if a connection was made. unbindService does not trigger onServiceDisconnected,
     * so service keeps its last value on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        if (serviceBound) {
            _mActivity.unbindService(myServiceConn);
        }
    }


    /**
     * Returns true and shows a toast for the first missing or invalid item of row 0, or false when
     * everything passes. The checks run in this order: ID front and back URLs, name, ID number,
     * validity start and end, the date rules, business type, bank card, mobile and its format,
     * marital status, store area code, store name, then the other seven photo URLs. A photo counts
     * only through its URL field, not its local path.
     */
    public boolean isLenderEmpty() {
        ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> lenderList =new ArrayList<>();
        lenderList =guaranteeAdapter.getPriList();

        // Row 0 is the entry built in getData, and each photo check reads its URL field, so a slot
        // that has a path but no URL yet still fails.
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)) {
            ToastUtil.showToast("请上传人像面", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)) {
            ToastUtil.showToast("请上传国徽面", 1);
            return true;
        } else if (lenderList.get(0).getIdcard_info().getName() == null || TextUtils.isEmpty
                (lenderList.get(0).getIdcard_info().getName())) {
            ToastUtil.showToast("请输入姓名", 1);
            return true;
        } else if (lenderList.get(0).getIdcard_info().getIdcard() == null ||
                TextUtils.isEmpty(lenderList.get(0).getIdcard_info().getIdcard())) {
            ToastUtil.showToast("请输入身份证号", 1);
            return true;

        } else if (TextUtils.isEmpty(lenderList.get(0).getIdcard_info().getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择有效期开始", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(lenderList.get(0).getIdcard_info().getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择有效期结束", Toast.LENGTH_SHORT).show();
            return true;

        } else {
            // An end date equal to this literal skips all three timestamp rules. Any other end
            // date must be after the start, the start must be before now, and the end must be
            // after now. Each side is divided by 1000, so comparisons are in whole seconds: a
            // start and end that parse to the same second give end <= start and the first toast.
            if (!lenderList.get(0).getIdcard_info().getIdcard_valid_endtime().equals("9999-12-30")) {
                if (DateUtils.toTimestamp(lenderList.get(0).getIdcard_info().getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(lenderList.get(0).getIdcard_info().getIdcard_valid_starttime()) / 1000) {
                    Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                    return true;
                } else if (DateUtils.toTimestamp(lenderList.get(0).getIdcard_info().getIdcard_valid_starttime()) / 1000 >= System.currentTimeMillis() / 1000) {
                    Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                    return true;
                } else if (DateUtils.toTimestamp(lenderList.get(0).getIdcard_info().getIdcard_valid_endtime()) / 1000 <= System.currentTimeMillis() / 1000) {
                    Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
            if (lenderList.get(0).getBasic_info()
                    .getBusiness_type_id() == null ||
                    TextUtils.isEmpty(lenderList.get(0).getBasic_info()
                            .getBusiness_type_id())) {
                ToastUtil.showToast("请选择业务品种", 1);
                return true;

            } else if (lenderList.get(0).getBasic_info().
                    getBank_card_number() == null || TextUtils.isEmpty(lenderList.get(0)
                    .getBasic_info().getBank_card_number())) {
                ToastUtil.showToast("请输入银行卡号", 1);
                return true;
            } else if (lenderList.get(0).getBasic_info().getMobile() == null ||
                    TextUtils.isEmpty(lenderList.get(0).getBasic_info().getMobile())) {
                ToastUtil.showToast("请输入手机号", 1);
                return true;
            } else if (!VerificationUtils.checkCellphone(lenderList.get(0).getBasic_info().getMobile())) {
                Toast.makeText(getActivity(), "请检查手机号码", Toast.LENGTH_SHORT).show();
                return true;
            } else if (lenderList.get(0).getBasic_info().getMarital_status_id() == null ||
                    TextUtils.isEmpty(lenderList.get(0).getBasic_info().getMarital_status_id())) {
                ToastUtil.showToast("请选择婚姻状况", 1);
                return true;
            } else if (lenderList.get(0).getBasic_info().getStore_city_code() == null ||
                    TextUtils.isEmpty(lenderList.get(0).getBasic_info().getStore_city_code())) {
                ToastUtil.showToast("请选择门店区域", 1);
                return true;

            } else if (lenderList.get(0).getBasic_info().getStore_name() == null ||
                    TextUtils.isEmpty(lenderList.get(0).getBasic_info().getStore_name())) {
                ToastUtil.showToast("请输入门店名称", 1);
                return true;
            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)) {
                ToastUtil.showToast("请上传驾驶证主页", 1);
                return true;
            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)) {
                ToastUtil.showToast("请上传银行卡卡号面", 1);
                return true;

            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFiveUrl)) {
                ToastUtil.showToast("请上传客户正脸照", 1);
                return true;

            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoSixUrl)) {
                ToastUtil.showToast("请上传人保征信授权书", 1);
                return true;

            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoSevenUrl)) {
                ToastUtil.showToast("请上传分公司征信授权书照片", 1);
                return true;

            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoEightUrl)) {
                ToastUtil.showToast("请上传手持授权书及身份证", 1);
                return true;
            } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoNineUrl)) {
                ToastUtil.showToast("请上传授权书签字照", 1);
                return true;
            }

        }
        return false;
    }

    /**
     * Builds a fresh PrimaryLenderInfoBean from row 0: the nine uploaded URLs from the entry bean,
     * and the ID-card and basic-info fields from the adapter's priList entry. Nothing here checks
     * values, so empty fields pass through as they are; isLenderEmpty is where they are checked.
     */
    public PiccCreditManagerBean.PrimaryLenderInfoBean getLenderData() {
        ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> newList =new ArrayList<>();
        newList =guaranteeAdapter.getPriList();
        PiccCreditManagerBean.PrimaryLenderInfoBean primaryLenderInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean();
        PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean photoInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean();
        photoInfoBean.setSfzrxm_url(guaranteeAdapter.getData().get(0).photoOneUrl); // 身份证人像面url
        photoInfoBean.setSfzghm_url(guaranteeAdapter.getData().get(0).photoTwoUrl);
        photoInfoBean.setJszzy_url(guaranteeAdapter.getData().get(0).photoThreeUrl);
        photoInfoBean.setYhkkhm_url(guaranteeAdapter.getData().get(0).photoFourUrl);
        photoInfoBean.setKhzlz_url(guaranteeAdapter.getData().get(0).photoFiveUrl);
        photoInfoBean.setRbzxsqs_url(guaranteeAdapter.getData().get(0).photoSixUrl);
        photoInfoBean.setFgszxsqszp_url(guaranteeAdapter.getData().get(0).photoSevenUrl);
        photoInfoBean.setScsqsjsfz_url(guaranteeAdapter.getData().get(0).photoEightUrl);
        photoInfoBean.setSqsqzz_url(guaranteeAdapter.getData().get(0).photoNineUrl);
        primaryLenderInfoBean.setPhoto_info(photoInfoBean);
        PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean idcardInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean();

        // The nested beans are new objects holding copied string references, so later edits to the
        // form's beans do not change this result.
        idcardInfoBean.setName(newList.get(0).getIdcard_info().getName());
        idcardInfoBean.setIdcard(newList.get(0).getIdcard_info().getIdcard());
        idcardInfoBean.setIdcard_valid_starttime(newList.get(0).getIdcard_info().getIdcard_valid_starttime());
        idcardInfoBean.setIdcard_valid_endtime(newList.get(0).getIdcard_info().getIdcard_valid_endtime());
        primaryLenderInfoBean.setIdcard_info(idcardInfoBean);
        PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean basicInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean();

        basicInfoBean.setBusiness_type_id(newList.get(0).getBasic_info().getBusiness_type_id());
        basicInfoBean.setBank_card_number(newList.get(0).getBasic_info().getBank_card_number());
        basicInfoBean.setMobile(newList.get(0).getBasic_info().getMobile());
        basicInfoBean.setMarital_status_id(newList.get(0).getBasic_info().getMarital_status_id());
        // store_city is copied as well, though isLenderEmpty checks only store_city_code.
        basicInfoBean.setStore_city(newList.get(0).getBasic_info().getStore_city());
        basicInfoBean.setStore_city_code(newList.get(0).getBasic_info().getStore_city_code());
        basicInfoBean.setStore_name(newList.get(0).getBasic_info().getStore_name());

        primaryLenderInfoBean.setBasic_info(basicInfoBean);
        return primaryLenderInfoBean;
    }


    /**
     * Index-aligned lists: citylist.get(i) holds the children of provincelist.get(i). newPvarea
     * only appends to them.
     */
    List<AreaBean> provincelist = new ArrayList<>();
    List<List<AreaBean.ChildrenBean>> citylist = new ArrayList<>();

    /**
     * Always overwrites the cache file with the fresh response. It parses the response only when
     * the lists were not already filled from the cache, so a cached copy is what the screen uses
     * until the next time it opens.
     */
    @Override
    public void getAreaSuccess(String value) {
        bufferSave(value.toString());
        if (!have_read) {
            newPvarea(value.toString());
        }

    }

    /**
     * Shows the presenter's message; if the cache was read earlier, the area lists still hold that
     * data.
     */
    @Override
    public void getAreaFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Writes msg to opencararea.txt in the external storage root, replacing any old content
     * because append is false, and ends it with a newline. An IOException is printed and ignored,
     * so the next launch finds either no cache or the older one.
     */
    public static void bufferSave(String msg) {
        try {
            BufferedWriter bfw = new BufferedWriter(
                    new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
            bfw.write(msg);
            bfw.newLine();
            bfw.flush();
            bfw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cache file line by line and joins the lines with newline characters, which Gson
     * skips between JSON tokens. An empty file gives an empty string, so parsing is skipped. A
     * read error is printed and leaves the area lists unchanged.
     */
    public void bufferRead() {
        try {
            BufferedReader bfr = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
            String line = bfr.readLine();
            StringBuilder sb = new StringBuilder();
            while (line != null) {
                sb.append(line).append("\n");
                line = bfr.readLine();
            }
            bfr.close();
            if(!TextUtils.isEmpty(sb.toString())){
                newPvarea(sb.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the path does not exist or when File.exists throws, for example with a
     * SecurityException; otherwise it returns true, which includes a path that is a directory.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Parses msg with Gson as a JSON array of AreaBean, appends each province and its children
     * list to the index-aligned lists, and hands both lists to the adapter. Any exception is
     * swallowed, including malformed JSON or a null result from empty input, and because
     * setAreaData sits inside the try, the adapter is updated only on success. For example, a
     * two-province array adds two provinces and two child lists, keeping index i of each list
     * paired.
     */
    public void newPvarea(String msg) {
        try {
            Gson gson = new Gson();
            ArrayList<AreaBean> bList = gson.fromJson(msg, new TypeToken<ArrayList<AreaBean>>() {
            }.getType());
            List<String> clist = new ArrayList<>();
            List<AreaBean.ChildrenBean> clist2 = new ArrayList<>();
            for (int i = 0; i < bList.size(); i++) {
                provincelist.add(bList.get(i));
                List<AreaBean.ChildrenBean> list1 = bList.get(i).getChildren();
                citylist.add(list1);
            }
            guaranteeAdapter.setAreaData(provincelist, citylist);
        } catch (Exception e) {

        }
    }

    /**
     * 起服务器的时候把service绑定到当前fragment
     */
    public class MyServiceConn implements ServiceConnection {

        /**
         * Runs on the main thread once the bind completes. It stores the service from the
         * LocalBinder, registers mHandler so upload messages reach this fragment, and marks the
         * connection bound. On the first connection only, it either builds the blank entry through
         * getData or passes the existing list to the service.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ImageUploadService.LocalBinder localBinder = (ImageUploadService.LocalBinder) binder;
            service = localBinder.getService();
            service.setHandler(FRAGMENT_TYPE, mHandler);
            serviceBound = true;

            //用于初始化,上传图片
            if (firstInActivity == 0) {
                firstInActivity = 1;

                // With list null or empty, getData creates row 0, which isLenderEmpty and
                // getLenderData later read.
                if (list == null || list.size() <= 0) {
                    getData();
                } else {
                    //set里传递数据
                    service.setHashMap2(list, FRAGMENT_TYPE);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called by the system when the connection is lost, not by unbindService. A later
            // reconnection registers the handler again but, with firstInActivity already 1, builds
            // no new entry.
            service = null;
            serviceBound = false;
        }
    }


}
