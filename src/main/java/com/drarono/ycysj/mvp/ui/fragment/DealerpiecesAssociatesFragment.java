/*
 * Shows and edits an editable list of associated persons (rows of GuarantorBean) for a dealer
 * application, with four photo slots per row, ID card details, a relationship picker and validity
 * dates. Rows come from a single blank row, from a CreditBean passed to update(), or from the list
 * the bound ImageUploadService keeps under FRAGMENT_TYPE. Chosen photos are stored on the row with
 * status -1, and startUpload() hands every such slot to the service (slots 1 and 2 after Luban
 * compression). The service reports progress, completion, failure and recognised ID data back
 * through mHandler, keyed by the row id. Before submission the host reads the rows back with
 * getGuaranteeFragmentData() and checks them with isCompleteGuarantee() and
 * isEmptyListGuarantee().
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
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerDealerpiecesAssociatesComponent;
import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.DealerpiecesAssociatesPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.ListenerManager2;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.SignListener1;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.order.DealterGuaranteeAdapter;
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
 * Acts as the MVP view for the presenter, as click listener for the add footer and for row child
 * views, as MyObserver receiving CreditBean data through update(), and as SignListener1 receiving
 * the sign-mode switch through notifyAllActivity().
 */
public class DealerpiecesAssociatesFragment extends BaseSupportFragment<DealerpiecesAssociatesPresenter> implements DealerpiecesAssociatesContract.View, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, MyObserver, SignListener1 {

    /**
     * Key under which this fragment registers its handler and its row list with the shared upload
     * service, so the service can tell this fragment's uploads apart from others.
     */
    public static final String FRAGMENT_TYPE = "GuaranteeFragment";
    /**
     * Holds the single blank row that getData() creates when there is nothing to show.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    /**
     * Receives the row list held by the service when the service connects again after the first
     * time; that list is appended to the adapter.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    /**
     * The four PHOTO_ constants serve two purposes: they are the EasyPhotos request codes, and
     * they choose which photo slot of a row getPhoto() and onActivityResult() read or write.
     * startUpload() passes the matching slot numbers 1 to 4 to the service as the photo model.
     */
    public static final int PHOTO_ONE = 11111;      //正面照
    public static final int PHOTO_TWO = 22222;      //反面照
    public static final int PHOTO_THREE = 33333;    //关联人授权书照片
    public static final int PHOTO_FOUR = 44444;    //关联人手持照片


    /**
     * Created by ButterKnife in onCreateView and released in onDestroyView, so the bound views are
     * only valid between those two calls.
     */
    Unbinder unbinder;
    /**
     * Rows are its data list; it also has one footer view holding the add button, so
     * getItemCount() is always one more than getData().size().
     */
    private DealterGuaranteeAdapter guaranteeAdapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    private TimePickerView pvIDFromTime;
    private TimePickerView pvIDToTime;
    private OptionsPickerView pvIDLongTime;
    private CustomPopWindow popWindow;
    /**
     * Index 2 ("删除") exists only in this array; getPhoto() uses the shorter array when the slot is
     * empty, so the delete branch can only run for a slot that already has a path.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    /**
     * Stays null until onServiceConnected runs and becomes null again on disconnect; callers that
     * may run earlier check for null.
     */
    private ImageUploadService service;
    /**
     * Assigned in initFootView(); initData() must build the footer before it may hide this view.
     */
    private LinearLayout llAdd;
    /**
     * Row index of the last child click. Camera and album results arrive in onActivityResult()
     * without a position, so this value tells that method which row to update.
     */
    int adapterPostion = 0;
    /**
     * Sign mode copied into each row added through the footer; it starts as "0" and
     * notifyAllActivity() replaces it.
     */
    public String iselectronicsign = "0";

