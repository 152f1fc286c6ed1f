/*
 * Collects the main borrower's details for a dealer credit application as one editable row in a
 * RecyclerView, and uploads that row's four photos through a bound ImageUploadService. On
 * connection, MyServiceConn registers mHandler and gives the service either the row built by
 * update or a blank row from getData; both sides then share that row list under FRAGMENT_TYPE. A
 * picked photo goes from getPhoto to onActivityResult, which marks the slot pending and calls
 * startUpload. The service reports back through mHandler. The business type, bank and loan period
 * pickers cascade, and the host checks isEmptyBuyCatMen before reading getBuyCatMenFragmentData.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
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
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerDealerpiecesBuyCarComponent;
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.DealerpiecesBuyCarPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.ListenerManager2;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.order.DealerBuyersAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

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
 * Acts as the MVP view for DealerpiecesBuyCarPresenter and as the adapter's child-click listener.
 * As a MyObserver it also receives an existing CreditBean through update.
 */
public class DealerpiecesBuyCarFragment extends BaseSupportFragment<DealerpiecesBuyCarPresenter> implements DealerpiecesBuyCarContract.View, BaseQuickAdapter.OnItemChildClickListener, MyObserver {

    /**
     * Key under which this fragment registers its handler and row list with the upload service. It
     * is also the tag sent with each photoupload call.
     */
    public static final String FRAGMENT_TYPE = "BuyCatMenFragment";
    /**
     * Request codes passed to EasyPhotos that also select the photo slot. In onItemChildClick,
     * slot one belongs to rlPhoneIDPositive, two to rlPhoneIDRetive, three to rlBookPositive and
     * four to rlBookRetive.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * Set to true in onServiceConnected and to false in onServiceDisconnected. onCreate binds only
     * while it is false, and onDestroy unbinds only while it is true.
     */
    boolean isBound;
    /**
     * Records whether the last dialog choice was the camera (true) or the album (false).
     */
    boolean isPhoto;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private DealerBuyersAdapter buyersAdapter;
    private CustomPopWindow popWindow;
    private OptionsPickerView pvloanperiods;
    private TimePickerView pvIDFromTime, pvIDToTime;
    private OptionsPickerView pvbusinessType, pvBank;
    private ImageUploadService service;
    private OptionsPickerView pvFinancial;
    /**
     * Zero until the first service connection. That first connection hands this fragment's row to
     * the service, while later connections read the row list back from the service.
     */
    private int firstInActivity = 0;
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    private ArrayList<GuarantorBean> imageItems;
    private OptionsPickerView pvCarDealer;
    /**
     * Choices shown by getPhoto. The three-entry list, with delete at index 2, is used only when
     * the slot already holds a path.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    CarDealerData carDealerData;
    /**
     * Row index that onActivityResult writes a picked photo into, while getPhoto itself always
     * reads row 0.
     */
    int adapterPostion = 0;
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private MyServiceConn myServiceConn;
    /**
     * Salesman type stored by getDealterTypeSuccess and copied onto the blank row that getData
     * creates.
     */
    private String salemantype;
    public ArrayList<GuarantorBean> GuarantorList;
    Unbinder unbinder;
    /**
     * Receives events that the service posts for FRAGMENT_TYPE. msg.what selects the event, and
     * the Bundle carries the row tag plus, for upload events, a photoModel value that the adapter
     * uses to find the slot.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Cases 0, 1 and 2 pass upload progress, completion and failure to the adapter. The
            // position values read in cases 1 and 2 are not used. A what value with no case, such
            // as 3, falls through and is still reported as handled.
            switch (msg.what) {
                case 0:
                    Bundle bundle0 = msg.getData();
                    int progress = bundle0.getInt("progress");
                    final String tag0 = bundle0.getString("tag");
                    final int photoModel = bundle0.getInt("photoModel");
                    buyersAdapter.updateItemWhenUploading(progress, tag0, photoModel);
                    break;
                case 1:
                    Bundle bundle1 = msg.getData();
                    int position = bundle1.getInt("position");
                    String tag1 = bundle1.getString("tag");
                    int photoModel1 = bundle1.getInt("photoModel");
                    buyersAdapter.updateItemWhenFinished(tag1, photoModel1);
                    break;
                case 2:
                    Bundle bundle2 = msg.getData();
                    int position2 = bundle2.getInt("position");
                    String tag2 = bundle2.getString("tag");
                    int photoModel2 = bundle2.getInt("photoModel");
                    buyersAdapter.updateItemWhenFailed(tag2, photoModel2);
                    break;

                // Case 4 reads seven strings under fixed keys and hands them to the adapter for
                // the row with the matching tag.
                case 4:
                    Bundle bundle3 = msg.getData();
                    String tag3 = bundle3.getString("tag");
                    String name = bundle3.getString("name");
                    String idcard = bundle3.getString("idcard");
                    String address = bundle3.getString("address");
                    String authority = bundle3.getString("authority");
                    String starttime = bundle3.getString("starttime");
                    String endtime = bundle3.getString("endtime");
                    buyersAdapter.setCheckData(tag3, name, idcard, address, authority, starttime, endtime);
                    break;

                // Case 5 marks that row as failed in the adapter and shows the message text sent
                // by the service.
                case 5:
                    Bundle bundle5 = msg.getData();
                    String tag5 = bundle5.getString("tag");
                    String msg5 = bundle5.getString("msg");
                    buyersAdapter.setFailData(tag5);
                    Toast.makeText(getActivity(), msg5, Toast.LENGTH_SHORT).show();
                    break;
                // Case 6 only passes the row tag to setLogingData.
                case 6:
                    Bundle bundle6 = msg.getData();
                    final String tag6 = bundle6.getString("tag");
                    buyersAdapter.setLogingData(tag6);
                    break;

            }
            // Returning true tells Handler that the message was consumed.
            return true;
        }
    });
    /**
     * Bank options for the chosen business type and loan-period options for the chosen bank. They
     * feed the llBankSelect and llLoanperiods pickers, so each list stays empty until the step
     * before it has been chosen or restored by update.
     */
    List<FinancialNoProductsBean.ListBean.BankListBean> bankListBeans;
    List<FinancialNoProductsBean.ListBean.BankListBean.LoanPeriodsListBean> loan_periods_list;
    /**
     * Row list built by update, kept so that a service connection arriving later registers it
     * instead of creating a blank row.
     */
    ArrayList<GuarantorBean> list;


