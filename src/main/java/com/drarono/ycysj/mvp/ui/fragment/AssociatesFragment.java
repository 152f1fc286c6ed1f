/*
 * Manages an editable list of associated persons for a credit application. Each row holds identity
 * details and four photo slots: ID front, ID back, authorization letter and handheld authorization
 * letter. Rows live in a GuaranteeAdapter. The fragment binds to ImageUploadService, hands it the
 * row list under FRAGMENT_TYPE, and receives upload progress, results and extracted identity
 * fields back through mHandler. A picked photo goes from getPhoto's dialog into onActivityResult,
 * which marks its slot pending, and startUpload then compresses ID photos with Luban and asks the
 * service to upload. Server data comes in through update, and getGuaranteeFragmentData and
 * isEmptyListGuarantee read the rows back for submission.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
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
import android.text.TextUtils;
import android.util.Log;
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
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerAssociatesComponent;
import com.drarono.ycysj.mvp.contract.AssociatesContract;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.AssociatesPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.ListenerManager1;
import com.drarono.ycysj.mvp.ui.activity.credit.SignListener;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.GuaranteeAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Acts as its own click listener for the add footer and for adapter child views. It also receives
 * credit data through MyObserver.update and sign-mode changes through notifyAllActivity, after
 * onCreate registers it with ListenerManager1.
 */
public class AssociatesFragment extends BaseSupportFragment<AssociatesPresenter> implements AssociatesContract.View, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, MyObserver, SignListener {
    /**
     * Key under which this fragment registers its handler and its row list with
     * ImageUploadService, and which it passes with every photoupload call. The same key reads the
     * list back through getHashMap1 on a later connection, so all of these uses must agree.
     */
    public static final String FRAGMENT_TYPE = "GuaranteeFragment";
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Set to true when the camera entry is chosen in getPhoto's dialog and to false for the album
     * entry.
     */
    boolean isPhoto;
    /**
     * The order of these entries matters: getPhoto's dialog switch treats index 0 as camera, 1 as
     * album and 2 as delete. The two-entry array is used when the slot has no photo, so index 2
     * can't be chosen then.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    /**
     * Each value is the request code for the camera or album screen and also selects which of the
     * four photo slots the result fills. onActivityResult ignores any other request code.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * Held in fields because the custom buttons built inside newTimePickerInstance1 call
     * pvIDToTime directly, so the picker must be stored there before any of its buttons is tapped.
     */
    private TimePickerView pvIDToTime, pvIDFromTime;
    private OptionsPickerView RealationShip, pvUserRealationShip;
    private CustomPopWindow popWindow;

    public static AssociatesFragment newInstance() {
        AssociatesFragment fragment = new AssociatesFragment();
        return fragment;
    }