    /**
     * Takes no arguments; all state comes later from the host activity, update() and the upload
     * service.
     */
    public static DealerpiecesAssociatesFragment newInstance() {
        DealerpiecesAssociatesFragment fragment = new DealerpiecesAssociatesFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies the presenter before the view is created.
        DaggerDealerpiecesAssociatesComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the views from this layout in onCreateView, after super has created
        // it.
        return inflater.inflate(R.layout.fragment_dealerpieces_associates, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches this fragment's handler when it becomes visible again. The check is needed
        // because the service may not be bound yet on the first start.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The adapter and footer are created here because setListeners() and the llAdd visibility
        // check below both need them to exist.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts empty. Rows arrive later from getData(), update() or the service's
        // stored list.
        guaranteeAdapter = new DealterGuaranteeAdapter(new ArrayList<GuarantorBean>(), getFlag());
        guaranteeAdapter.addFooterView(initFootView());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);

        // Flags "2" and "3" from the host activity hide the add button for the whole session. This
        // must come after addFooterView, which is where llAdd is assigned.
        if (getFlag().equals("2") || getFlag().equals("3")) {
            llAdd.setVisibility(View.GONE);
        }

        setListeners();
    }

    private View initFootView() {
        // Inflated against the RecyclerView's parent without attaching it, so its layout params
        // fit and the adapter can add it as a footer.
        View footView = getLayoutInflater().inflate(R.layout.include_creat_footview, (ViewGroup) rvList.getParent(), false);
        llAdd = footView.findViewById(R.id.llAdd);
        llAdd.setOnClickListener(this);
        llAdd.setVisibility(View.VISIBLE);
        return footView;
    }