    /**
     * Takes no arguments. The row arrives later through the service connection or update, and the
     * dealer type arrives through the presenter.
     */
    public static DealerpiecesBuyCarFragment newInstance() {
        DealerpiecesBuyCarFragment fragment = new DealerpiecesBuyCarFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment so that mPresenter is set before initData uses it.
        DaggerDealerpiecesBuyCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_dealerpieces_buy_car, container, false);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binds the upload service with BIND_AUTO_CREATE, so the service is created if it is not
        // running. The service object only arrives later in MyServiceConn.onServiceConnected, so
        // nothing in onCreate can use it.
        super.onCreate(savedInstanceState);
        if (!isBound) {
            myServiceConn = new MyServiceConn();
            getActivity().bindService(new Intent(getActivity(), ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }

        // Both lists start empty rather than null, so the bank and period pickers show their
        // prompt toast until an earlier step fills them.
        loan_periods_list = new ArrayList<>();
        bankListBeans = new ArrayList<>();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Re-registers mHandler when the service is already connected. When it is not yet
        // connected, onServiceConnected registers the handler instead.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adds a header gap of dimension y20 above the first row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y20));

        rvList.addItemDecoration(builder.build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows. Its single row comes later from getData or update, and
        // every getData().get(0) in this class assumes one of those has run.
        buyersAdapter = new DealerBuyersAdapter(new ArrayList<GuarantorBean>());
        buyersAdapter.setOnItemChildClickListener(this);
        buyersAdapter.bindToRecyclerView(rvList);
        // Asks the presenter for the dealer type, which is answered in getDealterTypeSuccess or
        // getDealterTypeFailed.
        mPresenter.getDealterType();
        // setListeners reads buyersAdapter, so it must run after the adapter is created.
        setListeners();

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

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Takes the view returned by the base class and binds the @BindView field rvList to it.
        // The Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding so rvList no longer points at the destroyed view.
        unbinder.unbind();
    }

    /**
     * A long press on a photo slot offers a retry only when that slot's status is 2, the value
     * startUpload sets after a compression error. The retry sets the slot back to -1 so that
     * startUpload picks it up again. Any other status or view id shows nothing, but the long press
     * is still consumed.
     */
    protected void setListeners() {
        buyersAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {

            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, final View view, int position) {
                final GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
                // Builds a new popup on every long press and replaces the previous popWindow
                // reference.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                final TextView tvR = contentView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .create();
                switch (view.getId()) {
                    case R.id.rlBookRetive:
                        if (guarantorBean.status_four == 2) {
                            // The y offset moves the popup up from the anchor's bottom edge so
                            // that its centre meets the anchor's centre. For a 200 px view and an
                            // 80 px popup, the offset is -(100 + 40) = -140, so the popup covers
                            // 60 to 140 px inside the view.
                            popWindow.showAsDropDown(view, 0, (-((view.getHeight()) / 2 + (popWindow.getHeight() / 2))));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only this slot is marked pending, but startUpload then sends
                                    // every pending slot of every row.
                                    guarantorBean.status_four = -1;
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
                            popWindow.showAsDropDown(view, 0, (-((view.getHeight()) / 2 + (popWindow.getHeight() / 2))));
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
                    case R.id.rlPhoneIDRetive:
                        if (guarantorBean.status_two == 2) {
                            popWindow.showAsDropDown(view, 0, (-((view.getHeight()) / 2 + (popWindow.getHeight() / 2))));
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
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            popWindow.showAsDropDown(view, 0, (-((view.getHeight()) / 2 + (popWindow.getHeight() / 2))));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    guarantorBean.status_one = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                }
                // Always consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    /**
     * Sends every slot whose status is -1 (picked but not sent) in every row. Each status moves to
     * 0 before the asynchronous work starts, so a second call before the upload ends does not
     * queue the same photo again. Slots one and two are compressed with Luban first, and slots
     * three and four upload the picked file unchanged. The final notify redraws the rows in their
     * uploading state.
     */
    private void startUpload() {
        // Without the service nothing can be uploaded, so the host activity is closed instead.
        if (service == null) {
            ((CreditManagerActivity) getActivity()).finish();
            return;
        }

        for (int i = 0; i < buyersAdapter.getItemCount(); i++) {
            final GuarantorBean item = buyersAdapter.getItem(i);
            // Luban leaves files of 100 KB or less uncompressed (ignoreBy) and writes its output
            // to getPath(). The filter keeps empty paths and GIFs out of compression.
            if (item.status_one == -1) {
                item.status_one = 0;
                //压缩

                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // The path is lower-cased first, so .GIF is excluded as well as
                                // .gif.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Uploads the compressed file under the row id with the slot's
                                // generated name and slot number 1. The service then reports
                                // progress through mHandler for FRAGMENT_TYPE.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On this path the service is not called, so the slot is set to 2
                                // here. That status enables the long-press retry.
                                item.status_one = 2;
                                buyersAdapter.notifyDataSetChanged();
                            }
                        }).launch();


            }
            // Same steps as slot one, using slot number 2.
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
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_two = 2;
                                buyersAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            // Slots three and four skip compression and upload the picked file directly.
            if (item.status_three == -1) {
                item.status_three = 0;
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
        }
        // Redraws every row so that slots just moved to 0 show as uploading.
        buyersAdapter.notifyDataSetChanged();
    }

    /**
     * Compresses and uploads slot one the same way startUpload does, but renames the output to the
     * MD5 of a dash-free UUID plus .jpeg. If hashing throws, the name is empty. On a compression
     * error the slot's status is left as it was.
     */
    private void withLs(final GuarantorBean item) {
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
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""))+".jpeg";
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
                        File newFile = file;
                        service.photoupload(newFile, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }
    /**
     * Routes taps on the row's child views. A photo slot opens the source dialog unless its status
     * is 0, meaning an upload is running. Every other branch edits row 0 through a toggle or
     * picker and then redraws the list.
     */
    @SuppressLint("NewApi")
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        final GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlBookRetive:
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR);
                }
                break;
            case R.id.rlBookPositive:
                if (guarantorBean.status_three != 0) {
                    getPhoto(PHOTO_THREE);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO);
                }
                break;
            case R.id.rlPhoneIDPositive:
                if (guarantorBean.status_one != 0) {
                    getPhoto(PHOTO_ONE);
                }
                break;
            // Flips the electronic-signature flag on row 0: "1" becomes "0" and any other value
            // becomes "1". The new value is broadcast through ListenerManager2. It later decides
            // whether isEmptyBuyCatMen asks for the authorization photo or for a bank card number.
            case R.id.swFormerName:
                if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1")) {
                    buyersAdapter.getData().get(0).setIs_electronic_sign("0");
                    ListenerManager2.getInstance().sendBroadCast("0");
                    buyersAdapter.notifyDataSetChanged();
                } else {
                    buyersAdapter.getData().get(0).setIs_electronic_sign("1");
                    ListenerManager2.getInstance().sendBroadCast("1");
                    buyersAdapter.notifyDataSetChanged();
                }
                break;
            // Removes the tapped row from the adapter.
            case R.id.tvDelete:
                buyersAdapter.remove(position);
                break;
            // Builds the business-type picker from the product list cached as JSON under
            // nofinancial in the user preferences. If nothing is cached, a picker built on an
            // earlier tap is shown again, and if there is none, nothing appears.
            case R.id.llbusinesstype:
                try {
                    String nofinancial = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("nofinancial", "");
                    if (!TextUtils.isEmpty(nofinancial)) {
                        final FinancialNoProductsBean financialProductsBean = new Gson().fromJson(nofinancial, FinancialNoProductsBean.class);

                        pvbusinessType = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The previous type is read before it is overwritten so that a
                                // change can be detected. Picking a different type clears the
                                // row's bank and loan period, since they came from the old type's
                                // bank list.
                                String businessType = buyersAdapter.getData().get(0).getBusiness_type();
                                buyersAdapter.getData().get(0).setBusiness_name(financialProductsBean.getList().get(options1).getBusiness_name());
                                buyersAdapter.getData().get(0).setBusiness_type(financialProductsBean.getList().get(options1).getBusiness_type());
                                if (!businessType.equals(financialProductsBean.getList().get(options1).getBusiness_type())) {
                                    buyersAdapter.getData().get(0).setLoan_bank("");
                                    buyersAdapter.getData().get(0).setLoan_bank_no("");
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    bankListBeans = new ArrayList<>();
                                    loan_periods_list = new ArrayList<>();
                                }
                                // The bank options always become the chosen type's list, even when
                                // the same type is picked again.
                                bankListBeans = financialProductsBean.getList().get(options1).getBank_list();
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvbusinessType.setPicker(financialProductsBean.getList());
                    }
                    if (pvbusinessType != null) {
                        pvbusinessType.show();
                    }
                } catch (Exception e) {
                }
                break;
            // Requires a business type first. With no bank options it shows a toast and returns
            // without building a picker.
            case R.id.llBankSelect:
                try {
                    if (bankListBeans != null && bankListBeans.size() > 0) {
                        pvBank = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Changing the bank clears the row's loan period. Either way, the
                                // period options are then replaced by the chosen bank's list.
                                String loan_bank_no = buyersAdapter.getData().get(0).getLoan_bank_no();
                                buyersAdapter.getData().get(0).setLoan_bank(bankListBeans.get(options1).getBank_name());
                                buyersAdapter.getData().get(0).setLoan_bank_no(bankListBeans.get(options1).getBank_code());
                                if (!loan_bank_no.equals(bankListBeans.get(options1).getBank_code())) {
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    loan_periods_list = new ArrayList<>();
                                }
                                loan_periods_list = bankListBeans.get(options1).getLoan_periods_list();
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvBank.setPicker(bankListBeans);
                    } else {
                        Toast.makeText(getActivity(), "请先选择业务品种", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (pvBank != null) {
                        pvBank.show();
                    }
                } catch (Exception e) {
                }
                break;
            // Requires a bank first. A selection stores the period's value as the id and its label
            // as the display name.
            case R.id.llLoanperiods:
                try {
                    if (loan_periods_list != null && loan_periods_list.size() > 0) {
                        pvloanperiods = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                buyersAdapter.getData().get(0).setLoan_periods_id(loan_periods_list.get(options1).getValue());
                                buyersAdapter.getData().get(0).setLoan_periods_name(loan_periods_list.get(options1).getLabel());
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvloanperiods.setPicker(loan_periods_list);
                    } else {
                        Toast.makeText(getActivity(), "请先选择贷款银行", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (pvloanperiods != null) {
                        pvloanperiods.show();
                    }
                } catch (Exception e) {
                }
                break;
            // Dealer or salesman choices come from JSON cached under cardealer, and parsing it
            // replaces the carDealerData field. A selection stores the label as the binding name
            // and the value as the binding id. If nothing is cached, the tap does nothing.
            case R.id.lldealer:
                String cardealerJson = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("cardealer", "");
                if (!TextUtils.isEmpty(cardealerJson)) {
                    carDealerData = new Gson().fromJson(cardealerJson, CarDealerData.class);
                    pvCarDealer = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            buyersAdapter.getData().get(0).setBinding_name(carDealerData.getList().get(options1).getLabel());
                            buyersAdapter.getData().get(0).setBinding_id(carDealerData.getList().get(options1).getValue());
                            buyersAdapter.notifyDataSetChanged();
                        }

                    });
                    pvCarDealer.setPicker(carDealerData.getList());
                    if (pvCarDealer != null) {
                        pvCarDealer.show();
                    }
                }
                break;
            // Start of the ID card's validity, written to row 0 in the format produced by
            // DateUtils.toYYMMdd.
            case R.id.llStart:
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        buyersAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            // The end date uses the custom picker, whose extra button can store a fixed far-future
            // date instead. The result must be assigned to pvIDToTime because that picker's
            // buttons call methods on this field.
            case R.id.llend:

                pvIDToTime = newTimePickerInstance1(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        buyersAdapter.getData().get(0).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        buyersAdapter.notifyDataSetChanged();

                    }
                });
                pvIDToTime.show();
                break;
        }
    }

    /**
     * Creates the single blank row used when no existing record was supplied. All four slots are
     * set to -2 (empty), the electronic signature is off, and the row gets a random id (MD5 of a
     * dash-free UUID) that photoupload receives. It passes the list to the service, so it needs a
     * connected service; its one caller is onServiceConnected.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        guarantorBean.setIs_electronic_sign("0");
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        // The salesman type is applied only if getDealterTypeSuccess has already stored one.
        if (!TextUtils.isEmpty(salemantype)) {
            guarantorBean.setSalesmanType(salemantype);
        }
        buyersAdapter.setNewData(mGuarantorBeanList);
        // Registers the list with the service so that upload results and later reconnections work
        // on the same rows.
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }


    /**
     * Shows the source dialog for one photo slot of row 0. requestCode selects the slot and is
     * passed to EasyPhotos, so onActivityResult knows which slot the picked photo belongs to.
     */
    public void getPhoto(final int requestCode) {
        final GuarantorBean guarantorBean = buyersAdapter.getData().get(0);
        String photoUrl = "";
        switch (requestCode) {
            case PHOTO_ONE:
                photoUrl = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                photoUrl = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                photoUrl = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                photoUrl = guarantorBean.getPhotoFour();
                break;
        }
        String[] strings;
        // Delete is offered only when the slot already has a path.
        if (TextUtils.isEmpty(photoUrl)) {
            strings = itemDialogNoDelet;
        } else {
            strings = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());//创建对话框
        builder.setTitle("请选择");//设置对话框的标题
        builder.setItems(strings, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        isPhoto = true;
                        // The camera needs camera and storage permissions. RxPermissions emits one
                        // Boolean for the whole request, which is true only when every requested
                        // permission is granted.
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            // Capturing also requires mounted external storage, as
                                            // checked by hasSdcard.
                                            if (hasSdcard()) {
                                                EasyPhotos.createCamera(DealerpiecesBuyCarFragment.this)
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
                        // The album needs only storage permission and allows exactly one photo.
                        RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                        rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            EasyPhotos.createAlbum(DealerpiecesBuyCarFragment.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，[配置Glide为图片加载引擎]
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setCount(1)//参数说明：最大可选数
                                                    .setOriginalMenu(true, true, null)//参数说明：显示原图按钮；原图默认是否勾选；原图总大小
                                                    .setPuzzleMenu(false)//参数说明：显示拼图按钮
                                                    .setCleanMenu(false)//参数说明：显示重选按钮
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    // Delete returns the slot to -2 and clears its path, upload name and URL. For
                    // slots one and two, isEmptyBuyCatMen will then ask for the photo again.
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
                        buyersAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();//显示对话框
    }

    /**
     * Fills the form from an existing CreditBean and replaces the adapter's rows with one new row.
     * All four slots are marked 1 because their URLs already point at uploaded images. The stored
     * codes for business type, bank and loan period are turned back into display names by
     * searching the cached product list.
     */
    @Override
    public void update(CreditBean creditBean) {
        list = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        guarantorBean.setBinding_name(creditBean.getSalesmanName());
        guarantorBean.setSalesmanType(creditBean.getSalesmanType());
        guarantorBean.setPhotoOne(creditBean.getPrimary_lender_info().getIdcard_positive_url());
        guarantorBean.photoOneUrl = creditBean.getPrimary_lender_info().getIdcard_positive_url();
        guarantorBean.status_one = 1;

        guarantorBean.setPhotoTwo(creditBean.getPrimary_lender_info().getIdcard_back_url());
        guarantorBean.photoTwoUrl = creditBean.getPrimary_lender_info().getIdcard_back_url();
        guarantorBean.status_two = 1;

        guarantorBean.setPhotoThree(creditBean.getPrimary_lender_info().getCredit_authorization_url());
        guarantorBean.photoThreeUrl = creditBean.getPrimary_lender_info().getCredit_authorization_url();
        guarantorBean.status_three = 1;

        guarantorBean.setPhotoFour(creditBean.getPrimary_lender_info().getHandheld_authorization_url());
        guarantorBean.photoFourUrl = creditBean.getPrimary_lender_info().getHandheld_authorization_url();
        guarantorBean.status_four = 1;

        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBank_card_number())) {
            guarantorBean.setBank_card_number(creditBean.getPrimary_lender_info().getBank_card_number());
        } else {
            guarantorBean.setBank_card_number("");
        }
        // Gives this row a fresh random id, as getData does.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        guarantorBean.setName(creditBean.getPrimary_lender_info().getName());
        guarantorBean.setmID(creditBean.getPrimary_lender_info().getIdcard());
        guarantorBean.setDataType(creditBean.getDataType());

        // Copies the electronic-signature flag only when it is present. Otherwise the row keeps
        // the value a new GuarantorBean starts with.
        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getIs_electronic_sign())) {
            guarantorBean.setIs_electronic_sign(creditBean.getPrimary_lender_info().getIs_electronic_sign());
        }

        // Looks up the record's business type in the cached products to recover its name and bank
        // options. If several entries match, the last one wins. Without cached products or a type,
        // bankListBeans keeps its previous value.
        String nofinancial = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("nofinancial", "");
        if (!TextUtils.isEmpty(nofinancial) && (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBusiness_type()))) {
            FinancialNoProductsBean financialProductsBean = new Gson().fromJson(nofinancial, FinancialNoProductsBean.class);
            for (int i = 0; i < financialProductsBean.getList().size(); i++) {
                if (financialProductsBean.getList().get(i).getBusiness_type().equals(creditBean.getPrimary_lender_info().getBusiness_type())) {
                    guarantorBean.setBusiness_name(financialProductsBean.getList().get(i).getBusiness_name());
                    bankListBeans = financialProductsBean.getList().get(i).getBank_list();
                }
            }
        }

        guarantorBean.setBusiness_type(creditBean.getPrimary_lender_info().getBusiness_type());
        // Looks up the record's bank code in those options to recover the bank name and that
        // bank's loan periods.
        if (bankListBeans != null && bankListBeans.size() > 0) {
            for (int j = 0; j < bankListBeans.size(); j++) {
                if (bankListBeans.get(j).getBank_code().equals(creditBean.getPrimary_lender_info().getLoan_bank())) {
                    guarantorBean.setLoan_bank(bankListBeans.get(j).getBank_name());
                    loan_periods_list = bankListBeans.get(j).getLoan_periods_list();
                }
            }
        }
        // The bank code is stored even when no matching name was found.
        guarantorBean.setLoan_bank_no(creditBean.getPrimary_lender_info().getLoan_bank());
        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBinding_id())) {
            guarantorBean.setBinding_id(creditBean.getPrimary_lender_info().getBinding_id());
        }
        // Matches the loan period id against the period list to recover its label. With no match,
        // the id is kept but the name stays unset.
        if (loan_periods_list != null && loan_periods_list.size() > 0) {
            for (int k = 0; k < loan_periods_list.size(); k++) {

                if (loan_periods_list.get(k).getValue().equals(creditBean.getPrimary_lender_info().getLoan_periods_id())) {
                    guarantorBean.setLoan_periods_name(loan_periods_list.get(k).getLabel());
                }
            }
        }
        guarantorBean.setLoan_periods_id(creditBean.getPrimary_lender_info().getLoan_periods_id());
        // Types "1" and "0" carry an intended car price, while type "100" carries a loan amount
        // and a mobile price. Other types copy neither.
        if (guarantorBean.getBusiness_type().equals("1") || guarantorBean.getBusiness_type().equals("0")) {
            guarantorBean.setIntention_price(creditBean.getPrimary_lender_info().getIntention_price());
        } else if (guarantorBean.getBusiness_type().equals("100")) {
            guarantorBean.setLoan_amount(creditBean.getPrimary_lender_info().getLoan_amount());
            guarantorBean.setMobile_price(creditBean.getPrimary_lender_info().getMobile_price());
        }
        guarantorBean.setMobile(creditBean.getPrimary_lender_info().getMobile());

        guarantorBean.setFamily_address(creditBean.getPrimary_lender_info().getFamily_address());
        guarantorBean.setIssue_authority(creditBean.getPrimary_lender_info().getIssue_authority());
        guarantorBean.setIdcard_valid_starttime(creditBean.getPrimary_lender_info().getIdcard_valid_starttime());
        guarantorBean.setIdcard_valid_endtime(creditBean.getPrimary_lender_info().getIdcard_valid_endtime());
        list.add(guarantorBean);
        buyersAdapter.setNewData(list);
        // If the service is not yet connected, onServiceConnected registers list later.
        if (service != null) {
            service.setHashMap1(list, FRAGMENT_TYPE);
        }
    }

    @Override
    public void getDealterTypeSuccess(CarDealerData carDealerData) {
        // Applies the salesman type only when a row exists. With an empty adapter the whole
        // response is dropped, including salemantype.
        if (buyersAdapter != null && buyersAdapter.getData() != null && buyersAdapter.getData().size() > 0) {
            this.carDealerData = carDealerData;
            salemantype = carDealerData.getSalesmanType();
            buyersAdapter.getData().get(0).setSalesmanType(carDealerData.getSalesmanType());
            buyersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDealterTypeFailed(String error) {

    }

    /**
     * Handles EasyPhotos results for the four photo request codes. The first returned photo's path
     * goes into the matching slot of row adapterPostion, the slot becomes -1 with a new random
     * upload name, and startUpload sends it at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            //有可能点击舍弃
            return;
        }

        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            // A stale adapterPostion (size == adapterPostion or more) returns early.
            if (buyersAdapter.getData().size() <= adapterPostion) {
                return;
            }
            ArrayList<Photo> resultPhotos;
            String path;
            switch (requestCode) {
                case PHOTO_ONE:
                    // EasyPhotos returns its selection as Photo objects under
                    // keyOfEasyPhotosResult. Only the first is used, since the album allows one
                    // pick.
                    resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    path = resultPhotos.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoOne(path);
                    buyersAdapter.getData().get(adapterPostion).status_one = -1;
                    // A new name for each pick means a replacement photo is uploaded under a new
                    // name rather than the old one.
                    buyersAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
                case PHOTO_TWO:
                    resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    path = resultPhotos.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoTwo(path);
                    buyersAdapter.getData().get(adapterPostion).status_two = -1;
                    buyersAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
                case PHOTO_THREE:
                    resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    path = resultPhotos.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoThree(path);
                    buyersAdapter.getData().get(adapterPostion).status_three = -1;
                    buyersAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
                case PHOTO_FOUR:
                    resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    path = resultPhotos.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoFour(path);
                    buyersAdapter.getData().get(adapterPostion).status_four = -1;
                    buyersAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
            }
        }
    }

    /**
     * Validates row 0 for submission and returns true only when every check passes. The checks run
     * in a fixed order, and the first failure shows its own toast and returns false, so the user
     * sees one problem at a time. It assumes the adapter holds at least one row.
     */
    public boolean isEmptyBuyCatMen() {
        // Slots one and two are judged by their uploaded URL rather than the local path.
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).photoOneUrl)) {
            ArmsUtils.makeText(_mActivity, "请上传主贷人身份证人像面照片");
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).photoTwoUrl)) {
            Toast.makeText(getActivity(), "请上传主贷人身份证国徽面照片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getName())) {
            Toast.makeText(getActivity(), "请输入客户姓名", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getmID())) {
            Toast.makeText(getActivity(), "请输入客户身份证", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!StringUtil.validateCard(buyersAdapter.getData().get(0).getmID())) {
            Toast.makeText(getActivity(), "请输入合法的主贷人身份证", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getFamily_address())) {
            Toast.makeText(getActivity(), "请输入家庭住址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIssue_authority())) {
            Toast.makeText(getActivity(), "请输入签发机构", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择有效期开始", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择有效期结束", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The date checks compare whole seconds: the end must be after the start, the start before
        // now, and the end after now. They are skipped only when the end text is exactly 长期.
        if (!buyersAdapter.getData().get(0).getIdcard_valid_endtime().equals("长期")) {
            if ((DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000) <= (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000)) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }
            long currentTime = (System.currentTimeMillis()) / 1000;
            if ((DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000) >= currentTime) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
            if ((DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000) <= currentTime) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Without electronic signature, the authorization photo in slot three is required.
        if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("0")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree())) {
                Toast.makeText(getActivity(), "请上传主贷人授权书照片", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getBusiness_type())) {
            Toast.makeText(getActivity(), "请选择业务品种", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getLoan_bank())) {
            Toast.makeText(getActivity(), "请选择贷款银行", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Type "100" requires a price, a loan amount and a loan period, while types "1" and "0"
        // require the intended car price. Other types need neither.
        if (buyersAdapter.getData().get(0).getBusiness_type().equals("100")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile_price())) {
                Toast.makeText(getActivity(), "请填写意向价格", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getLoan_amount())) {
                Toast.makeText(getActivity(), "请填写意向贷款金额", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getLoan_periods_id())) {
                Toast.makeText(getActivity(), "请选择意向贷款期数", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else if (buyersAdapter.getData().get(0).getBusiness_type().equals("1") || buyersAdapter.getData().get(0).getBusiness_type().equals("0")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIntention_price())) {
                Toast.makeText(getActivity(), "请填写意向车价", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请填写主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }

        // VerificationUtils.checkCellphone decides whether the mobile number is accepted.
        if (!VerificationUtils.checkCellphone(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }

        // When the host's flag is "1", a binding must be chosen. The toast names a dealer when the
        // host's salesman type is "0" and a salesman otherwise.
        if (getmyFlag().equals("1")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getBinding_id())) {
                if (getDealerType().equals("0")) {
                    Toast.makeText(getActivity(), "请选择车商", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "请选择业务员", Toast.LENGTH_SHORT).show();
                }

                return false;
            }
        }
        // With electronic signature, a bank card number is required.
        if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getBank_card_number())) {
                Toast.makeText(getActivity(), "请填写主贷人本人的银行卡号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Every photo must have finished uploading (status 1). Slots one and two are always
        // checked, slots three and four only when a path was picked.
        if (buyersAdapter.getData().get(0).status_one != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (buyersAdapter.getData().get(0).status_two != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree())) {
            if (!(buyersAdapter.getData().get(0).status_three == 1)) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoFour())) {

            if (buyersAdapter.getData().get(0).status_four != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;

    }

    /**
     * Copies row 0 into a new PrimaryLenderInfoBean. The bank's code, not its display name, goes
     * into loan_bank, and the financial product id is fixed at "1". An empty bank card number
     * becomes "" rather than being left unset.
     */
    public CreditBean.PrimaryLenderInfoBean getBuyCatMenFragmentData() {
        CreditBean.PrimaryLenderInfoBean primaryLenderInfoBean = new CreditBean.PrimaryLenderInfoBean();

        primaryLenderInfoBean.setIdcard_positive_url(buyersAdapter.getData().get(0).photoOneUrl);
        primaryLenderInfoBean.setIdcard_back_url(buyersAdapter.getData().get(0).photoTwoUrl);
        primaryLenderInfoBean.setCredit_authorization_url(buyersAdapter.getData().get(0).photoThreeUrl);
        primaryLenderInfoBean.setHandheld_authorization_url(buyersAdapter.getData().get(0).photoFourUrl);
        primaryLenderInfoBean.setName(buyersAdapter.getData().get(0).getName());
        primaryLenderInfoBean.setIdcard(buyersAdapter.getData().get(0).getmID());

        primaryLenderInfoBean.setFamily_address(buyersAdapter.getData().get(0).getFamily_address());
        primaryLenderInfoBean.setIssue_authority(buyersAdapter.getData().get(0).getIssue_authority());
        primaryLenderInfoBean.setIdcard_valid_starttime(buyersAdapter.getData().get(0).getIdcard_valid_starttime());
        primaryLenderInfoBean.setIs_electronic_sign(buyersAdapter.getData().get(0).getIs_electronic_sign());
        primaryLenderInfoBean.setIdcard_valid_endtime(buyersAdapter.getData().get(0).getIdcard_valid_endtime());
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getBank_card_number())) {
            primaryLenderInfoBean.setBank_card_number(buyersAdapter.getData().get(0).getBank_card_number());
        } else {
            primaryLenderInfoBean.setBank_card_number("");
        }
        //贷款银行
        primaryLenderInfoBean.setLoan_bank(buyersAdapter.getData().get(0).getLoan_bank_no());
        //业务品种
        primaryLenderInfoBean.setBusiness_type(buyersAdapter.getData().get(0).getBusiness_type());
        //金融产品id
        primaryLenderInfoBean.setFinancial_product_id("1");
        // Any type other than "100" sends the intended car price, including types that
        // isEmptyBuyCatMen does not check.
        if (buyersAdapter.getData().get(0).getBusiness_type().equals("100")) {
            //意向价格
            primaryLenderInfoBean.setMobile_price(buyersAdapter.getData().get(0).getMobile_price());
            //意向贷款金额
            primaryLenderInfoBean.setLoan_amount(buyersAdapter.getData().get(0).getLoan_amount());
            //意向贷款期数
            primaryLenderInfoBean.setLoan_periods_id(buyersAdapter.getData().get(0).getLoan_periods_id());
        } else {
            //意向车价
            primaryLenderInfoBean.setIntention_price(buyersAdapter.getData().get(0).getIntention_price());
        }
        //主贷人手机号
        primaryLenderInfoBean.setMobile(buyersAdapter.getData().get(0).getMobile());

        // binding_id is left unset when it is empty.
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getBinding_id())) {
            primaryLenderInfoBean.setBinding_id(buyersAdapter.getData().get(0).getBinding_id());
        }
        return primaryLenderInfoBean;
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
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
        // Detaches mHandler first so that the service stops posting to this fragment, then unbinds
        // if still bound. An exception from unbinding is ignored.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        try {
            if (isBound) {
                _mActivity.unbindService(myServiceConn);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Receives the bound ImageUploadService and decides where the row list comes from.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is the service's LocalBinder, which returns the service object directly.
            DealerpiecesBuyCarFragment.this.service = ((ImageUploadService.LocalBinder) service).getService();
            DealerpiecesBuyCarFragment.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            isBound = true;
            // On the first connection, registers the row built by update if there is one;
            // otherwise it creates a blank row.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    DealerpiecesBuyCarFragment.this.service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                // On later connections, reads the list the service holds under FRAGMENT_TYPE and
                // appends it to the adapter.
                ArrayList<GuarantorBean> imageItems = DealerpiecesBuyCarFragment.this.service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = imageItems;
                buyersAdapter.addData(GuarantorList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            DealerpiecesBuyCarFragment.this.service = null;
            isBound = false;
        }
    }

    /**
     * Both methods read from the host, which must be a DealerpiecesActivity or the cast throws
     * ClassCastException.
     */
    public String getmyFlag() {
        return ((DealerpiecesActivity) getActivity()).getFlag();
    }

    public String getDealerType() {
        return ((DealerpiecesActivity) getActivity()).getsalesmanType();
    }

    /**
     * Builds the year-month-day picker for the ID end date. It opens on the current time, and its
     * range is bounded by startDate and endDate; Calendar months are zero-based, so 11 means
     * December. Its custom layout supplies the buttons, and they act on the pvIDToTime field, so
     * the returned picker must be stored there before any button is tapped.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView pvCustomTime = new TimePickerView.Builder(context, onTimeSelectListener)
                //只显示年月日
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
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))
                .setBgColor(-1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvlong = (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the
                                // OnTimeSelectListener, which writes the end date, and the picker
                                // is then dismissed.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Writes a fixed far-future end date straight to row 0 without
                                // going through the listener.
                                buyersAdapter.getData().get(0).setIdcard_valid_endtime("9999-12-30");
                                buyersAdapter.notifyDataSetChanged();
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
        return pvCustomTime;
    }
}