    /**
     * Owns the row data that every method here reads and writes. Its item count also includes the
     * footer view added in initData.
     */
    private GuaranteeAdapter guaranteeAdapter;
    private LinearLayout llAdd;
    /**
     * Filled from the service's stored map when the service connects again after the first time,
     * then appended to the adapter.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    Unbinder unbinder;
    /**
     * Set to true only in onServiceConnected and cleared in onServiceDisconnected. onCreate checks
     * it before binding and onDestroy checks it before unbinding.
     */
    boolean serviceBound;
    /**
     * Stays null until MyServiceConn connects and goes back to null when the service disconnects.
     * onStart, update and onDestroy check for null before using it.
     */
    private ImageUploadService service;
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    private MyServiceConn myServiceConn;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger-generated component injects the presenter, and view(this) supplies this
        // fragment as the contract view.
        DaggerAssociatesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; false leaves attaching the view to
        // the fragment machinery.
        return inflater.inflate(R.layout.fragment_associates, container, false);
    }

    @Override
    public void onStart() {
        // When the service is already connected, re-registers mHandler so upload messages reach
        // this fragment again. When it isn't connected yet, MyServiceConn registers the handler on
        // connection instead.
        super.onStart();
        if (service != null)
            service.setHandler(FRAGMENT_TYPE, mHandler);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draws a thin divider between rows, using the half_dpi size and the main background
        // color.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows come later from getData or update once the service
        // connects or credit data arrives. The footer must be added before bindToRecyclerView so
        // the add button shows from the start.
        guaranteeAdapter = new GuaranteeAdapter(new ArrayList<GuarantorBean>(),getFlag());
        guaranteeAdapter.addFooterView(initFootView());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // Flags "2" and "3" hide the add footer, so rows can't be added in those modes. The host
        // activity supplies the flag through getFlag.
        if (getFlag().equals("2")||getFlag().equals("3")) {
            llAdd.setVisibility(View.GONE);
        }
        // Runs after the adapter exists, because setListeners installs the long-press handler on
        // it.
        setListeners();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Inflates the footer against rvList's parent without attaching it, so its layout parameters
     * resolve correctly. It also keeps llAdd so onClick and the delete dialog can show or hide the
     * add button later.
     */
    private View initFootView() {
        View footView = getLayoutInflater()
                .inflate(R.layout.include_creat_footview, (ViewGroup) rvList.getParent(), false);
        llAdd = (LinearLayout) footView.findViewById(R.id.llAdd);
        llAdd.setOnClickListener(this);
        llAdd.setVisibility(View.VISIBLE);
        return footView;
    }

    /**
     * Called only from onServiceConnected on the first connection when update has not supplied
     * rows, so service is non-null here. Replaces the adapter data with one blank row whose four
     * slots start at status -2 (empty), then shares the list with the service under FRAGMENT_TYPE.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        // The id is the UUID string without its four hyphens (32 hex characters) hashed by
        // StringUtil.StringMD5. startUpload passes it to photoupload as the row key.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }

    /**
     * Installs a long-press handler on the four photo slots. It offers a retry popup only for a
     * slot whose status is 2.
     */
    protected void setListeners() {

        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Captured as final so the popup's click listener updates this row's object even
                // if rows shift later.
                final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) contentView.findViewById(R.id.tvR);

                // A new popup is built on every long press and overwrites popWindow, so the
                // dismiss calls close the latest one.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive://身份证正面
                        if (guarantorBean.status_one == 2) {
                            // Pulls the popup up from the view's bottom edge so it is centred on
                            // the view. With a 200 px view and an 80 px popup the offset is -(100
                            // + 40) = -140, so the popup spans 60 to 140 px inside the view.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting -1 marks the slot as pending again. startUpload then
                                    // sends every pending slot in every row, not only this one.
                                    guarantorBean.status_one = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();
                                }
                            });
                        }
                        break;
                    case R.id.rlPhoneIDRetive://身份证反面
                        if (guarantorBean.status_two == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_two = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();
                                }
                            });
                        }
                        break;
                    case R.id.rlBookPositive://授权书
                        if (guarantorBean.status_three == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_three = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();
                                }
                            });
                        }
                        break;
                    case R.id.rlBookRetive://手持授权书
                        if (guarantorBean.status_four == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_four = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();
                                }
                            });
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Adds one blank row. Its first three slot statuses are set to -2, and its dates and bank
        // card start as empty strings so the TextUtils checks in isEmptyListGuarantee report them
        // as missing.
        if (v.getId() == R.id.llAdd) {
            ArrayList<GuarantorBean> objects = new ArrayList<GuarantorBean>();
            GuarantorBean guarantorBean = new GuarantorBean();
            guarantorBean.status_one = -2;
            guarantorBean.status_two = -2;
            guarantorBean.status_three = -2;
            guarantorBean.setIdcard_valid_starttime("");
            guarantorBean.setIdcard_valid_endtime("");
            guarantorBean.setBank_card_number("");
            // The new row takes the sign mode last set by notifyAllActivity, default "0".
            // isEmptyListGuarantee uses that value to decide whether the authorization photo or
            // the bank card is required.
            guarantorBean.setIs_electronic_sign(iselectronicsign);
            guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
            objects.add(guarantorBean);
            guaranteeAdapter.addData(objects);
            // Because the footer sits after the data rows, index size is the footer. With 2 rows,
            // position 2 scrolls to the footer, which keeps the new row in view above it.
            rvList.scrollToPosition(guaranteeAdapter.getData().size());
            llAdd.setFocusable(true);
            // After an add, three or more rows hide the add footer. When the list has just reached
            // two rows, a full redraw rebinds the first row as well, not only the inserted one.
            if (guaranteeAdapter.getData().size() >= 3) {
                llAdd.setVisibility(View.GONE);
            } else if (guaranteeAdapter.getData().size() == 2) {
                guaranteeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws if the message is null, before the snackbar is shown.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment to receive update and notifyAllActivity calls; onDestroyView
        // unregisters it.
        ListenerManager1.getInstance().registerListtener(this);

        // BIND_AUTO_CREATE starts the service if it isn't running. The connection arrives later
        // through MyServiceConn, so service is still null when onCreate returns.
        if (!serviceBound) {
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the root view produced by super. unbinder is released in
        // onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Index of the row whose child was tapped last. onActivityResult writes the picked photo into
     * this row, so onItemChildClick must set it before getPhoto opens the camera or album.
     */
    int adapterPostion = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Set first so that a photo result returning later lands in the tapped row.
        adapterPostion = position;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.llStart: /**有效开始时间*/
                // The chosen date is formatted by DateUtils.toYYMMdd and stored as the start date
                // of the row at the position captured when the picker was built.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.llend: /**有效结束时间*/
                // Assigned to pvIDToTime before show(), because the custom finish, long-term and
                // cancel buttons inside the picker call pvIDToTime.
                pvIDToTime = newTimePickerInstance1(getActivity(), position,new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            case R.id.lllongEffective: /**与借款人关系*/
                try {
                    // The relationship options are a JSON ConFigBean stored under key
                    // "userrealition" in the "user" preferences. The picker lists the labels, and
                    // the matching value is stored as user_relationship_no.
                    SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                    String config = sharedPreferencesUtil.getString("userrealition", "");
                    if (!TextUtils.isEmpty(config)) {//配置bean
                        Gson gson = new Gson();
                        final ConFigBean conFigBean = gson.fromJson(config, ConFigBean.class);
                        final List<String> list = new ArrayList<>();
                        for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                            list.add(conFigBean.getOptions().get(i).getLabel());
                        }
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Maps the chosen label back to its value by comparing labels. If
                                // two options share a label, the last match in the list is stored.
                                String carType = list.get(options1);
                                for (int j = 0; j < conFigBean.getOptions().size(); j++) {
                                    if (conFigBean.getOptions().get(j).getLabel().equals(carType)) {
                                        guaranteeAdapter.getData().get(position).setUser_relationship_no(conFigBean.getOptions().get(j).getValue());
                                    }
                                }
                                guaranteeAdapter.getData().get(position).setUser_relationship(carType);
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        });
                        pvUserRealationShip.setPicker(list);
                    }
                } catch (Exception e) {

                }
                // Skips showing when no picker has been built yet, for example when the config is
                // empty on the first tap. Any exception while parsing the config is swallowed
                // above.
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }
                break;
            case R.id.rlPhoneIDPositive: /**身份证正面*/
                // Status 0 means an upload is running for that slot, so taps are ignored until it
                // finishes or fails. Every other status opens the photo dialog.
                if (guarantorBean.status_one != 0)
                    getPhoto(PHOTO_ONE, position);
                break;
            case R.id.rlPhoneIDRetive: /**身份证反面*/
                if (guarantorBean.status_two != 0)
                    getPhoto(PHOTO_TWO, position);
                break;
            case R.id.rlBookPositive: /**授权书*/
                if (guarantorBean.status_three != 0)
                    getPhoto(PHOTO_THREE, position);
                break;
            case R.id.rlBookRetive: /**手持授权书*/
                if (guarantorBean.status_four != 0)
                    getPhoto(PHOTO_FOUR, position);
                break;

            case R.id.tvDelete:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage("确认删除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the row at the position captured when delete was tapped.
                                // Fewer than five rows shows the add footer again, and when one
                                // row is left a full redraw rebinds it.
                                guaranteeAdapter.remove(position);
                                if (guaranteeAdapter.getData().size() < 5) {
                                    llAdd.setVisibility(View.VISIBLE);
                                }
                                if (guaranteeAdapter.getData().size() == 1) {
                                    guaranteeAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                builder.create().show();
                break;
        }
    }

    public void getPhoto(final int requestCode, final int position) {
        // Reads the slot's current local path to decide whether the dialog offers delete. The
        // requestCode chosen here is later echoed to onActivityResult to pick the slot.
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String[] type = null;
        String photo = "";
        switch (requestCode) {
            case PHOTO_ONE:
                photo = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                photo = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                photo = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                photo = guarantorBean.getPhotoFour();
                break;
        }
        // An empty path offers only the camera and album entries; a stored photo adds the delete
        // entry at index 2.
        if (TextUtils.isEmpty(photo)) {
            type = itemDialogNoDelet;
        } else {
            type = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0://拍照
                        isPhoto = true;
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // RxPermissions request with several permissions emits a single Boolean,
                        // which is true only when every listed permission is granted.
                        rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The camera opens only when external storage is
                                            // mounted and the device runs API 24 or later. It uses
                                            // the app's FileProvider authority to share the
                                            // capture file.
                                            if (hasSdcard()) {//有存储设备
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    EasyPhotos.createCamera(AssociatesFragment.this)
                                                            .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                            .setOriginalMenu(true,true,null)
                                                            .start(requestCode);
                                                }
                                            } else {//没有存储设备
                                                Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                Log.e("asd", "设备没有SD卡");
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1://从相册选择
                        isPhoto = false;
                        RxPermissions rxPermissions2 = new RxPermissions(getActivity());
                        rxPermissions2.request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The album picker allows a single image, so
                                            // onActivityResult always reads the first entry of the
                                            // result list.
                                            EasyPhotos.createAlbum(AssociatesFragment.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setCount(1)//最多选择一张图片
                                                    .setOriginalMenu(true,true,null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 2://删除
                        // Deleting clears the slot's path, upload name and server URL and resets
                        // its status to -2. getGuaranteeFragmentData will then send an empty URL
                        // for that slot.
                        switch (requestCode) {
                            case PHOTO_ONE:
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one = -2;
                                guarantorBean.photoOneName = "";
                                guarantorBean.photoOneUrl = "";
                                break;
                            case PHOTO_TWO:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two = -2;
                                guarantorBean.photoTwoName = "";
                                guarantorBean.photoTwoUrl = "";
                                break;
                            case PHOTO_THREE:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeName = "";
                                guarantorBean.photoThreeUrl = "";
                                break;
                            case PHOTO_FOUR:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourName = "";
                                guarantorBean.photoFourUrl = "";
                                break;
                        }
                        guaranteeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album screen returns a non-OK code and leaves the row untouched.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            // An adapterPostion at or past the end of the list returns early.
            if (guaranteeAdapter.getData().size() <= adapterPostion) {
                return;
            }
            switch (requestCode) {
                case PHOTO_ONE: {
                    // EasyPhotos returns the chosen photos under this extra key, and the first
                    // entry's path is the local file.
                    ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = resultPhotos1.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path);
                    // Status -1 marks the slot pending, so the startUpload call below picks it up.
                    // The fresh random name becomes the tag the service uses for this upload.
                    guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                }
                case PHOTO_TWO: {
                    ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = resultPhotos1.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                }
                case PHOTO_THREE: {
                    ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = resultPhotos1.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                }
                case PHOTO_FOUR: {
                    ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = resultPhotos1.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                }
            }
        }

    }

    /**
     * 上传所有待上传的图片，身份证照片先压缩再上传
     */
    private void startUpload() {
        // Logs the item count, which includes the footer row.
        Logger.i("convert——size", guaranteeAdapter.getItemCount());
        // Stops one short of getItemCount, which leaves out the single footer row added in
        // initData, so j visits each data row. Each pending slot (status -1) is switched to 0
        // before its asynchronous work starts, so a second call made while compression runs does
        // not send it twice.
        for (int j = 0; j < guaranteeAdapter.getItemCount() - 1; j++) {
            final GuarantorBean guarantorBean = guaranteeAdapter.getItem(j);
            if (guarantorBean.status_one == -1) {
                guarantorBean.status_one = 0;
                Luban.with(getActivity())
                        .load(new File(guarantorBean.getPhotoOne()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                //压缩后的文件使用随机名称
                                try {
                                    // Gives each compressed file a random MD5-based name with a
                                    // .jpeg extension; if building the name throws, an empty name
                                    // is returned.
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                // The last argument is the slot number (1 to 4) that the service
                                // echoes back as photoModel in its handler messages. If
                                // compression fails, onError sets the slot to status 2, so a
                                // long press offers a retry.
                                service.photoupload(file, guarantorBean.getId(), FRAGMENT_TYPE, guarantorBean.photoOneName, 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                guarantorBean.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            // Same compression path as the ID front slot, reported to the service as slot 2.
            if (guarantorBean.status_two == -1) {
                guarantorBean.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(guarantorBean.getPhotoTwo()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                //压缩后的文件使用随机名称
                                try {
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                service.photoupload(file, guarantorBean.getId(), FRAGMENT_TYPE, guarantorBean.photoTwoName, 2);
                            }

                            @Override
                            public void onError(Throwable e) {
                                guarantorBean.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            // The authorization letter photos in slots 3 and 4 skip compression and upload the
            // original file directly.
            if (guarantorBean.status_three == -1) {
                guarantorBean.status_three = 0;
                service.photoupload(new File(guarantorBean.getPhotoThree()), guarantorBean.getId(), FRAGMENT_TYPE, guarantorBean.photoThreeName, 3);
            }
            if (guarantorBean.status_four == -1) {
                guarantorBean.status_four = 0;
                service.photoupload(new File(guarantorBean.getPhotoFour()), guarantorBean.getId(), FRAGMENT_TYPE, guarantorBean.photoFourName, 4);
            }
        }
        // A single redraw after the loop shows every slot that just moved to status 0.
        guaranteeAdapter.notifyDataSetChanged();
    }

    private void withLs(final GuarantorBean guarantorBean) {
    }

    /**
     * Sign mode applied to newly added rows. "0" makes the authorization letter photo required in
     * isEmptyListGuarantee, and "1" makes the bank card number required.
     */
    public String iselectronicsign = "0";

    @Override
    public void update(CreditBean creditBean) {
        // Rows are rebuilt only when the credit data has at least one associated person and a
        // non-empty sign mode on the primary lender. Otherwise the list is hidden and the no-data
        // view is shown.
        if (creditBean.getAssociated_person_info() != null && creditBean.getAssociated_person_info().size() > 0 && !TextUtils.isEmpty(creditBean.getPrimary_lender_info().getIs_electronic_sign())) {//有关联人
            rvList.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);

            list = new ArrayList<>();
            SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
            for (int i = 0; i < creditBean.getAssociated_person_info().size(); i++) {
                GuarantorBean guarantorBean = new GuarantorBean();
                guarantorBean.setApplicant_id(creditBean.getAssociated_person_info().get(i).getApplicant_id());
                guarantorBean.setPhotoOne(creditBean.getAssociated_person_info().get(i).getIdcard_positive_url());
                guarantorBean.photoOneUrl = creditBean.getAssociated_person_info().get(i).getIdcard_positive_url();
                // Photos from the server are marked status 1 even when their URL is empty.
                // isEmptyListGuarantee then checks slots 3 and 4 only when a path is present.
                guarantorBean.status_one = 1;
                guarantorBean.setPhotoTwo(creditBean.getAssociated_person_info().get(i).getIdcard_back_url());
                guarantorBean.photoTwoUrl = creditBean.getAssociated_person_info().get(i).getIdcard_back_url();
                guarantorBean.status_two = 1;
                guarantorBean.setPhotoThree(creditBean.getAssociated_person_info().get(i).getCredit_authorization_url());
                guarantorBean.photoThreeUrl = creditBean.getAssociated_person_info().get(i).getCredit_authorization_url();
                guarantorBean.status_three = 1;
                guarantorBean.setPhotoFour(creditBean.getAssociated_person_info().get(i).getHandheld_authorization_url());
                guarantorBean.photoFourUrl = creditBean.getAssociated_person_info().get(i).getHandheld_authorization_url();
                guarantorBean.status_four = 1;
                // A missing bank card number becomes an empty string, so later checks see a string
                // rather than null.
                if (!TextUtils.isEmpty(creditBean.getAssociated_person_info().get(i).getBank_card_number())) {
                    guarantorBean.setBank_card_number(creditBean.getAssociated_person_info().get(i).getBank_card_number());
                } else {
                    guarantorBean.setBank_card_number("");
                }

                // Each rebuild gives every row a new random id, so ids handed to the service by an
                // earlier update or getData are not reused.
                guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                guarantorBean.setName(creditBean.getAssociated_person_info().get(i).getName());
                guarantorBean.setmID(creditBean.getAssociated_person_info().get(i).getIdcard());
                String config = sharedPreferencesUtil.getString("userrealition", "");
                // Turns the stored relationship value into its display label. When the config is
                // empty or has no match, the label stays unset and validation asks for it, while
                // user_relationship_no still gets the raw value below.
                if (!TextUtils.isEmpty(config)) {//配置bean
                    Gson gson = new Gson();
                    final ConFigBean conFigBean = gson.fromJson(config, ConFigBean.class);
                    for (int j = 0; j < conFigBean.getOptions().size(); j++) {
                        if (conFigBean.getOptions().get(j).getValue().equals(creditBean.getAssociated_person_info().get(i).getUser_relationship())) {
                            guarantorBean.setUser_relationship(conFigBean.getOptions().get(j).getLabel());
                        }
                    }
                }
                guarantorBean.setUser_relationship_no(creditBean.getAssociated_person_info().get(i).getUser_relationship());
                guarantorBean.setIs_electronic_sign(creditBean.getPrimary_lender_info().getIs_electronic_sign());
                guarantorBean.setMobile(creditBean.getAssociated_person_info().get(i).getMobile());
                guarantorBean.setFamily_address(creditBean.getAssociated_person_info().get(i).getFamily_address());
                guarantorBean.setIssue_authority(creditBean.getAssociated_person_info().get(i).getIssue_authority());
                guarantorBean.setIdcard_valid_starttime(creditBean.getAssociated_person_info().get(i).getIdcard_valid_starttime());
                guarantorBean.setIdcard_valid_endtime(creditBean.getAssociated_person_info().get(i).getIdcard_valid_endtime());
                list.add(guarantorBean);
            }
            // When the service isn't connected yet, the list stays in the list field and
            // onServiceConnected registers it on the first connection.
            guaranteeAdapter.setNewData(list);
            if (service != null) {
                service.setHashMap1(list, FRAGMENT_TYPE);
            }
        } else {
            rvList.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows built by the last update call. onServiceConnected reads it to decide between
     * registering these rows and creating a blank one.
     */
    private ArrayList<GuarantorBean> list;
    /**
     * 0 until the first service connection. Later connections take the second branch in
     * onServiceConnected and append the service's stored list.
     */
    int firstInActivity = 0;

    @Override
    public void notifyAllActivity(String sign) {
        // Stored for rows added later, then written into every existing row so validation and the
        // adapter follow the new mode.
        iselectronicsign = sign;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            guaranteeAdapter.getData().get(i).setIs_electronic_sign(sign);
        }
        guaranteeAdapter.notifyDataSetChanged();
    }

    public List<CreditBean.AssociatedPersonInfoBean> getGuaranteeFragmentData() {
        // Builds the submission list from the rows. It sends the uploaded photo URLs rather than
        // local paths, and the relationship value rather than its label. An empty adapter gives an
        // empty list.
        List<CreditBean.AssociatedPersonInfoBean> list = new ArrayList<>();
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            CreditBean.AssociatedPersonInfoBean associatedPersonInfoBean = new CreditBean.AssociatedPersonInfoBean();
            associatedPersonInfoBean.setApplicant_id(guaranteeAdapter.getData().get(i).getApplicant_id());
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. Any exception from unregistering the listener
        // is ignored.
        unbinder.unbind();
        try {
            ListenerManager1.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }
    }

    public boolean isCompleteGuarantee() {
        // Counts non-empty fields among relationship, name, mobile, ID number and the first three
        // photo paths across all rows, and returns true if any is set. One row with only a name
        // gives x = 1 and true; an empty list gives false.
        int x = 0;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean mGuarantorBean = guaranteeAdapter.getData().get(i);
            if (!TextUtils.isEmpty(mGuarantorBean.getUser_relationship())) {//关系
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getName())) {//姓名
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getMobile())) {//手机号
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getmID())) {//身份证号
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoOne())) {//身份证正面
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoTwo())) {//身份证反面
                x++;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoThree())) {//授权书
                x++;
            }
        }
        if (x > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEmptyListGuarantee() {
        // Checks rows in order and stops at the first problem, showing a toast that numbers rows
        // from 1 (index 0 is "关联人1"). It returns true only when every row passes every check.
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean mGuarantorBean = guaranteeAdapter.getData().get(i);
            if (TextUtils.isEmpty(mGuarantorBean.getPhotoOne())) {//身份证正面
                Toast.makeText(getActivity(), "请上传关联人" + (i + 1)+"身份证人像面照片", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(mGuarantorBean.getPhotoTwo())) {//身份证反面
                Toast.makeText(getActivity(), "请上传关联人" + (i + 1)+"身份证国徽面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (TextUtils.isEmpty(mGuarantorBean.getName())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "姓名", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(mGuarantorBean.getmID())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "身份证号码", Toast.LENGTH_SHORT).show();
                return false;
            }else
            {
                // When validateCard throws, the exception is swallowed and the row continues to
                // the later checks as if the number were valid.
                try{
                    if (!StringUtil.validateCard(mGuarantorBean.getmID())) {
                        Toast.makeText(getActivity(), "请输入合法的关联人" + (i + 1) + "身份证", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }catch (Exception e){

                }
            }
            if (TextUtils.isEmpty(mGuarantorBean.getFamily_address())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "家庭住址", Toast.LENGTH_SHORT).show();
                return false;
            }else if (TextUtils.isEmpty(mGuarantorBean.getIssue_authority())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "签发机构", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
                Toast.makeText(getActivity(), "请选择关联人" + (i + 1) + "有效期开始", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
                Toast.makeText(getActivity(), "请选择关联人" + (i + 1) + "有效期结束", Toast.LENGTH_SHORT).show();
                return false;
            }else if (!mGuarantorBean.getIdcard_valid_endtime().equals("长期")){
                if (DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_endtime())/1000<=DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_starttime())/1000){
                    Toast.makeText(getActivity(),"有效期结束时间需要大于开始时间",Toast.LENGTH_SHORT).show();
                    return false;
                }else if (DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_endtime())/1000<=System.currentTimeMillis()/1000){
                    Toast.makeText(getActivity(),"有效期结束时间需要大于当前时间",Toast.LENGTH_SHORT).show();
                    return false;
                }else if (DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_starttime())/1000>=System.currentTimeMillis()/1000){
                    Toast.makeText(getActivity(),"有效期开始时间需要小于当前时间",Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // Offline signing ("0") requires the authorization letter photo; online signing ("1")
            // requires the bank card number further down.
            if (mGuarantorBean.getIs_electronic_sign().equals("0")) { //线下
                if (TextUtils.isEmpty(mGuarantorBean.getPhotoThree())) {//授权书
                    Toast.makeText(getActivity(), "请上传关联人" + (i + 1)+"授权书照片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (TextUtils.isEmpty(mGuarantorBean.getUser_relationship())) {//关系
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1)+"与申请人关系", Toast.LENGTH_SHORT).show();
                return false;
            }else if (TextUtils.isEmpty(mGuarantorBean.getMobile())) {//手机号
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1)+"手机号", Toast.LENGTH_SHORT).show();
                return false;
            }else
            {
                if (!VerificationUtils.checkCellphone(mGuarantorBean.getMobile())) {
                    Toast.makeText(getActivity(), "请检查关联人" + (i + 1)+"手机号码", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (mGuarantorBean.getIs_electronic_sign().equals("1")) { //线上
                if (TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {//银行卡号
                    Toast.makeText(getActivity(), "请填写关联人" + (i + 1)+"本人的银行卡号", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // ID front and back must both have status 1. Slots 3 and 4 must reach 1 only when they
            // hold a path, so an empty handheld slot doesn't block submission.
            if (mGuarantorBean.status_one != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (mGuarantorBean.status_two != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoThree()) && mGuarantorBean.status_three != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!TextUtils.isEmpty(mGuarantorBean.getPhotoFour()) && mGuarantorBean.status_four != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }


    public static boolean hasSdcard() {
        // Storage counts as present only when its state equals MEDIA_MOUNTED; read-only or removed
        // storage returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler registered under FRAGMENT_TYPE before unbinding, and unbinds only
        // while serviceBound is still true.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        if (serviceBound) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    public String getFlag() {
        // Assumes the host activity is a CreditManagerActivity; any other host makes this cast
        // throw ClassCastException.
        return ((CreditManagerActivity) getActivity()).getFlag();
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast to ImageUploadService.LocalBinder works because the service returns that
            // binder type, which hands back the service object directly.
            AssociatesFragment.this.service = ((ImageUploadService.LocalBinder) binder).getService();
            AssociatesFragment.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            serviceBound = true;
            // On the first connection, rows from an earlier update are registered with the
            // service; otherwise getData creates one blank row. On later connections the list
            // stored under FRAGMENT_TYPE is fetched and appended with addData.
            if (firstInActivity == 0) {//初始化
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    AssociatesFragment.this.service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                GuarantorList = (ArrayList) AssociatesFragment.this.service.getHashMap1().get(FRAGMENT_TYPE);
                guaranteeAdapter.addData(AssociatesFragment.this.GuarantorList);
            }
        }

        /**
         * 当该组件被系统杀死了之后调用
         * */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // With service set to null, onStart, update and onDestroy skip their service calls;
            // serviceBound is set to false.
            service = null;
            serviceBound = false;
        }
    }

    /**
     * Built without an explicit Looper, so messages are handled on the thread that created the
     * fragment. message.what 0 is progress, 1 success, 2 failure, 4 extracted identity fields, 5
     * failed check and 6 loading; each carries the photo's tag and, for codes 0 to 2, the slot
     * number.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int position = 0;
            switch (message.what) {
                case 0://进度
                    Bundle bundle = message.getData();
                    int progress = bundle.getInt("progress");
                    String photoName = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    // The adapter finds the slot from the tag (the upload name) and the slot
                    // number 1 to 4, then shows the progress value.
                    guaranteeAdapter.updateItemWhenUploading(progress, photoName, photoModel);
                    break;
                case 1://成功
                    Bundle data = message.getData();
                    position = data.getInt("position");
                    String url = data.getString("tag");
                    photoModel = data.getInt("photoModel");
                    // On success, the tag holds the uploaded file's URL and is passed to the
                    // adapter with the slot number.
                    guaranteeAdapter.updateItemWhenFinished(url, photoModel);
                    break;
                case 2:
                    Bundle failbundle = message.getData();
                    position = failbundle.getInt("position");
                    photoName = failbundle.getString("tag");
                    photoModel = failbundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(photoName, photoModel);
                    break;
                case 4:
                    Bundle checkdata = message.getData();
                    photoName = checkdata.getString("tag");
                    String name = checkdata.getString("name");
                    String idcard = checkdata.getString("idcard");
                    String address = checkdata.getString("address");
                    String authority = checkdata.getString("authority");
                    String starttime = checkdata.getString("starttime");
                    String endtime = checkdata.getString("endtime");
                    // Copies name, ID number, address, issuing authority and validity dates into
                    // the row that owns the tagged photo.
                    guaranteeAdapter.setCheckData(photoName, name, idcard, address, authority, starttime, endtime);
                    break;
                case 5:
                    Bundle checkfaildata = message.getData();
                    photoName = checkfaildata.getString("tag");
                    String msg = checkfaildata.getString("msg");
                    // Marks the tagged photo's check as failed and shows the service's message as
                    // a toast.
                    guaranteeAdapter.setFailData(photoName);
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Bundle checkLoginData = message.getData();
                    photoName = checkLoginData.getString("tag");
                    guaranteeAdapter.setLogingData(photoName);
                    break;
            }
            // Returning true marks each message as handled, including codes not listed in the
            // switch.
            return true;
        }
    });
    /**有效结束*/
    public TimePickerView newTimePickerInstance1(Context context,int postion, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // Builds the end-date picker; it starts on today and accepts dates from 1900 to 2100.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so (1900, 0, 1) is 1 January 1900 and (2100, 11, 31) is 31
        // December 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        // The six flags show year, month and day and hide hour, minute and second.
        TimePickerView mTimePickerView = new TimePickerView.Builder(context, onTimeSelectListener)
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
                    // The custom layout replaces the built-in buttons. These listeners run only
                    // after build() returns and onItemChildClick has stored the picker in
                    // pvIDToTime.
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvlong= (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheel's date to the OnTimeSelectListener
                                // passed in, which stores it as the row's end date.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The long-term button bypasses the wheel and writes 9999-12-30 as
                                // the end date of the row at postion, captured when the picker was
                                // built.
                                guaranteeAdapter.getData().get(postion).setIdcard_valid_endtime("9999-12-30");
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

        return mTimePickerView;
    }

}
