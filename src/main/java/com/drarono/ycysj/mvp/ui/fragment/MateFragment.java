/*
 * Shows a form of guarantor rows in a RecyclerView, starting from one empty row, and feeds it from
 * three sources. Option pickers are filled from JSON saved in preferences, date pickers set the ID
 * card validity, and four photo slots per row go through EasyPhotos and upload through a bound
 * ImageUploadService. The service posts progress and result messages back to mHandler, which
 * passes them to the adapter. Each slot's status field moves from -2 (empty) to -1 (waiting) to 0
 * (uploading), and is set to 2 when compression fails, which enables a long-press retry. The host
 * activity then reads row 0 through isEditSpouse, isSpouseEmpty and getSpouseData.
 */
package com.drarono.ycysj.mvp.ui.fragment;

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
import com.drarono.ycysj.di.component.DaggerMateComponent;
import com.drarono.ycysj.mvp.contract.MateContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.MatePresenter;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.MateAdapter;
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
 * Acts as the MVP view for MatePresenter, although most view hooks are empty. It also receives
 * child-view clicks from the adapter rows through onItemChildClick.
 */
public class MateFragment extends BaseSupportFragment<MatePresenter> implements MateContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The four request codes tell apart the photo slots of a row. getPhoto passes one to
     * EasyPhotos.start, and onActivityResult switches on it to learn which slot the returned photo
     * belongs to, so the four values must stay distinct.
     */
    public final static int PHOTO_ONE = 11111;
    public final static int PHOTO_TWO = 22222;
    public final static int PHOTO_THREE = 33333;
    public final static int PHOTO_FOUR = 44444;
    /**
     * This tag goes to service.photoupload with every upload. The handler registration and the
     * service's list map use the same literal string as their key.
     */
    public static final String FRAGMENT_TYPE = "MateFragment";
    /**
     * Set only when the service connects for a second or later time. It then holds the list that
     * the service kept under the "MateFragment" key.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Each label list and its id list are filled in parallel from one options array, so index i of
     * the label list matches index i of the id list. A picker selection index is used for both
     * lists. The chosen id is kept in the matching *Id string, which starts empty and is what the
     * validation and getSpouseData read.
     */
    List<String> house_typeList = new ArrayList<>();
    List<String> house_typeIdList = new ArrayList<>();
    String house_typeId = "";
    List<String> property_natureList = new ArrayList<>();
    List<String> property_natureIdList = new ArrayList<>();
    String property_natureId = "";
    List<String> jobList = new ArrayList<>();
    List<String> jobIdList = new ArrayList<>();
    String jobId = "";
    List<String> total_borrowerList = new ArrayList<>();
    List<String> total_borrowerIdList = new ArrayList<>();
    String total_borrowerId = "";
    boolean isPhoto;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    /**
     * pvIDToTime is kept as a field because the buttons in newTimePickerInstance1's custom layout
     * call returnData and dismiss on it when clicked.
     */
    private TimePickerView pvIDFromTime;
    private TimePickerView pvIDToTime;
    /**
     * aBoolean is true between onServiceConnected and onServiceDisconnected. onCreate binds only
     * while it is false, and onDestroy unbinds only while it is true.
     */
    boolean aBoolean;
    private ImageUploadService service;
    private MyServiceConn myServiceConn;
    private ArrayList<GuarantorBean> list;
    private MateAdapter guaranteeAdapter;
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    /**
     * The item order must match the which switch in getPhoto: index 0 opens the camera, 1 opens
     * the album and 2 deletes. The no-delete array leaves out index 2, so a slot without a photo
     * offers no delete.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    private CustomPopWindow popWindow;
    Unbinder unbinder;
    /**
     * Holds the row of the last child click. onActivityResult relies on it because the activity
     * result carries only the request code and not the row.
     */
    int adapterPostion = 0;
    /**
     * Stays 0 until the first service connection, then becomes 1. This lets onServiceConnected
     * seed the rows on the first connection and restore them from the service on later ones.
     */
    int firstInActivity = 0;
    private OptionsPickerView pvUserRealationShip;

    public static MateFragment newInstance() {
        MateFragment fragment = new MateFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter into this fragment.
        DaggerMateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is bound in onCreate, before any view exists. The connection callback later
        // calls getData or addData on guaranteeAdapter, so it relies on initData having created
        // the adapter by the time the callback runs.
        if (!aBoolean) {
            myServiceConn = new MyServiceConn();
            // With BIND_AUTO_CREATE the service is created if it is not already running. The
            // connection stays tied to the activity, which is why onDestroy unbinds through
            // _mActivity.
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mate, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 在选择界面加载SharedPreferences里面的数据
        try {
            // Four preference keys each hold JSON that is parsed into a ConFigBean, whose options
            // supply label and value pairs. A missing or empty key leaves its lists empty. Any
            // exception stops the loading of the remaining keys, while lists already filled keep
            // their entries.
            SharedPreferencesUtil instance = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
            String estate_type_picc = instance.getString("estate_type_picc", "");
            if (!TextUtils.isEmpty(estate_type_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(estate_type_picc, ConFigBean.class);
                // For example, options [{label "A", value "1"}, {label "B", value "2"}] give
                // house_typeList ["A", "B"] and house_typeIdList ["1", "2"]. Picking index 1 then
                // yields label "B" and id "2".
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    house_typeList.add(conFigBean.getOptions().get(i).getLabel());
                    house_typeIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }

            String estate_property_picc = instance.getString("estate_property_picc", "");
            if (!TextUtils.isEmpty(estate_property_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(estate_property_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    property_natureList.add(conFigBean.getOptions().get(i).getLabel());
                    property_natureIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }

            String job_type_picc = instance.getString("job_type_picc", "");
            if (!TextUtils.isEmpty(job_type_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(job_type_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    jobList.add(conFigBean.getOptions().get(i).getLabel());
                    jobIdList.add(conFigBean.getOptions().get(i).getValue());
                }

            }

            String is_together_picc = instance.getString("is_together_picc", "");
            if (!TextUtils.isEmpty(is_together_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(is_together_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    total_borrowerList.add(conFigBean.getOptions().get(i).getLabel());
                    total_borrowerIdList.add(conFigBean.getOptions().get(i).getValue());
                }

            }
        } catch (Exception e) {

        }


        rvList.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows; they arrive when the service connects. getFlag casts
        // the host activity, so this fragment must be hosted by that activity class.
        guaranteeAdapter = new MateAdapter(new ArrayList<GuarantorBean>(), getFlag());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // The long-click listener is attached after the adapter exists. The plain child-click
        // listener was already set to this fragment two lines earlier.
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first onStart the service is usually still unbound, so the handler is registered
        // in onServiceConnected instead. Later starts re-register it, because onDestroy clears it.
        if (service != null) {
            service.setHandler("MateFragment", mHandler);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds one fresh row with all four slots set to -2 and empty name and ID, then shows it and
     * registers the list with the service under this fragment's key. It dereferences service, so
     * it may run only once the connection is up; the only shown caller is onServiceConnected.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean ib = new GuarantorBean();
        ib.status_one = -2;
        ib.status_two = -2;
        ib.status_three = -2;
        ib.status_four = -2;
        ib.setName("");
        ib.setmID("");
        // The row id is the MD5 of a UUID with its dashes removed. This id is what photoupload
        // receives for the row.
        ib.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(ib);

        guaranteeAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList, "MateFragment");
    }

    /**
     * A long press on a photo slot in status 2 (compression failed) shows a popup. Tapping the
     * popup text sets that slot back to -1, and startUpload then queues it again. The view ids map
     * to slots in the same way as in onItemChildClick.
     */
    protected void setListeners() {

        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, final View view, int position) {
                final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                View contentViewR = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                final TextView tvR = (TextView) contentViewR.findViewById(R.id.tvR);
                // A popup is built on every long press, but it is shown only when the pressed
                // slot's status is 2.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentViewR)//显示的布局，还可以通过设置一个View
                        .create();

                switch (view.getId()) {
                    case R.id.rlBookPositive:
                        if (guarantorBean.status_three == 2) {
                            // The y offset centers the popup on the view. For a view 200 px high
                            // and a popup 80 px high the offset is -(100 + 40) = -140, which moves
                            // the popup from the view's bottom edge up so that its middle sits at
                            // the view's middle.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                    default:
                        break;
                }
                // Returns true for every child view, so the long press is consumed even when no
                // popup appears.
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

    @Override
    public void showMessage(@NonNull String message) {
        // Both delegating methods throw on a null argument through Preconditions before handing it
        // to ArmsUtils.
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Saves the row so that a photo result arriving later in onActivityResult is written to
        // the same row.
        adapterPostion = position;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_house_type:

                // Each option picker writes the chosen label into a field of the row and the
                // chosen id into a field of the fragment. The house type label goes into
                // user_relationship_no, while house_typeId is what getSpouseData sends. The ids
                // are fragment fields, so they are shared by every row.
                OptionsPickerView pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String house_typeName = house_typeList.get(options1);
                        house_typeId = house_typeIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setUser_relationship_no(house_typeName);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvUserRealationShip.setPicker(house_typeList);
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }

                break;
            case R.id.ll_job:

                OptionsPickerView pvJob = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String jobName = jobList.get(options1);
                        jobId = jobIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setBusiness_name(jobName);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvJob.setPicker(jobList);
                if (pvJob != null) {
                    pvJob.show();
                }

                break;
            case R.id.ll_property_nature:

                OptionsPickerView pvProperty_nature = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String property_natureName = property_natureList.get(options1);
                        property_natureId = property_natureIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setLoan_bank_no(property_natureName);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvProperty_nature.setPicker(property_natureList);
                if (pvProperty_nature != null) {
                    pvProperty_nature.show();
                }

                break;
            case R.id.ll_total_borrower:

                OptionsPickerView pvll_total_borrower = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String total_borrowerName = total_borrowerList.get(options1);
                        total_borrowerId = total_borrowerIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setLoan_periods_id(total_borrowerName);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvll_total_borrower.setPicker(total_borrowerList);
                if (pvll_total_borrower != null) {
                    pvll_total_borrower.show();
                }

                break;
            // The start date comes from the shared factory picker and is stored on the row in the
            // format DateUtils.toYYMMdd produces.
            case R.id.rl_validity_start:
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.rl_validity_end:
                // The end date uses the custom picker below, which also has a button that sets a
                // fixed end value. Assigning the picker to pvIDToTime matters, because that
                // picker's own buttons act on this field.
                pvIDToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();

                break;
            // Status 0 means an upload is in progress, so taps on a slot are ignored until it
            // finishes or fails. Any other status opens the chooser.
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
        }
    }

    /**
     * Returns true only when the state equals MEDIA_MOUNTED. Other states, such as a read-only
     * mount, give false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the slot's current path to choose the dialog items: an empty path gives the list
     * without delete, and an unknown request code counts as empty. Camera and album both pass
     * requestCode to EasyPhotos, which routes the photo back to onActivityResult with that code.
     * Delete resets the slot in place to -2 and clears its path, name and URL.
     */
    public void getPhoto(final int requestCode, int position) {
        String item;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (requestCode) {
            case PHOTO_ONE:
                item = guarantorBean.getPhotoOne();
                break;

            case PHOTO_TWO:
                item = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                item = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                item = guarantorBean.getPhotoFour();
                break;
            default:
                item = "";
                break;
        }
        final String[] itemDialog;
        if (TextUtils.isEmpty(item)) {
            itemDialog = this.itemDialogNoDelet;
        } else {
            itemDialog = this.itemDialog;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        isPhoto = true;
                        RxPermissions permissions = new RxPermissions(getActivity());
                        // RxPermissions emits a single true only when all requested permissions
                        // are granted. Any denial gives false, and then only the toast is shown.
                        permissions.request(android.Manifest.permission.CAMERA,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (hasSdcard()) {
                                        // The camera also needs external storage, so it opens only
                                        // when hasSdcard is true. Otherwise a toast is shown and
                                        // the error is logged.
                                        EasyPhotos.createCamera(MateFragment.this)
                                                .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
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

                    case 1:
                        isPhoto = false;
                        RxPermissions albumPermissions = new RxPermissions(getActivity());

                        albumPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Album selection is limited to one photo with setCount(1),
                                    // which is why onActivityResult reads only index 0 of the
                                    // result list.
                                    EasyPhotos.createAlbum(MateFragment.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                            .setCount(1)
                                            .setOriginalMenu(true, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(requestCode);
                                } else {
                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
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
                        // A single refresh after the switch redraws the row whose slot was
                        // cleared.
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
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled camera or album returns here without changing
        // the row.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == MateFragment.PHOTO_ONE ||
                requestCode == MateFragment.PHOTO_TWO ||
                requestCode == MateFragment.PHOTO_THREE ||
                requestCode == MateFragment.PHOTO_FOUR) {
            // A position past the last row returns early. The position comes from the last
            // onItemChildClick, so it is the row whose photo slot was tapped.
            if (guaranteeAdapter.getData().size() <= adapterPostion) {
                return;
            }
            switch (requestCode) {
                case MateFragment.PHOTO_ONE:
                    // Takes the first selected photo's path, marks the slot -1 (waiting) and gives
                    // it a new random name. startUpload then finds the -1 slot and launches its
                    // upload. The same pattern repeats for each of the four slots.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    String path = resultPhotos.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case MateFragment.PHOTO_TWO:
                    ArrayList<Photo> resultPhotosTwo = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    String pathTwo = resultPhotosTwo.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(pathTwo);
                    guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();

                    break;
                case MateFragment.PHOTO_THREE:
                    ArrayList<Photo> resultPhotosThree = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    String pathThree = resultPhotosThree.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(pathThree);
                    guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();

                    break;
                case MateFragment.PHOTO_FOUR:
                    ArrayList<Photo> resultPhotosFour = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    String pathFour = resultPhotosFour.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(pathFour);
                    guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();

                    break;
            }
        }
    }

    /**
     * Scans every row and starts an upload for each slot in status -1. Each slot is set to 0
     * before its upload is launched, so a repeated call cannot queue it twice. Slots one and two
     * are compressed with Luban first; slots three and four send the original file. The last
     * argument to photoupload (1 to 4) names the slot, and mHandler reads the same number back
     * from each message's "photoModel" value.
     */
    private void startUpload() {
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {
            final GuarantorBean item = guaranteeAdapter.getItem(i);
            if (item.status_one == -1) {
                item.status_one = 0;
                // Luban skips compressing files under 100 KB and filters out empty or GIF paths.
                // It writes output into the directory getPath() returns, under a random name
                // ending in .jpeg, and works asynchronously, so a slot stays 0 until the service
                // reports back.
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))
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
                                // The compressed file is uploaded under the row id and the slot
                                // name chosen in onActivityResult, with slot number 1.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression failure the slot is set to 2, which is the only
                                // status the long-press retry popup accepts.
                                item.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoTwo()))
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
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slot three is uploaded directly from its stored path without compression. Slot
                // four below does the same.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
        }
        // This refresh shows every slot just moved to 0 as uploading.
        guaranteeAdapter.notifyDataSetChanged();
    }


    /**
     * Casts the binder to ImageUploadService.LocalBinder, so the service has to run in this
     * process. On connect it stores the service, registers mHandler and sets aBoolean. The first
     * connection seeds rows from list when list is non-empty, and otherwise creates one empty row.
     * Later connections append the list kept in the service map under this fragment's key.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MateFragment.this.service = ((ImageUploadService.LocalBinder) service).getService();
            MateFragment.this.service.setHandler("MateFragment", mHandler);
            aBoolean = true;

            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    MateFragment.this.service.setHashMap1(list, "MateFragment");
                } else {
                    getData();
                }
            } else {
                ArrayList<GuarantorBean> ibList = MateFragment.this.service.getHashMap1().get("MateFragment");
                GuarantorList = ibList;
                // addData appends to whatever rows the adapter already holds, rather than
                // replacing them.
                guaranteeAdapter.addData(GuarantorList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Clearing service makes onStart and onDestroy skip their handler calls. aBoolean
            // false stops onDestroy from unbinding.
            service = null;
            aBoolean = false;
        }

    }

    /**
     * The handler is created without an explicit Looper, so it uses the looper of the thread that
     * constructs the fragment. Each message keeps its details in the data Bundle. Codes 0, 1 and 2
     * are upload progress, finish and failure for a tag and photoModel pair; code 4 carries
     * recognised ID card fields; code 5 is an error whose text is also toasted; code 6 marks a tag
     * as loading.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle;
            switch (msg.what) {
                case 0:
                    bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String name = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progress, name, photoModel);
                    break;
                case 1:
                    bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String name1 = bundle.getString("tag");
                    int photoModel1 = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(name1, photoModel1);
                    break;
                case 2:
                    bundle = msg.getData();
                    int position2 = bundle.getInt("position");
                    String name2 = bundle.getString("tag");
                    int photoModel2 = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(name2, photoModel2);
                    break;
                case 4:
                    bundle = msg.getData();
                    String tag4 = bundle.getString("tag");
                    String name4 = bundle.getString("name");
                    String idcard = bundle.getString("idcard");
                    String address = bundle.getString("address");
                    String authority = bundle.getString("authority");
                    String starttime = bundle.getString("starttime");
                    String endtime = bundle.getString("endtime");
                    guaranteeAdapter.setCheckData(tag4, name4, idcard, address, authority, starttime, endtime);
                    break;
                case 5://错误信息
                    bundle = msg.getData();
                    String tagFail = bundle.getString("tag");
                    String msgData = bundle.getString("msg");
                    guaranteeAdapter.setFailData(tagFail);
                    Toast.makeText(getActivity(), msgData, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    bundle = msg.getData();
                    String tagLoging = bundle.getString("tag");
                    guaranteeAdapter.setLogingData(tagLoging);
                    break;
            }
            // Returning true tells the handler the message was consumed, including codes not
            // listed above.
            return true;
        }
    });

    /**
     * 获取标识
     */
    public String getFlag() {
        // Casts the host activity, so this throws ClassCastException when the fragment sits in any
        // other activity. initData calls it while building the adapter.
        return ((PiccCreditManagerActivity) getActivity()).getFlag();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the handler stops the service from posting into this fragment after it is
        // destroyed. Unbinding is guarded by aBoolean because unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        if (service != null) {
            service.setHandler("MateFragment", null);
        }
        if (aBoolean) {
            _mActivity.unbindService(myServiceConn);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds rvList to the view the base class inflates through initView.
        // onDestroyView releases the binding with unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Returns true when any photo URL, text field or picker id has a value, which shows whether
     * the user has started on this form. It reads only row 0, so it needs the adapter to hold at
     * least one row.
     */
    public boolean isEditSpouse() {
        if (!TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIntention_price())

                || !TextUtils.isEmpty(house_typeId)
                || !TextUtils.isEmpty(property_natureId)
                || !TextUtils.isEmpty(jobId)
                || !TextUtils.isEmpty(total_borrowerId)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true at the first unmet requirement after showing its toast, so the order of checks
     * decides which message appears. Photo checks use the uploaded URLs, not local paths, so a
     * slot that is still uploading counts as missing. Like isEditSpouse it reads only row 0.
     */
    public boolean isSpouseEmpty() {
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
        // The date checks are skipped when the end equals the value written by the picker's
        // tv_long button. Otherwise times are compared in whole seconds. For example, a start of
        // 1000 s and an end of 900 s fail the first check, and an end at or before now, or a start
        // at or after now, also fails.
        if (!guaranteeAdapter.getData().get(0).getIdcard_valid_endtime().equals("9999-12-30")) {
            if ((DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000) <= (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000)) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return true;
            }

            long l = (System.currentTimeMillis() / 1000);
            if ((DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000) <= l) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            if ((DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000) >= l) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
        }


        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_LONG);
            return true;
        }
        // A mobile number that is present must also pass VerificationUtils.checkCellphone before
        // the income and picker checks run.
        if (!VerificationUtils.checkCellphone(guaranteeAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIntention_price())) {
            ToastUtil.showToast("请输入月收入", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(house_typeId)) {
            ToastUtil.showToast("请选择房产类型", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(property_natureId)) {
            ToastUtil.showToast("请选择房产性质", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(jobId)) {
            ToastUtil.showToast("请选择职业类型", Toast.LENGTH_LONG);
            return true;
        }
        if (TextUtils.isEmpty(total_borrowerId)) {
            ToastUtil.showToast("请选择共借人", Toast.LENGTH_LONG);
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
     * Copies row 0's uploaded photo URLs and text fields, plus the four picker ids kept on the
     * fragment, into a new SpouseInfoBean. Monthly income comes from the row's intention_price.
     * Nothing is checked here; isSpouseEmpty holds the checks.
     */
    public PiccCreditManagerBean.SpouseInfoBean getSpouseData() {
        PiccCreditManagerBean.SpouseInfoBean spouseInfoBean = new PiccCreditManagerBean.SpouseInfoBean();

        PiccCreditManagerBean.SpouseInfoBean.PhotoInfoBeanX photoInfoBeanX = new PiccCreditManagerBean.SpouseInfoBean.PhotoInfoBeanX();
        photoInfoBeanX.setSfzrxm_url(guaranteeAdapter.getData().get(0).photoOneUrl);
        photoInfoBeanX.setSfzghm_url(guaranteeAdapter.getData().get(0).photoTwoUrl);
        photoInfoBeanX.setYhzxsqs_url(guaranteeAdapter.getData().get(0).photoThreeUrl);
        photoInfoBeanX.setShsqzz_url(guaranteeAdapter.getData().get(0).photoFourUrl);
        spouseInfoBean.setPhoto_info(photoInfoBeanX);

        PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX basicInfoBeanX = new PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX();
        basicInfoBeanX.setIdcard(guaranteeAdapter.getData().get(0).getmID());
        basicInfoBeanX.setMobile(guaranteeAdapter.getData().get(0).getMobile());
        basicInfoBeanX.setName(guaranteeAdapter.getData().get(0).getName());
        basicInfoBeanX.setIdcard_valid_starttime(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime());
        basicInfoBeanX.setIdcard_valid_endtime(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime());
        basicInfoBeanX.setMonthly_income(guaranteeAdapter.getData().get(0).getIntention_price());


        basicInfoBeanX.setProperty_type_id(house_typeId);
        basicInfoBeanX.setProperty_nature_id(property_natureId);
        basicInfoBeanX.setJobs_type_id(jobId);
        basicInfoBeanX.setTotal_borrower_id(total_borrowerId);
        spouseInfoBean.setBasic_info(basicInfoBeanX);

        return spouseInfoBean;
    }


    /**
     * Builds a year-month-day picker that starts on today's date. Its range runs from the first
     * day of 1900 to the last day of 2100, since Calendar months are zero-based and 11 is the last
     * month. A custom layout supplies the three buttons wired in customLayout.
     */
    public TimePickerView newTimePickerInstance1(Context context, final int position, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView timePickerView = new TimePickerView.Builder(context, onTimeSelectListener)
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
                    public void customLayout(View view) {
                        // The button listeners act on pvIDToTime. They are only clicked after the
                        // built picker has been assigned to that field, so they reach the picker
                        // shown in onItemChildClick.
                        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_finish);
                        TextView tvlong = (TextView) view.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) view.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current date to the select
                                // listener, which stores the end date on the row. The picker is
                                // then closed.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Writes the fixed end value straight onto the row and closes the
                                // picker without calling the select listener. isSpouseEmpty skips
                                // its date checks when it sees this value.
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
        return timePickerView;
    }
}
