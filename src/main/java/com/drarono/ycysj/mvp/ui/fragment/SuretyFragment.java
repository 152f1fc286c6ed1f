/*
 * Collects a guarantor's details and four photos in a one-row list and sends the photos to a bound
 * ImageUploadService. onCreate binds the service. When it connects, the fragment either seeds the
 * adapter with a blank row or reloads the rows the service kept under FRAGMENT_TYPE, and it
 * registers mHandler so that progress, results and recognised card fields flow back into
 * SuretyAdapter. Tapping a photo slot opens a camera, album or delete chooser; the picked file
 * returns through onActivityResult, and startUpload sends every slot whose status is -1. Each
 * slot's status goes from -2 (empty) to -1 (picked, waiting) to 0 (sent), with 2 set when
 * compression fails.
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
import android.net.Uri;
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
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerSuretyComponent;
import com.drarono.ycysj.mvp.contract.SuretyContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SuretyPresenter;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.SuretyAdapter;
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
 * Acts as the SuretyContract.View for the injected SuretyPresenter and receives row child clicks
 * from SuretyAdapter through onItemChildClick.
 */
public class SuretyFragment extends BaseSupportFragment<SuretyPresenter> implements SuretyContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    /**
     * Key under which this fragment's handler and row list are stored in the shared upload
     * service; startUpload also passes it with every upload.
     */
    public static final String FRAGMENT_TYPE = "SuretyPeopleFragment";
    //文件
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;

    /**
     * Activity request codes, one per photo slot; getPhoto, the delete branch and onActivityResult
     * all switch on them to pick the slot. They only need to differ from one another.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * Chooser entries are take photo, pick from album and delete; the delete entry sits at index 2
     * and is offered only when the slot already has a path.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};

    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;

    /**
     * 证件有效期开始日期选择器
     */
    private TimePickerView pvIDFromTime;
    /**
     * 证件有效期结束日期选择器
     */
    private TimePickerView pvIDToTime;


    /**
     * Holds the rows; every read and write of guarantor data in this class goes through its data
     * list.
     */
    private SuretyAdapter guaranteeAdapter;
    Unbinder unbinder;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, so code that runs before the
     * connection sees null.
     */
    private ImageUploadService service;

    public static SuretyFragment newInstance() {
        SuretyFragment fragment = new SuretyFragment();
        return fragment;
    }

    /**
     * Dagger injects the presenter for this view, using the app-wide component plus this fragment
     * as the view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSuretyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    private ArrayList<GuarantorBean> list;
    public ArrayList<GuarantorBean> GuarantorList;
    /**
     * The list built by getData; it is handed both to the adapter and to the service, so both work
     * on the same row objects.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;


    private MyServiceConn myServiceConn;
    /**
     * Becomes true only in onServiceConnected; onDestroy unbinds only when it is true.
     */
    boolean isServiceBound;

    boolean isPhoto;

    /**
     * Binding starts here, before the view exists; the connection callback arrives later and then
     * fills the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isServiceBound == false) {
            myServiceConn = new MyServiceConn();
            // BIND_AUTO_CREATE starts the service if needed, so the binding alone keeps it alive
            // while this fragment is bound.
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_surety, container, false);
    }


    /**
     * Long-press retry popup; each long press replaces it, and its tvR button dismisses it after
     * starting the retry.
     */
    private CustomPopWindow popWindow;
    /**
     * Parallel lists of relationship labels and ids; index i in one matches index i in the other,
     * which the relationship picker relies on.
     */
    List<String> nameList = new ArrayList<>();
    List<String> nameIdList = new ArrayList<>();

    /**
     * Fills the relationship lists and wires the RecyclerView; it must run before the service
     * connects, because getData and the reload path both use guaranteeAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        try {
            // Reads cached relationship options stored as JSON under "relationship_picc" in the
            // "user" preferences; an empty value leaves both lists empty.
            String str = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("relationship_picc", "");
            if (!TextUtils.isEmpty(str)) {
                ConFigBean conFigBean = new Gson().fromJson(str, ConFigBean.class);
                // Each option adds its label and value at the same position, so selection index 3
                // gives label 3 and id 3.
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    nameList.add(conFigBean.getOptions().get(i).getLabel());
                    nameIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }
        } catch (Exception e) {
        }


        // Adds a half-dpi divider in the background colour between rows.
        rvList.addItemDecoration(new
                HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; the row arrives only when the service connects. getFlag needs
        // the host activity to be a PiccCreditManagerActivity.
        guaranteeAdapter = new SuretyAdapter(new ArrayList<>(), getFlag());
        guaranteeAdapter.setOnItemChildClickListener(this);
        // After binding, the adapter owns the RecyclerView, and notifyDataSetChanged calls
        // elsewhere redraw it.
        guaranteeAdapter.bindToRecyclerView(rvList);

        setListeners();
    }

    /**
     * Re-registers the handler on every start, because onServiceConnected runs only once per
     * binding while the fragment can restart several times.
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

    /**
     * Seeds a single blank row: all four slots at -2, empty name and id number, and a random id
     * made from the MD5 of a dash-free UUID.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        guarantorBean.setName("");
        guarantorBean.setmID("");
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        // Registering the same list with the service lets a later connection restore these rows
        // through getHashMap1.
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }

    /**
     * Long-press on a photo slot is the retry path; it does anything only when that slot's status
     * is 2.
     */
    protected void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position1) {
                GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position1);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) contentView.findViewById(R.id.tvR);

                // A new popup is built on every long press, even when the slot's status means it
                // is never shown.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .create();

                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The y offset centres the popup on the slot: for a 200 px slot and an
                            // 80 px popup it is -(100 + 40) = -140, lifting the popup from below
                            // the slot so that its middle lines up with the slot's middle.
                            popWindow.showAsDropDown(view, 0, -((view.getHeight() / 2) + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Setting -1 puts the slot back in the queue; startUpload then
                                    // moves it to 0 and sends it again.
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
                            popWindow.showAsDropDown(view, 0, -((view.getHeight() / 2) + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    guarantorBean.status_two = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }

                                }
                            });


                        }


                        break;
                    case R.id.rlBookPositive:
                        if (guarantorBean.status_three == 2) {
                            popWindow.showAsDropDown(view, 0, -((view.getHeight() / 2) + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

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
                            popWindow.showAsDropDown(view, 0, -((view.getHeight() / 2) + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    guarantorBean.status_four = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }

                                }
                            });


                        }

                        break;
                }


                // Returning true consumes the long press in every case, so it never falls through
                // to a normal click.
                return true;

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message in a snackbar; a null message fails the precondition check.
     */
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

    }

    /**
     * Binds the ButterKnife fields to the view made by the base class; initData uses rvList, so it
     * depends on this binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Releases the view bindings; view fields must not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Row of the most recent child tap; onActivityResult uses it because the picker result carries
     * no row index.
     */
    int adapterPostion = 0;

    /**
     * Sends each tapped part of a row to its handler: photo slots open the chooser, the
     * relationship cell opens an options picker, and the two validity cells open date pickers,
     * each writing into the tapped row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapterPostion = position;
        GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {

            case R.id.rlPhoneIDPositive:
                // Status 0 means the slot has been sent and is still in progress, so taps are
                // ignored until the handler or a failure moves it on.
                if (guarantorBean.status_one != 0) {
                    getPhoto(PHOTO_ONE, position);
                }
                break;

            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);
                }
                break;
            case R.id.rlBookPositive:
                if (guarantorBean.status_three != 0) {
                    getPhoto(PHOTO_THREE, position);
                }
                break;
            case R.id.rlBookRetive:
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);
                }
                break;
            case R.id.lllongEffective:

                // The picker is built only when relationship options loaded; otherwise any earlier
                // picker is shown again, or nothing if none was ever built.
                try {
                    if (nameList != null && nameList.size() > 0) {
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(),
                                new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // The chosen index picks both the label and the id, so row
                                        // fields stay paired with the option lists.
                                        String carType = nameList.get(options1);
                                        guaranteeAdapter.getData().get(position).setUser_relationship_no(nameIdList.get(options1));


                                        guaranteeAdapter.getData().get(position).setUser_relationship(carType);
                                        guaranteeAdapter.notifyDataSetChanged();

                                    }
                                });

                        pvUserRealationShip.setPicker(nameList);
                    }
                } catch (Exception e) {
                }


                // Shown outside the try so that a failure while building falls back to an earlier
                // picker rather than skipping the tap.
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }
                break;
            // Start date uses the shared factory picker and stores the date as a yyyy-MM-dd style
            // string through DateUtils.toYYMMdd.
            case R.id.rl_validity_start:
                //证件有效期开始
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            // End date uses the custom picker below, which adds a button that writes a fixed end
            // date without going through the time listener.
            case R.id.rl_validity_end:

                //证件有效期结束
                pvIDToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));

                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
        }
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED; the camera path refuses to start
     * otherwise.
     */
    public static boolean hasSdcard() {

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    /**
     * Opens the chooser for one photo slot of one row; the requestCode both names the slot and
     * comes back with the picker result.
     */
    public void getPhoto(int requestCode, int position) {
        GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String[] type;
        String str = "";
        switch (requestCode) {
            case PHOTO_ONE:
                str = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                str = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                str = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                str = guarantorBean.getPhotoFour();
                break;
        }
        // An empty path gives the two-item list, so index 2 (delete) can be chosen only for a slot
        // that already holds a photo.
        if (TextUtils.isEmpty(str)) {
            type = itemDialogNoDelet;
        } else {
            type = itemDialog;
        }


        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(type, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chooser index matches the itemDialog order: 0 camera, 1 album, 2 delete.
                switch (which) {
                    case 0:
                        isPhoto = true;
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // RxPermissions emits one combined boolean that is true only when every
                        // requested permission is granted.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) { // 在android 6.0之前会默认返回true
                                    // 已经获取权限
                                    if (hasSdcard()) {
                                        // The file-provider authority has to match the one the app
                                        // declares, or the camera cannot write its output file.
                                        EasyPhotos.createCamera(SuretyFragment.this).setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                .setOriginalMenu(true, true,null).start(requestCode);
                                    } else {
                                        Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                        break;
                    case 1:
                        isPhoto = false;
                        RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                        // The album needs only storage permissions; setCount(1) limits the pick to
                        // one photo, which onActivityResult assumes by reading index 0.
                        rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) { // 在android 6.0之前会默认返回true
                                    EasyPhotos.createAlbum(SuretyFragment.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                            .setCount(1)
                                            .setOriginalMenu(true, true,null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false).start(requestCode);

                                } else {

                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });



                        break;
                    // Delete clears the local path, the upload name and the server URL and returns
                    // the slot to -2, so isGuarantorEmpty will again ask for this photo.
                    case 2:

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


                    default:
                        break;
                }

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Takes the picked photo for the slot named by requestCode, stores it on the last tapped row,
     * marks it -1 with a fresh random upload name and starts the upload pass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled or failed pick leaves the slot exactly as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PHOTO_ONE:
            case PHOTO_TWO:
            case PHOTO_THREE:
            case PHOTO_FOUR:

                // adapterPostion is the row from the last tap; a position past the last row
                // returns early.
                if (guaranteeAdapter.getData().size() <= adapterPostion) {

                    return;
                }

                ArrayList<Photo> resultPhotos;
                String path;

                switch (requestCode) {
                    case PHOTO_ONE:
                        // EasyPhotos returns its selection under this extra key; only the first
                        // photo is used, matching the count of one.
                        resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = resultPhotos.get(0).path;
                        guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path);
                        guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                        // Every new pick gets a fresh name from the MD5 of a random UUID, so a
                        // replaced photo is not sent under the previous name.
                        guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));

                        // startUpload scans all rows, not only this one, so any other slot still
                        // at -1 is sent in the same pass.
                        startUpload();

                        break;
                    case PHOTO_TWO:

                        resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = resultPhotos.get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(path);
                        guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));

                        startUpload();

                        break;
                    case PHOTO_THREE:
                        resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = resultPhotos.get(0).path;
                        guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(path);
                        guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));

                        startUpload();

                        break;
                    case PHOTO_FOUR:

                        resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                        path = resultPhotos.get(0).path;

                        guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(path);
                        guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));

                        startUpload();
                        break;
                }
                break;
        }
    }

    /**
     * Sends every slot of every row whose status is -1. Slots one and two are compressed with
     * Luban first and uploaded from the compression callback; slots three and four are uploaded
     * directly from their stored paths.
     */
    private void startUpload() {
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {
            GuarantorBean item = guaranteeAdapter.getItem(i);

            // Status moves to 0 before the asynchronous work starts, so a second call made before
            // the callback cannot send the same slot twice.
            if (item.status_one == -1) {
                item.status_one = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))//传人要压缩的图片
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // The filter excludes empty paths and GIF files from compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            // Compressed output is named with a random MD5 plus .jpeg; if hashing
                            // throws, the name returned is the empty string.
                            @Override
                            public String rename(String filePath) {
                                String result = "";
                                try {
                                    result = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return result;
                            }
                        }) .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        // The upload is keyed by the row id, this fragment's key, the slot's
                        // upload name and the slot number 1 to 4; handler messages later return a
                        // tag and photoModel to the adapter.
                        service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                    }

                    // If compression fails, no upload starts, and the slot is marked failed (status 2).
                    @Override
                    public void onError(Throwable e) {
                        // Status 2 is the value that enables the long-press retry popup for this
                        // slot.
                        item.status_one = 2;
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                }).launch();
            }
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoTwo()))//传人要压缩的图片
                        .ignoreBy(100)
                        .setTargetDir(getPath())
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
                                String result = "";
                                try {
                                    result = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return result;
                            }
                        }) .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        item.status_two = 2;
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                }).launch();
            }
            // Slots three and four skip compression and send the chosen file as it is.
            if (item.status_three == -1) {
                item.status_three = 0;
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
        }
        // Redraws every row so that slots moved to 0 show their in-progress state at once.
        guaranteeAdapter.notifyDataSetChanged();

    }

    /**
     * Casts the host activity, so this fragment can only live inside PiccCreditManagerActivity;
     * otherwise it throws ClassCastException.
     */
    public String getFlag() {
        return ((PiccCreditManagerActivity) getActivity()).getFlag();
    }

    /**
     * Detaching the handler stops the service from posting into this fragment after it is
     * destroyed; unbinding happens only if a connection was made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        if (isServiceBound == true) {
            _mActivity.unbindService(myServiceConn);
        }

    }

    /**
     * Receives the local binder of ImageUploadService and decides whether to create fresh rows or
     * restore the service's copy.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {

            service = ((ImageUploadService.LocalBinder) binder).getService();
            // Registers the handler at once, because uploads may already be reporting progress for
            // restored rows.
            service.setHandler(FRAGMENT_TYPE, mHandler);
            isServiceBound = true;
            // The first connection seeds data; later connections of the same instance reload the
            // rows the service kept under FRAGMENT_TYPE.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                GuarantorList = service.getHashMap1().get(FRAGMENT_TYPE);
                // addData appends to whatever the adapter already holds.
                guaranteeAdapter.addData(GuarantorList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // After a disconnect, the service is null and onDestroy will not try to unbind.
            service = null;
            isServiceBound = false;
        }
    }

    /**
     * Counts whether onServiceConnected has already seeded data; 0 means not yet.
     */
    int firstInActivity = 0;
    /**
     * True when any photo URL, name, id number, mobile or relationship of the first row is
     * non-empty; this assumes at least one row exists.
     */
    public boolean isEditGuarantor() {
        return !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName()) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID()) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile()) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getUser_relationship_no()) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl) ||
                !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl);
    }

    /**
     * Validates the first row in a fixed order, shows a toast for the first problem and returns
     * true; it returns false only when every check passes.
     */
    public boolean isGuarantorEmpty() {


        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)) {
            ToastUtil.showToast("请上传人像面", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)) {
            ToastUtil.showToast("请上传国徽面", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName())) {
            ToastUtil.showToast("请输入姓名", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID())) {
            ToastUtil.showToast("请输入身份证号", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择配偶有效期开始", Toast.LENGTH_SHORT).show();
            return true;
        }

        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择配偶有效期结束", Toast.LENGTH_SHORT).show();
            return true;
        }

        // The fixed "9999-12-30" end date, written by the picker's extra button, skips all three
        // date-order checks.
        if (!guaranteeAdapter.getData().get(0).getIdcard_valid_endtime().equals("9999-12-30")) {
            //判断 结束日期需要大于开始日期 且结束日期需要在当前日期之后
            if ((DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime())) / 1000 <=
                    (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime())) / 1000) {
                //结束时间需要大于开始时间
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return true;
            }

            // Times are compared in whole seconds. For example, start 2020-01-01 and end
            // 2019-06-01 fails the first check, and an end date already past fails the second.
            long current = System.currentTimeMillis() / 1000;
            if ((DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime())) / 1000 <= current) {
                //结束时间需要大于当前时间
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }

            // The start date must be strictly earlier than now in seconds, so a start date in the
            // future is rejected.
            if ((DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime())) / 1000 >= current) {
                //开始时间需要小于当前时间
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }

        }

        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_LONG);
            return true;
        }
        // A non-empty mobile must also pass VerificationUtils.checkCellphone.
        if (!VerificationUtils.checkCellphone(guaranteeAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getUser_relationship_no())) {
            ToastUtil.showToast("请选择与借款人关系", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)) {
            ToastUtil.showToast("请上传银行征信授权书", Toast.LENGTH_LONG);
            return true;
        }

        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)) {
            ToastUtil.showToast("请上传授权书签名照", Toast.LENGTH_LONG);
            return true;
        }


        return false;
    }

    /**
     * Builds the request bean from the first row only: the four uploaded photo URLs go into
     * photo_info, and the identity, validity dates, mobile, name and relationship id go into
     * basic_info.
     */
    public PiccCreditManagerBean.GuarantorInfoBean getGuarantorData() {
        PiccCreditManagerBean.GuarantorInfoBean guarantor_info = new PiccCreditManagerBean.GuarantorInfoBean();
        PiccCreditManagerBean.GuarantorInfoBean.PhotoInfoBeanXX photo_info = new PiccCreditManagerBean.GuarantorInfoBean.PhotoInfoBeanXX();
        photo_info.setSfzrxm_url(guaranteeAdapter.getData().get(0).photoOneUrl);
        photo_info.setSfzghm_url(guaranteeAdapter.getData().get(0).photoTwoUrl);
        photo_info.setYhzxsqs_url(guaranteeAdapter.getData().get(0).photoThreeUrl);
        photo_info.setShsqzz_url(guaranteeAdapter.getData().get(0).photoFourUrl);




        guarantor_info.setPhoto_info(photo_info);
        PiccCreditManagerBean.GuarantorInfoBean.BasicInfoBeanXX basic_info = new PiccCreditManagerBean.GuarantorInfoBean.BasicInfoBeanXX();
        basic_info.setIdcard(guaranteeAdapter.getData().get(0).getmID());
        basic_info.setIdcard_valid_starttime(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime());
        basic_info.setIdcard_valid_endtime(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime());

        basic_info.setMobile(guaranteeAdapter.getData().get(0).getMobile());
        basic_info.setName(guaranteeAdapter.getData().get(0).getName());
        basic_info.setUser_relationship_id(guaranteeAdapter.getData().get(0).getUser_relationship_no());
        guarantor_info.setBasic_info(basic_info);
        return guarantor_info;
    }


    /**
     * Date-only picker for the validity end, ranging from 1900-01-01 to 2100-12-31 (Calendar
     * months count from 0) and opening on today, with a custom layout whose three buttons are
     * wired below.
     */
    public TimePickerView newTimePickerInstance1(Context context,
                                                 final int position,
                                                 TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Month 0 is January and month 11 is December, so the range covers whole years.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        return (new TimePickerView.Builder(context, onTimeSelectListener))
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
                    // The buttons use pvIDToTime, which is assigned only after build returns; this
                    // works because clicks can happen only after onItemChildClick has stored the
                    // picker.
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvlong = (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheel's date to the OnTimeSelectListener,
                                // which writes the end date into the row.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Writes the fixed end date straight into the row without calling
                                // the time listener; validation later recognises this value and
                                // skips date checks.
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

    private OptionsPickerView pvUserRealationShip;//与借款人关系

    /**
     * Receives messages from the upload service on the main thread and passes each to the adapter;
     * the message's what value chooses the update.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            String tag;
            switch (message.what) {
                //上传进度
                case 0:
                    Bundle bundle;
                    int progeress;
                    int photoModel;
                    // Progress messages carry progress, tag and photoModel in their data bundle.
                    bundle = message.getData();
                    progeress = bundle.getInt("progress");
                    tag = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progeress, tag, photoModel);




                    break;
                // Finished (1) and failed (2) messages pass only tag and photoModel on to the
                // adapter.
                case 1:
                    String tag4;
                    int photoModel4;

                    Bundle bundle4;
                    bundle4 = message.getData();

                    bundle4.getInt("position");
                    tag4 = bundle4.getString("tag");
                    photoModel4 = bundle4.getInt("photoModel");

                    guaranteeAdapter.updateItemWhenFinished(tag4, photoModel4);

                    break;
                case 2:

                    String tag3;
                    int photoModel3;

                    Bundle bundle3;
                    bundle3 = message.getData();
                    bundle3.getInt("position");
                    tag3 = bundle3.getString("tag");
                    photoModel3 = bundle3.getInt("photoModel");

                    guaranteeAdapter.updateItemWhenFailed(tag3, photoModel3);

                    break;
                // Message 5 marks the tagged row through setFailData and shows the service's text
                // as a toast.
                case 5:

                    Bundle bundle1;
                    String tag1;


                    bundle1 = message.getData();
                    tag1 = bundle1.getString("tag");
                    String msg = bundle1.getString("msg");
                    guaranteeAdapter.setFailData(tag1);
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    break;
                // Message 4 carries fields read from an identity card (name, number, address,
                // authority, start and end dates), which setCheckData applies to the tagged row.
                case 4:

                    Bundle bundle2;
                    String tag2;
                    String id;
                    String realName;
                    String address;
                    String authority;
                    String startTime;
                    String endTime;


                    bundle2 = message.getData();
                    tag2 = bundle2.getString("tag");
                    realName = bundle2.getString("name");
                    id = bundle2.getString("idcard");
                    address = bundle2.getString("address");
                    authority = bundle2.getString("authority");
                    startTime = bundle2.getString("starttime");
                    endTime = bundle2.getString("endtime");


                    guaranteeAdapter.setCheckData(tag2, realName, id, address, authority, startTime, endTime);

                    break;
                // Message 6 passes only the tag to setLogingData.
                case 6:
                    Bundle bundle5;
                    String tag5;
                    bundle5 = message.getData();
                    tag5 = bundle5.getString("tag");
                    guaranteeAdapter.setLogingData(tag5);

                    break;


            }


            // Every message counts as handled, including what values not listed.
            return true;
        }
    });


}