    /**
     * Replaces the adapter data with one blank row and registers that list with the service so
     * upload callbacks can find it by id. It dereferences service without a null check and is
     * called only from onServiceConnected, after service has been set.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        // -2 marks a slot that holds no photo yet; the delete option in getPhoto() resets a slot
        // to the same value.
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        // A random id (MD5 of a UUID with its dashes removed). It is sent to the service with each
        // upload and comes back as the "tag" in handler messages, so rows are found by id rather
        // than by position.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        // Registers the list with the service under FRAGMENT_TYPE.
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }


    protected void setListeners() {
        // Long-pressing a photo tile offers a retry, but only when that slot's status is 2. Status
        // 2 is set in startUpload() when compression fails, and the service's failure messages are
        // handled through the adapter.
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The position here is an index into the data list, because the footer follows all
                // data rows.
                final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                final TextView tvR = inflate.findViewById(R.id.tvR);
                // A new popup is built on every long press and kept in popWindow so the retry
                // click can dismiss it.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(inflate)
                        .create();
                switch (view.getId()) {

                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // Shows the popup centred vertically on the tile: the drop-down starts
                            // at the tile's bottom and is moved up by half of each height.
                            // Example: a 200 px tile and a 60 px popup give -(100 + 30) = -130, so
                            // the popup spans 70 to 130 px from the tile's top.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Marks the slot as waiting again; startUpload() then resends
                                    // every slot in every row whose status is -1, not only this
                                    // one.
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
                    case R.id.rlBookPositive:
                        if (guarantorBean.status_three == 2) {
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
                }
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Adds one blank row with a fresh random id, using the current sign mode so the
            // validation rules match the rows already present.
            case R.id.llAdd:
                ArrayList<GuarantorBean> GuarantorBeans = new ArrayList<>();
                GuarantorBean guarantorBean = new GuarantorBean();
                guarantorBean.status_one = -2;
                guarantorBean.status_two = -2;
                guarantorBean.status_three = -2;
                guarantorBean.setIs_electronic_sign(iselectronicsign);
                guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                GuarantorBeans.add(guarantorBean);
                guaranteeAdapter.addData(GuarantorBeans);
                // The position equals the new data size, which is the footer's index. Example:
                // after adding the second row, size 2 scrolls to position 2, the footer just below
                // that row.
                rvList.scrollToPosition(guaranteeAdapter.getData().size());
                llAdd.setFocusable(true);
                // Caps the rows that can be added here: when the third row is added, size 3 hides
                // the add button. Deleting a row shows it again.
                if (guaranteeAdapter.getData().size() >= 3) {
                    llAdd.setVisibility(View.GONE);
                } else if (guaranteeAdapter.getData().size() == 2){

                    // A full refresh runs when the list grows from one row to two.
                    guaranteeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers with ListenerManager2 so that notifyAllActivity() receives sign-mode changes,
        // and binds the upload service. The registration is undone in onDestroyView and the
        // binding in onDestroy.
        super.onCreate(savedInstanceState);
        ListenerManager2.getInstance().registerListtener(this);
        // aBoolean is false on a new instance, so the service is bound once per instance;
        // BIND_AUTO_CREATE starts the service if it is not already running.
        if (!aBoolean) {
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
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

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super builds the view through initView(); ButterKnife then binds the annotated fields to
        // that view before initData() uses rvList.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are released here, so code that runs after this point must not touch
        // rvList, vNoData or the other bound fields.
        unbinder.unbind();
        try {
            // Any exception from unregistering is ignored, so teardown always finishes.
            ListenerManager2.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Stored before the switch so that a photo result arriving later in onActivityResult()
        // updates this row.
        adapterPostion = position;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {

            // Deletion asks for confirmation first; the negative button only closes the dialog.
            case R.id.tvDelete:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage("确认删除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the row from the adapter. The service's registered list
                                // is not touched here.
                                guaranteeAdapter.remove(position);
                                // After any deletion the size is below the add cap, so the add
                                // button is shown again. Example: 3 rows, delete one, size 2 < 5,
                                // button visible.
                                if (guaranteeAdapter.getData().size() < 5) {
                                    llAdd.setVisibility(View.VISIBLE);
                                }
                                // A full refresh runs when the list shrinks to one row.
                                if (guaranteeAdapter.getData().size() == 1){

                                    guaranteeAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                builder.create().show();
                break;
            // Builds the relationship picker from the config JSON stored under "userrealition" in
            // the "user" preferences. The picker shows the option labels; the selection stores
            // both the label and its matching value on the row. If the stored string is empty or
            // parsing throws, no new picker is built and one left from an earlier click is shown;
            // if there is none, nothing is shown.
            case R.id.lllongEffective:
                try {
                    SharedPreferencesUtil spu = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                    String userrealition = spu.getString("userrealition", "");
                    if (!TextUtils.isEmpty(userrealition)) {
                        final ConFigBean conFigBean = new Gson().fromJson(userrealition, ConFigBean.class);
                        final List<String> list = new ArrayList<>();
                        for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                            list.add(conFigBean.getOptions().get(i).getLabel());
                        }
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView
                                .OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes the label list, which follows the option order.
                                // The loop then finds the option with that label and stores its
                                // value; if two options share a label, the last one wins.
                                String s = list.get(options1);
                                //返回的分别是三个级别的选中位置
                                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                                    if (conFigBean.getOptions().get(i).getLabel().equals(s)) {
                                        guaranteeAdapter.getData().get(position).setUser_relationship_no(conFigBean.getOptions().get(i).getValue());
                                    }
                                }

                                // The label is kept for display and validation;
                                // getGuaranteeFragmentData() sends the value instead.
                                guaranteeAdapter.getData().get(position).setUser_relationship(s);
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        });
                        pvUserRealationShip.setPicker(list);
                    }

                } catch (Exception e) {

                }
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }
                break;
            case R.id.llStart:
                // Start date uses the shared factory picker; the chosen date is stored as text
                // through DateUtils.toYYMMdd.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.llend:
                // End date uses the custom picker built below, which adds a button for a long-term
                // end date. The listener only runs when that picker's finish button calls
                // returnData().
                pvIDToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;

            case R.id.rlPhoneIDPositive:
                // Status 0 means the slot is being compressed or uploaded. Taps are ignored then,
                // so the path cannot be replaced mid-upload; every other status opens the chooser.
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
     * Shows a chooser for one photo slot of a row: camera, album, and (when the slot already has a
     * path) delete. Camera and album results come back in onActivityResult() under requestCode, so
     * the same constant picks the slot both here and there.
     */
    public void getPhoto(final int requestCode, final int position) {
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String localPath = "";
        // Reads the slot's current local path; an empty path hides the delete option.
        switch (requestCode) {
            case PHOTO_ONE:
                localPath = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                localPath = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                localPath = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                localPath = guarantorBean.getPhotoFour();
                break;
        }
        String[] type;
        if (TextUtils.isEmpty(localPath)) {
            type = itemDialogNoDelet;
        } else {
            type = itemDialog;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        // which is the item index: 0 camera, 1 album, 2 delete (present only in the longer array).
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        isPhoto = true;
                        RxPermissions permissions = new RxPermissions(getActivity());
                        // RxPermissions emits true only when every requested permission is
                        // granted; otherwise a toast explains that some features are unavailable.
                        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The camera also needs mounted external storage;
                                            // without it a toast is shown instead.
                                            if (hasSdcard()) {

                                                // The camera is opened through EasyPhotos with the
                                                // app's FileProvider authority only on API 24 and
                                                // above.
                                                if (Build.VERSION.SDK_INT >= 24) {
                                                    EasyPhotos.createCamera(DealerpiecesAssociatesFragment.this)
                                                            .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                            .setOriginalMenu(true, true, null)
                                                            .start(requestCode);
                                                }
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
                        RxPermissions rxPermission = new RxPermissions(getActivity());
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The album is limited to one picture, matching
                                            // onActivityResult(), which reads only the first
                                            // result.
                                            EasyPhotos.createAlbum(DealerpiecesAssociatesFragment.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(true, true, null)
                                                    .setPuzzleMenu(false).setCleanMenu(false)
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });
                        break;
                    case 2:
                        // Clears the slot's local path, uploaded name and server URL, and sets the
                        // status back to -2, so validation treats the slot as empty again.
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
                                guarantorBean.photoTwoUrl = "";
                                guarantorBean.photoTwoName = "";
                                break;
                            case PHOTO_THREE:
                                //销毁授权书图片
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeUrl = "";
                                guarantorBean.photoThreeName = "";
                                break;
                            case PHOTO_FOUR:
                                //销毁手持照片
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourUrl = "";
                                guarantorBean.photoFourName = "";
                                break;
                        }

                        // Refreshes the list so the cleared tile is redrawn.
                        guaranteeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Cancel only closes the chooser.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 取消
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    boolean isPhoto;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK goes on. For the four photo codes, the stored row must still exist: if
        // rows were deleted while the picker was open and adapterPostion is 2 with only 2 rows
        // left, the method returns without touching anything.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PHOTO_ONE:
                    case PHOTO_TWO:
                    case PHOTO_THREE:
                    case PHOTO_FOUR:
                        if (guaranteeAdapter.getData().size() <= adapterPostion){
                            return;
                        }
                        break;
                }
                break;
            default:
                return;
        }

        // Each case takes the first path EasyPhotos returned, puts it into the slot, marks the
        // slot -1, gives it a new random upload name, and starts the upload. data is read without
        // a null check, relying on the RESULT_OK filter above.
        switch (requestCode) {
            case PHOTO_ONE:
                ArrayList<Photo> selectedPhotoList1 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String photoPath1 = selectedPhotoList1.get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(photoPath1);
                guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                // A new random MD5 name is made for each pick, so a replaced photo is uploaded
                // under a name different from the previous one.
                guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();
                break;
            case PHOTO_TWO:
                ArrayList<Photo> selectedPhotoList2 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String photoPath2 = selectedPhotoList2.get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(photoPath2);
                guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();

                break;
            case PHOTO_THREE:
                ArrayList<Photo> selectedPhotoList3 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String photoPath3 = selectedPhotoList3.get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(photoPath3);
                guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();

                break;
            case PHOTO_FOUR:
                ArrayList<Photo> selectedPhotoList4 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String photoPath4 = selectedPhotoList4.get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(photoPath4);
                guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));

                startUpload();
                break;
        }


    }

    /**
     * Scans every row and starts work for each slot with status -1. Each such slot is set to 0
     * first, so a second call before the asynchronous work finishes does not send it again. Slots
     * 1 and 2 are compressed before upload; slots 3 and 4 are sent as they are. Results arrive
     * through mHandler.
     */
    private void startUpload() {
        // getItemCount() includes the footer, so subtracting one visits only data rows. Example: 2
        // rows plus the footer give 3, and i runs over 0 and 1.
        for (int i = 0; i < guaranteeAdapter.getItemCount() - 1; i++) {
            final GuarantorBean item = guaranteeAdapter.getItem(i);
            // Photos 1 and 2 (ID card front and back) go through Luban compression first. Luban
            // passes through files of 100 KB or less and skips empty paths and .gif files via the
            // filter. The service is called only from onSuccess, so a compression error marks the
            // status as failed (2) and no upload happens for that photo.
            if (item.status_one == -1) {
                item.status_one = 0;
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
                                    // Each compressed file gets a random .jpeg name. If that
                                    // throws, an empty name is returned.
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
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                Log.i(TAG, file.getAbsolutePath());
                                // Sent with the row id as tag and slot number 1, so the handler's
                                // messages can find this row and slot.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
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
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                Log.i(TAG, file.getAbsolutePath());
                                // Slot number 2 identifies the back photo in the service's
                                // callbacks.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                item.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slot 3 is uploaded directly from the local path, without compression.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                // Slot 4 is uploaded directly as well, with slot number 4.
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }


        }
        // Redraws the list so every slot just set to 0 shows as uploading.
        guaranteeAdapter.notifyDataSetChanged();

    }

    private void withLs(GuarantorBean item) {
    }

    /**
     * Rows built by update(). onServiceConnected registers them when update() ran before the
     * service was bound.
     */
    private ArrayList<GuarantorBean> list;
    private MyServiceConn myServiceConn;
    /**
     * aBoolean also decides in onDestroy whether unbindService is called.
     */
    boolean aBoolean;// 已绑定上传服务时为true

    /**
     * Rebuilds all rows from server data when there is at least one associated person and the
     * primary lender's sign mode is set; otherwise it shows the empty view. Each row gets a fresh
     * random id, and all four slots are marked 1 with their server URLs as both path and URL.
     */
    @Override
    public void update(CreditBean creditBean) {
        if (creditBean.getAssociated_person_info() != null && creditBean.getAssociated_person_info().size() > 0 && !TextUtils.isEmpty(creditBean.getPrimary_lender_info().getIs_electronic_sign())) {
            rvList.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);
            list = new ArrayList<>();
            SharedPreferencesUtil instance = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");


            for (int i = 0; i < creditBean.getAssociated_person_info().size(); i++) {
                GuarantorBean guarantorBean = new GuarantorBean();
                guarantorBean.setApplicant_id(creditBean.getAssociated_person_info().get(i).getApplicant_id());
                // The server URL goes into the local-path field as well, so the tile has something
                // to show and the non-empty path checks in validation pass for existing photos.
                guarantorBean.setPhotoOne(creditBean.getAssociated_person_info().get(i).getIdcard_positive_url());
                guarantorBean.photoOneUrl = creditBean.getAssociated_person_info().get(i).getIdcard_positive_url();
                // 1 marks a slot as already uploaded; isEmptyListGuarantee() requires this for
                // slots 1 and 2.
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

                // An empty bank card number is stored as "" rather than whatever the server sent.
                if (!TextUtils.isEmpty(creditBean.getAssociated_person_info().get(i).getBank_card_number())) {
                    guarantorBean.setBank_card_number(creditBean.getAssociated_person_info().get(i).getBank_card_number());

                } else {

                    guarantorBean.setBank_card_number("");
                }
                // A new random id per row means ids from an earlier update() no longer match, so
                // messages for old rows find nothing.
                guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                guarantorBean.setName(creditBean.getAssociated_person_info().get(i).getName());
                guarantorBean.setmID(creditBean.getAssociated_person_info().get(i).getIdcard());

                String userrealition = instance.getString("userrealition", "");

                // Every row takes its sign mode from the primary lender rather than from the
                // associated person.
                guarantorBean.setIs_electronic_sign(creditBean.getPrimary_lender_info().getIs_electronic_sign());

                // Turns the stored relationship value into its label using the same config as the
                // picker. If no option matches, the label stays unset and validation asks the user
                // to pick one; the value is still stored below.
                if (!TextUtils.isEmpty(userrealition)) {
                    final ConFigBean conFigBean = new Gson().fromJson(userrealition, ConFigBean.class);

                    for (int j = 0; j < conFigBean.getOptions().size(); j++) {
                        if (conFigBean.getOptions().get(j).getValue().equals(creditBean.getAssociated_person_info().get(i).getUser_relationship())) {
                            guarantorBean.setUser_relationship(conFigBean.getOptions().get(j).getLabel());
                        }
                    }
                }
                guarantorBean.setUser_relationship_no(creditBean.getAssociated_person_info().get(i).getUser_relationship());
                guarantorBean.setMobile(creditBean.getAssociated_person_info().get(i).getMobile());
                guarantorBean.setFamily_address(creditBean.getAssociated_person_info().get(i).getFamily_address());
                guarantorBean.setIssue_authority(creditBean.getAssociated_person_info().get(i).getIssue_authority());
                guarantorBean.setIdcard_valid_starttime(creditBean.getAssociated_person_info().get(i).getIdcard_valid_starttime());
                guarantorBean.setIdcard_valid_endtime(creditBean.getAssociated_person_info().get(i).getIdcard_valid_endtime());

                list.add(guarantorBean);
            }
            // Replaces all current rows, including any the user added before the data arrived.
            guaranteeAdapter.setNewData(list);
            // When the service is not bound yet, the list is kept in the list field and registered
            // on the first connection instead.
            if (service != null) {
                service.setHashMap1(list, FRAGMENT_TYPE);

            }
        } else {
            // Without associated persons, or without a sign mode, the list is hidden and the
            // no-data view is shown.
            rvList.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Applies a new sign mode to every current row and to rows added later, then redraws.
     * Validation reads this value per row to decide whether the authorisation photo or the bank
     * card is required.
     */
    @Override
    public void notifyAllActivity(String s) {
        iselectronicsign = s;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            guaranteeAdapter.getData().get(i).setIs_electronic_sign(s);
        }
        guaranteeAdapter.notifyDataSetChanged();
    }

    /**
     * Handles binding to the upload service, which hands back its instance through a LocalBinder,
     * so service and fragment run in the same process.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DealerpiecesAssociatesFragment.this.service = ((ImageUploadService.LocalBinder) service).getService();
            // Registers the handler at once so progress messages for uploads started later reach
            // this fragment.
            DealerpiecesAssociatesFragment.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            aBoolean = true;

            // First connection: if update() already built rows, they are registered with the
            // service; otherwise one blank row is created through getData().
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    DealerpiecesAssociatesFragment.this.service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }

            } else {

                // Later connections read the service's stored list for this key and append it to
                // the current rows.
                ArrayList<GuarantorBean> listExtra = DealerpiecesAssociatesFragment.this.service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = listExtra;
                guaranteeAdapter.addData(DealerpiecesAssociatesFragment.this.GuarantorList);

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Clears the reference so code that checks for null stops using it; aBoolean false
            // also stops onDestroy from unbinding.
            service = null;
            aBoolean = false;
        }

    }

    /**
     * Converts the current rows into the CreditBean shape sent to the server, one bean per row in
     * list order.
     */
    public List<CreditBean.AssociatedPersonInfoBean> getGuaranteeFragmentData() {
        List<CreditBean.AssociatedPersonInfoBean> associatedPersonInfoBeans = new ArrayList<>();
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            CreditBean.AssociatedPersonInfoBean associatedPersonInfoBean = new CreditBean.AssociatedPersonInfoBean();
            associatedPersonInfoBean.setApplicant_id(guaranteeAdapter.getData().get(i).getApplicant_id());
            // Photo fields take the server URLs, not local paths, so a slot whose upload has not
            // finished contributes whatever URL it held before.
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
            // Sends the relationship value, not the label shown to the user.
            associatedPersonInfoBean.setUser_relationship(guaranteeAdapter.getData().get(i).getUser_relationship_no());
            associatedPersonInfoBean.setMobile(guaranteeAdapter.getData().get(i).getMobile());
            associatedPersonInfoBeans.add(associatedPersonInfoBean);
        }

        return associatedPersonInfoBeans;
    }

    /**
     * Returns true as soon as any row has any of these seven fields filled; it checks that the
     * user entered something, not that the rows are complete. Example: one row with only a name
     * gives x = 1, so the result is true; no rows, or only empty rows, give false.
     */
    public boolean isCompleteGuarantee() {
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

        // The count is never compared to a required total; only whether it is above zero matters.
        return x > 0;
    }

    /**
     * Checks each row in order and stops at the first problem, showing a toast that names the row
     * by its 1-based number. Returns true only when every row passes, and also when there are no
     * rows.
     */
    public boolean isEmptyListGuarantee() {
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean mGuarantorBean = guaranteeAdapter.getData().get(i);
            if (TextUtils.isEmpty(mGuarantorBean.getPhotoOne())) {
                Toast.makeText(getActivity(), "请上传关联人" + (i + 1) + "身份证人像面照片", Toast.LENGTH_SHORT).show();

                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getPhotoTwo())) {
                Toast.makeText(getActivity(), "请上传关联人" + (i + 1) + "身份证国徽面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getName())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "姓名", Toast.LENGTH_SHORT).show();

                return false;
            }
            if (TextUtils.isEmpty(mGuarantorBean.getmID())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "身份证号码", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // If validateCard throws, the exception is ignored, the ID is accepted, and the
                // remaining checks run.
                try {
                    if (!StringUtil.validateCard(mGuarantorBean.getmID())) {
                        Toast.makeText(getActivity(), "请输入合法的关联人" + (i + 1) + "身份证", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } catch (Exception e) {

                }
            }


            if (TextUtils.isEmpty(mGuarantorBean.getFamily_address())) {

                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "家庭住址", Toast.LENGTH_SHORT).show();


                return false;
            }


            if (TextUtils.isEmpty(mGuarantorBean.getIssue_authority())) {

                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "签发机构", Toast.LENGTH_SHORT).show();


                return false;
            }


            if (TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {

                Toast.makeText(getActivity(), "请选择关联人" + (i + 1) + "有效期开始", Toast.LENGTH_SHORT).show();


                return false;
            }

            if (TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {

                Toast.makeText(getActivity(), "请选择关联人" + (i + 1) + "有效期结束", Toast.LENGTH_SHORT).show();


                return false;
            }

            // "长期" skips all date comparisons. The fixed date set by the picker's long-term button
            // is not equal to it, so such a date still goes through the comparisons below and
            // passes them as a far-future end date.
            if (!mGuarantorBean.getIdcard_valid_endtime().equals("长期")) {
                //结束时间
                if (DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_starttime()) / 1000) {

                    // Timestamps are compared in whole seconds. Example: start and end on the same
                    // day give equal values, so the end is not greater and the row is rejected.
                    Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();


                    return false;
                }
                // The end date must also be later than now; an ID that has already expired is
                // rejected.
                if (DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_endtime()) / 1000 <= (System.currentTimeMillis() / 1000)) {

                    Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();


                    return false;
                }


                //开始时间
                if (DateUtils.toTimestamp(mGuarantorBean.getIdcard_valid_starttime()) / 1000 >= (System.currentTimeMillis() / 1000)) {

                    // The start date must be earlier than the current second, so a start date of
                    // today or later is rejected.
                    Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();


                    return false;
                }
            }

            // Sign mode "0" requires the authorisation photo; mode "1" instead requires the bank
            // card number below.
            if (mGuarantorBean.getIs_electronic_sign().equals("0")) {

                if (TextUtils.isEmpty(mGuarantorBean.getPhotoThree())) {
                    Toast.makeText(getActivity(), "请上传关联人" + (i + 1) + "授权书照片", Toast.LENGTH_SHORT).show();

                    return false;
                }
            }
            if (TextUtils.isEmpty(mGuarantorBean.getUser_relationship())) {

                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "与申请人关系", Toast.LENGTH_SHORT).show();


                return false;
            }

            if (TextUtils.isEmpty(mGuarantorBean.getMobile())) {

                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "手机号", Toast.LENGTH_SHORT).show();


                return false;
            }
            // A non-empty number must also pass VerificationUtils' phone format check.
            if (!VerificationUtils.checkCellphone(mGuarantorBean.getMobile())) {

                Toast.makeText(getActivity(), "请检查关联人" + (i + 1) + "手机号码", Toast.LENGTH_SHORT).show();


                return false;
            }

            if (mGuarantorBean.getIs_electronic_sign().equals("1")) {

                if (TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {
                    Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "本人的银行卡号", Toast.LENGTH_SHORT).show();

                    return false;
                }
            }

            // Upload state is checked after all fields. Slots 1 and 2 must be 1, meaning uploaded;
            // slots 3 and 4 are only checked when they hold a path.
            if (mGuarantorBean.status_one != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (mGuarantorBean.status_two != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }


            //1是电子签章 0 是邮寄授权书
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

    /**
     * 判断sd卡是否准备好
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as ready; any other state, such as read-only mounted, returns
        // false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Kept between clicks, so the relationship branch can show a picker built on an earlier click
     * when no new one is built.
     */
    private OptionsPickerView pvUserRealationShip;

    /**
     * Receives the service's messages on the looper of the thread that constructs the fragment.
     * The "tag" in each message is the row id passed to photoupload, and "photoModel" is the slot
     * number 1 to 4.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 0 progress, 1 finished, 2 failed for one slot; 4 fills the row's ID details; 5 marks
            // the row failed and shows the service's message; 6 marks the row as loading. Other
            // codes are consumed and ignored.
            switch (msg.what) {
                case 0:
                    Bundle bundle1 = msg.getData();
                    int pre1 = bundle1.getInt("progress");
                    String id = bundle1.getString("tag");
                    int photoModel = bundle1.getInt("photoModel");
                    // The adapter finds the row by id and updates the progress of the given slot.
                    guaranteeAdapter.updateItemWhenUploading(pre1, id, photoModel);
                    break;
                case 1:
                    Bundle bundle2 = msg.getData();
                    int position2 = bundle2.getInt("position");
                    String id2 = bundle2.getString("tag");
                    int photoModel2 = bundle2.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(id2, photoModel2);
                    break;
                case 2:
                    Bundle bundle3 = msg.getData();
                    int position3 = bundle3.getInt("position");
                    String id3 = bundle3.getString("tag");
                    int photoModel3 = bundle3.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(id3, photoModel3);
                    break;
                case 4:
                    Bundle bundle4 = msg.getData();
                    String id4 = bundle4.getString("tag");
                    String contatcName4 = bundle4.getString("name");
                    String mId = bundle4.getString("idcard");
                    String address = bundle4.getString("address");
                    String authority = bundle4.getString("authority");
                    String starttime = bundle4.getString("starttime");
                    String endtime = bundle4.getString("endtime");
                    // Writes name, ID number, address, issuing authority and validity dates sent
                    // by the service into the matching row.
                    guaranteeAdapter.setCheckData(id4, contatcName4, mId, address, authority, starttime, endtime);

                    break;
                case 5:

                    // The service's message text is shown in a toast after the row is marked
                    // failed.
                    Bundle bundle5 = msg.getData();
                    String id5 = bundle5.getString("tag");
                    String msg5 = bundle5.getString("msg");
                    //上传失败
                    guaranteeAdapter.setFailData(id5);
                    Toast.makeText(getActivity(), msg5, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Bundle bundle6 = msg.getData();
                    String id6 = bundle6.getString("tag");
                    // Marks the row with this id as loading.
                    guaranteeAdapter.setLogingData(id6);
                    break;
            }
            return true;
        }
    });

    @Override
    public void onDestroy() {
        // Detaching the handler first stops the service from posting to this fragment after it is
        // destroyed.
        super.onDestroy();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }

        // Unbinds only while bound; after onServiceDisconnected has run, aBoolean is false.
        if (aBoolean) {
            getActivity().unbindService(myServiceConn);
        }
    }

    public String getFlag() {
        // The host must be a DealerpiecesActivity, because the cast fails otherwise; the flag
        // decides in initData whether rows can be added.
        DealerpiecesActivity context = (DealerpiecesActivity) getActivity();
        return context.getFlag();
    }

    /**
     * 0 until the first service connection. onServiceConnected uses it to tell the first
     * connection from later ones.
     */
    int firstInActivity = 0;


    /**
     * Builds a date-only picker for a row's end date, with its own layout holding finish,
     * long-term and cancel buttons. position is captured so the long-term button writes to the row
     * that was tapped.
     */
    public TimePickerView newTimePickerInstance1(Context context, final int position,
                                                 TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 31 December
        // 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // The type array enables year, month and day and hides hour, minute and second.
        TimePickerView tv = new TimePickerView.Builder(context, listener)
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

                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvlong = (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // returnData() passes the chosen date to the listener given by
                                // onItemChildClick. pvIDToTime is assigned as soon as this method
                                // returns, so it is set before any button can be tapped.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores a fixed far-future end date directly, without going
                                // through the listener, then refreshes the list.
                                guaranteeAdapter.getData().get(position).setIdcard_valid_endtime("9999-12-30");
                                guaranteeAdapter.notifyDataSetChanged();
                                pvIDToTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Closes the picker without changing the row.
                                pvIDToTime.dismiss();
                            }
                        });
                    }
                })
                .build();
        return tv;
    }

}
