/*
 * Collects the primary borrower's data for a credit application: four photo slots, identity
 * details, business type, loan bank, loan term and signing mode, all held in the first
 * GuarantorBean row of a RecyclerView adapter. Photos are picked with EasyPhotos, compressed with
 * Luban where needed, and handed to a bound ImageUploadService, which reports progress and results
 * back through a Handler keyed by FRAGMENT_TYPE. Each slot has a status code: -2 empty, -1 waiting
 * to upload, 0 in flight, 1 uploaded, 2 failed. The row is created blank on the first service
 * connection or rebuilt from saved data by update(). The host activity calls isEmptyBuyCatMen() to
 * validate and getBuyCatMenFragmentData() to read the row back as a PrimaryLenderInfoBean.
 */
package com.drarono.ycysj.mvp.ui.fragment;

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
import com.drarono.ycysj.di.component.DaggerBuyersComponent;
import com.drarono.ycysj.mvp.contract.BuyersContract;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.BuyersPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.ListenerManager1;
import com.drarono.ycysj.mvp.ui.activity.credit.SignListener;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.BuyersAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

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
 * Acts as the MVP view for BuyersPresenter, as the click handler for the adapter's child views,
 * and as an observer (update, notifyAllActivity) and sign listener for the hosting credit screen.
 * Every picker and validation step reads or writes adapter row 0, so the adapter must hold at
 * least one row before those paths run.
 */
public class BuyersFragment extends BaseSupportFragment<BuyersPresenter> implements BuyersContract.View, BaseQuickAdapter.OnItemChildClickListener, MyObserver, SignListener {


    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView.
     */
    @BindView(R.id.rvList)
    RecyclerView rvList;
    Unbinder unbinder;
    private BuyersAdapter buyersAdapter;
    /**
     * Set to 1 on the first service connection; the first and later connections fill the adapter
     * differently in MyServiceConn.
     */
    private int firstInActivity = 0;
    /**
     * The index order matters: getPhoto's dialog switch treats 0 as camera, 1 as album and 2 as
     * delete. The two-item array drops delete for a slot that has no photo yet.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择","删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    /**
     * The four request codes double as slot selectors: getPhoto, EasyPhotos and onActivityResult
     * pass them through so a returned photo lands in the right slot (1 to 4).
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * Key under which this fragment registers its Handler with the upload service and stores its
     * row list there, so the service can route messages to this screen.
     */
    public static final String FRAGMENT_TYPE = "BuyCatMenFragment";
    private TimePickerView pvIDFromTime;
    private TimePickerView pvIDToTime;
    private OptionsPickerView pvFinancial;
    private OptionsPickerView pvBank;
    private OptionsPickerView pvloanperiods;
    private OptionsPickerView pvbusinessType;
    /**
     * Cascading choices: the business-type pick fills the bank list, and the bank pick fills the
     * loan-period list. The bank and period pickers refuse to open while their list is empty.
     */
    List<FinancialNoProductsBean.ListBean.BankListBean> bankListBeans;
    List<FinancialNoProductsBean.ListBean.BankListBean.LoanPeriodsListBean> loan_periods_list;
    /**
     * Row index used by onActivityResult to store a picked photo. It starts at 0, so picks go to
     * the first row unless it is changed.
     */
    int adapterPostion = 0;
    private CustomPopWindow popWindow;

    public static BuyersFragment newInstance() {
        BuyersFragment fragment = new BuyersFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, passing this fragment as the view,
        // and injects the presenter.
        DaggerBuyersComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding starts in onCreate so the service is available before the user picks photos.
        // BIND_AUTO_CREATE starts the service if it is not running, and MyServiceConn finishes the
        // setup once the connection arrives.
        if (!isBound) {
            myServiceConn = new MyServiceConn();
            getActivity().bindService(new Intent(getActivity(), ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
        }
        // Starting with empty lists lets the bank and period pickers' size checks work before any
        // business type has been chosen.
        loan_periods_list=new ArrayList<>();
        bankListBeans=new ArrayList<>();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registers the handler again when the fragment becomes visible, but only if the
        // connection already exists. On first start the service is usually still null, and
        // onServiceConnected registers it instead.
        if (service != null) {//已建立连接
            service.setHandler(FRAGMENT_TYPE,
                    mHandler);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buyers, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter starts empty. Its single row is added later by getData() or update(), so
        // nothing is shown until the service connects or saved data arrives.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        buyersAdapter = new BuyersAdapter(new ArrayList<GuarantorBean>());
        // Taps on child views of a row, such as the photo slots, pickers, switch and delete, all
        // go to onItemChildClick.
        buyersAdapter.setOnItemChildClickListener(this);
        // Attaching the adapter through bindToRecyclerView also sets it on rvList, which the
        // adapter's own notify and remove calls rely on.
        buyersAdapter.bindToRecyclerView(rvList);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView; ButterKnife then fills rvList from
        // that root, and onDestroyView unbinds it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Long-pressing a photo slot offers a retry, but only when that slot's status is 2 (failed).
     * Other statuses still consume the long press without showing anything.
     */
    protected void setListeners() {
        buyersAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, final View view, int position) {
                // The pressed row is looked up by adapter position, and the retry changes that
                // row's status directly.
                final GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                final TextView tvR = (TextView) contentView.findViewById(R.id.tvR);
                // A new popup is built on every long press and stored in popWindow, so the retry
                // click always dismisses the latest one.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)//显示的布局
                        .create();//创建PopupWindow
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The vertical offset pulls the drop-down up so that it is centred on
                            // the slot. For example, with a view 200 px tall and a popup 80 px
                            // tall, the offset is -(100 + 40) = -140, so the popup spans 60 to 140
                            // px from the view's top, centred at 100.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting the status back to -1 marks the slot as waiting, and
                                    // startUpload picks up every slot in that state.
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
                // Returning true consumes the long press, so no normal click follows it.
                return true;

            }
        });
    }

    /**
     * Sends every slot in every row whose status is -1. Slots 1 and 2 go through Luban compression
     * first, while slots 3 and 4 are passed to the service as they are. Each sent slot moves to 0
     * at once, so a second call while work is in flight skips it.
     */
    private void startUpload() {
        // With no bound service, nothing can be uploaded and the host activity is closed. The cast
        // assumes the host is a CreditManagerActivity.
        if (service == null) {
            ((CreditManagerActivity) getActivity()).finish();
            return;
        }
        // The loop covers all rows, not only the first, so a retry on one slot also sends any
        // other slot left at -1.
        for (int i = 0; i < buyersAdapter.getItemCount(); i++) {
            final GuarantorBean item = buyersAdapter.getItem(i);
            if (item.status_one == -1) {
                // The status becomes 0 before compression starts, so a tap on the slot during
                // compression is ignored by onItemChildClick's status check.
                item.status_one = 0;
                // Luban's ignoreBy(100) leaves images at or under 100 KB uncompressed. Its output
                // goes to getPath(), and the filter skips empty paths and GIFs.
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returning false for empty or ".gif" paths tells Luban not to
                                // compress them. The result is delivered to onSuccess without
                                // compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The last argument (1 to 4) names the slot; it comes back as
                                // "photoModel" in the handler messages. A failed compression sends
                                // nothing and marks the slot failed (2), so it can be sent again.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error marks the slot failed (2), which enables the
                                // long-press retry, and refreshes the list to show it.
                                item.status_one = 2;
                                buyersAdapter.notifyDataSetChanged();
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
            // The two authorisation photos skip compression and are uploaded from their picked
            // path straight away, with slot numbers 3 and 4.
            if (item.status_three == -1) {
                item.status_three = 0;
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
        }
        // A single refresh after the loop shows every slot that just moved to 0.
        buyersAdapter.notifyDataSetChanged();
    }

    /**
     * Compresses and uploads only the first photo slot of the given row. Unlike startUpload, it
     * gives the output file a random name and changes no status; a compression error is logged
     * nowhere and leaves the slot as it was.
     */
    private void withLs(final GuarantorBean item) {
        Luban.with(getActivity())
                .load(new File(item.getPhotoOne()))                     // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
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
                            // The new name is the MD5 of a dash-free random UUID plus ".jpeg". If
                            // hashing throws, the method falls back to an empty string and Luban
                            // uses whatever it does with that.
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
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.i(TAG, file.getAbsolutePath());
                        final File newFile = file;
                        // The upload is tagged with the row id and slot 1, so handler messages for
                        // it update the same row and slot.
                        service.photoupload(newFile, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * Handles every tappable view in a row. Photo slots open the source dialog; the three list
     * pickers and two date pickers write their choice into row 0; the switch flips the signing
     * mode; and the delete view removes the row at the tapped position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the photo slots use the tapped row's state; the pickers, switch and getPhoto all
        // use row 0 whatever row was tapped.
        final GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive:
                // A status of 0 means the photo is compressing or uploading, so taps are ignored
                // until it finishes or fails. Every other status, including uploaded (1), allows a
                // new pick.
                if (guarantorBean.status_one != 0) {
                    getPhoto(PHOTO_ONE);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO);
                }
                break;
            case R.id.rlBookPositive:
                if (guarantorBean.status_three != 0) {
                    getPhoto(PHOTO_THREE);
                }
                break;
            case R.id.rlBookRetive:
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR);
                }
                break;
            case R.id.llbusinesstype:
                try {
                    // The business-type choices come from a JSON string cached under "nofinancial"
                    // in the "user" preferences, and they are parsed on each tap. Any exception
                    // while building the picker is swallowed, so a bad cache just opens no picker.
                    SharedPreferencesUtil preferences = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");


                    String nofinancial = preferences.getString("nofinancial", "");
                    if (!TextUtils.isEmpty(nofinancial)) {
                        // The parsed products list feeds the picker, and the selection callback
                        // reads the same object by index options1.
                        final FinancialNoProductsBean financialProductsBean = new Gson().fromJson(nofinancial, FinancialNoProductsBean.class);
                        pvbusinessType = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The previous type is kept so the code can tell whether the
                                // choice really changed. Picking the same type again keeps the
                                // bank and term already chosen.
                                String business_type = buyersAdapter.getData().get(0).getBusiness_type();

                                buyersAdapter.getData().get(0).setBusiness_name(financialProductsBean.getList().get(options1).getBusiness_name());
                                buyersAdapter.getData().get(0).setBusiness_type(financialProductsBean.getList().get(options1).getBusiness_type());
                                // A new business type clears the bank name and code and the loan
                                // term name and id, since those belong to the old type's bank
                                // list.
                                if(!business_type.equals(financialProductsBean.getList().get(options1).getBusiness_type())){
                                    buyersAdapter.getData().get(0).setLoan_bank("");
                                    buyersAdapter.getData().get(0).setLoan_bank_no("");
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    bankListBeans = new ArrayList<>();
                                    loan_periods_list = new ArrayList<>();
                                }
                                // The chosen type's bank list is stored whether or not the type
                                // changed, so the bank picker can open afterwards.
                                bankListBeans = financialProductsBean.getList().get(options1).getBank_list();

                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvbusinessType.setPicker(financialProductsBean.getList());
                    }
                        // When the cache is empty, a picker built on an earlier tap is shown
                        // again, and nothing opens if none was ever built.
                        if (pvbusinessType != null)
                            pvbusinessType.show();
                } catch (Exception e) {
                }
                break;
            case R.id.llBankSelect:
                try {
                    // The bank picker needs a business type first. Otherwise a toast says "choose
                    // the business type first".
                    if (bankListBeans!=null&&bankListBeans.size()>0) {
                        pvBank = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String bankCode = buyersAdapter.getData().get(0).getLoan_bank_no();
                                buyersAdapter.getData().get(0).setLoan_bank(bankListBeans.get(options1).getBank_name());
                                buyersAdapter.getData().get(0).setLoan_bank_no(bankListBeans.get(options1).getBank_code());
                                // Comparing by bank code: a different bank clears the loan term,
                                // because terms come from the bank's own list.
                                if(!bankCode.equals(bankListBeans.get(options1).getBank_code())){
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    loan_periods_list=new ArrayList<>();
                                }

                                loan_periods_list = bankListBeans.get(options1).getLoan_periods_list();
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvBank.setPicker(bankListBeans);
                        if (pvBank != null)
                            pvBank.show();
                    }else{
                        Toast.makeText(getActivity(), "请先选择业务品种", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.llLoanperiods:
                try {
                    // The term picker needs a bank first. Otherwise a toast says "choose the loan
                    // bank first".
                    if(loan_periods_list!=null&&loan_periods_list.size()>0) {
                        pvloanperiods = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                // The period's value is stored as the id sent to the server, and
                                // its label as the text shown in the row.
                                buyersAdapter.getData().get(0).setLoan_periods_id(loan_periods_list.get(options1).getValue());
                                buyersAdapter.getData().get(0).setLoan_periods_name(loan_periods_list.get(options1).getLabel());
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvloanperiods.setPicker(loan_periods_list);
                        if (pvloanperiods != null)
                            pvloanperiods.show();
                    }else{
                        Toast.makeText(getActivity(), "请先选择贷款银行", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.llStart:
                // The start date uses the shared factory picker, and DateUtils.toYYMMdd formats
                // the date before it is stored.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        buyersAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.llend:
                // The end date uses the local picker, which adds a long-term button. It is
                // assigned to pvIDToTime before it is shown, and that order matters because the
                // custom buttons in newTimePickerInstance1 act on this field.
                pvIDToTime = newTimePickerInstance1(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        buyersAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            case R.id.swFormerName:
                // Flips the signing mode between "1" (electronic) and "0" (paper) and broadcasts
                // the new value through ListenerManager1. The value must be non-null, which
                // getData and update take care of for rows they create.
                if(buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1")){
                    buyersAdapter.getData().get(0).setIs_electronic_sign("0");
                    ListenerManager1.getInstance().sendBroadCast("0");
                    buyersAdapter.notifyDataSetChanged();
                }else{
                    buyersAdapter.getData().get(0).setIs_electronic_sign("1");
                    ListenerManager1.getInstance().sendBroadCast("1");
                    buyersAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.tvDelete:
                // Removes the tapped row from the adapter. Later code that reads row 0 expects at
                // least one row to remain.
                buyersAdapter.remove(position);

                break;
        }
    }
    /**
     * Null until onServiceConnected and again after onServiceDisconnected, so every caller checks
     * it first or relies on the connection already being made.
     */
    private ImageUploadService service;
    /**
     * Runs on the main thread, because it is created with the fragment on the main looper, and
     * receives the service's messages. Each message carries the row id as "tag", and the adapter
     * finds the row by that id, so messages for rows that no longer exist have nothing to update.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Message 6 passes only the row id to setLogingData.
                case 6:
                    Bundle data6 = msg.getData();
                    String id6 = data6.getString("tag");
                    buyersAdapter.setLogingData(id6);
                    break;
                // Message 0 is upload progress for one slot; "photoModel" is the slot number 1 to
                // 4 given to photoupload.
                case 0:
                    Bundle data = msg.getData();
                    int progress = data.getInt("progress");
                    String id = data.getString("tag");
                    int photoModel = data.getInt("photoModel");
                    buyersAdapter.updateItemWhenUploading(progress, id, photoModel);
                    break;

                // Message 1 means the slot's upload finished. The "position" value is read but not
                // passed on; the adapter locates the row by tag and slot.
                case 1:
                    Bundle data2 = msg.getData();
                    int position = data2.getInt("position");
                    String id2 = data2.getString("tag");
                    int photoModel2 = data2.getInt("photoModel");
                    buyersAdapter.updateItemWhenFinished(id2, photoModel2);

                    break;
                // Message 2 means the slot's upload failed, and the adapter is told which row and
                // slot.
                case 2:
                    Bundle data3 = msg.getData();
                    int position1 = data3.getInt("position");
                    String id3 = data3.getString("tag");
                    int photoModel3 = data3.getInt("photoModel");

                    buyersAdapter.updateItemWhenFailed(id3, photoModel3);
                    break;
                // Message 4 delivers identity-card fields (name, number, address, issuing
                // authority and validity dates) for the tagged row, which setCheckData writes into
                // it.
                case 4:
                    Bundle data4 = msg.getData();
                    String id4 = data4.getString("tag");
                    String name = data4.getString("name");
                    String idcard = data4.getString("idcard");
                    String address = data4.getString("address");
                    String authority = data4.getString("authority");
                    String starttime = data4.getString("starttime");
                    String endtime = data4.getString("endtime");
                    buyersAdapter.setCheckData(id4, name, idcard, address, authority, starttime, endtime);
                    break;
                // Message 5 reports a failure for the tagged row, with a text message that is
                // shown as a toast.
                case 5:
                    Bundle data5 = msg.getData();
                    String id5 = data5.getString("tag");
                    String msg5 = data5.getString("msg");
                    buyersAdapter.setFailData(id5);
                    Toast.makeText(getActivity(), msg5, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Every message counts as handled, including unknown codes, which are dropped.
            return true;
        }
    });


    /**
     * Holds the blank starter row built by getData and is shared with the service under
     * FRAGMENT_TYPE.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;

    /**
     * 给adapter填充数据
     */
    private void getData() {
        // Creates the one blank row: all four slots empty (-2), paper signing ("0"), and a random
        // MD5 id that later ties service messages back to this row.
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean bean = new GuarantorBean();
        bean.status_one = -2;
        bean.status_two = -2;
        bean.status_three = -2;
        bean.status_four = -2;
        bean.setIs_electronic_sign("0");
        // The id is the MD5 of a dash-free random UUID, so each new row gets a distinct tag for
        // handler messages.
        bean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(bean);
        buyersAdapter.setNewData(mGuarantorBeanList);
        // The service must be bound here. In this class getData is only called from
        // onServiceConnected, just after the service field is set.
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }
    /**
     * 拍照回来的uri
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory()
            .getPath() + "/photo.jpg");
    /**
     * Records whether the last choice was the camera (true) or the album (false).
     */
    boolean isPhoto;

    /**
     * Shows the photo-source dialog for one slot of row 0 and passes requestCode through to
     * EasyPhotos, so onActivityResult can tell which slot the result is for. Delete runs at once
     * in the dialog; camera and album first ask for runtime permissions.
     */
    public void getPhoto(final int requestCode) {
        String photo = "";
        // Always row 0, matching the default value of adapterPostion used when the result comes
        // back.
        final GuarantorBean guarantorBean = buyersAdapter.getData().get(0);
        switch (requestCode) {
            case PHOTO_TWO:
                photo = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                photo = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                photo = guarantorBean.getPhotoFour();
                break;
            case PHOTO_ONE:
                photo = guarantorBean.getPhotoOne();
                break;
        }
        String[] type;
        // The dialog offers delete only when the slot already has a photo path, so an empty slot
        // shows two items.
        if (TextUtils.isEmpty(photo)) {
            type = itemDialogNoDelet;
        } else {
            type = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity());
        builder.setTitle("请选择");
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The "which" index matches the order of the chosen item array: 0 camera, 1 album,
                // 2 delete (only in the three-item list).
                switch (which) {
                    case 0://拍照
                        isPhoto = true;
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            // The camera needs mounted external storage as well as
                                            // the permissions. Without it a toast says the device
                                            // has no SD card and nothing opens.
                                            boolean sdCardExist = hasSdcard();
                                            if (sdCardExist) {
                                                // EasyPhotos opens the camera through the app's file
                                                // provider, and the result comes back to this
                                                // fragment with the same request code.
                                                EasyPhotos.createCamera(BuyersFragment.this)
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
                    case 1://相册
                        isPhoto = false;
                        RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                        rxPermissions1.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            // The album allows one image, with the original-image
                                            // option on and the puzzle and extra editing menus
                                            // off.
                                            EasyPhotos.createAlbum(BuyersFragment.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，引擎
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setCount(1)//选择数量
                                                    .setOriginalMenu(true, true, null)//设置原图按钮，第二个参数为初始时是否开启原图
                                                    .setPuzzleMenu(false)//是否拼图
                                                    .setCleanMenu(false)//是否显示更多（滤镜，水印，裁剪）
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 2://删除
                        // Delete resets the slot fully: path, server url and upload name are
                        // cleared and the status goes back to -2, so validation treats the slot as
                        // never filled.
                        switch (requestCode) {
                            case PHOTO_ONE:
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one = -2;
                                guarantorBean.photoOneUrl = "";
                                guarantorBean.photoOneName = "";
                                break;
                            case PHOTO_TWO:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two = -2;
                                guarantorBean.photoTwoUrl = "";
                                guarantorBean.photoTwoName = "";
                                break;
                            case PHOTO_THREE:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeUrl = "";
                                guarantorBean.photoThreeName = "";
                                break;
                            case PHOTO_FOUR:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourUrl = "";
                                guarantorBean.photoFourName = "";
                                break;

                        }
                        buyersAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Rebuilds the form from saved application data into a new single-row list. All four photo
     * slots are treated as uploaded, and names are resolved from the cached product data by
     * matching codes. If the service is not bound yet, the list is kept in the list field and
     * handed over on the first connection.
     */
    @Override
    public void update(CreditBean creditBean) {
        list = new ArrayList<>();
        GuarantorBean bean = new GuarantorBean();


        // Each saved url serves as both the display path and the uploaded url, with status 1, so
        // validation sees the slot as done without uploading it again.
        bean.setPhotoOne(creditBean.getPrimary_lender_info().getIdcard_positive_url());
        bean.photoOneUrl = creditBean.getPrimary_lender_info().getIdcard_positive_url();
        bean.status_one = 1;
        bean.setPhotoTwo(creditBean.getPrimary_lender_info().getIdcard_back_url());
        bean.photoTwoUrl = creditBean.getPrimary_lender_info().getIdcard_back_url();
        bean.status_two = 1;
        bean.setPhotoThree(creditBean.getPrimary_lender_info().getCredit_authorization_url());
        bean.photoThreeUrl = creditBean.getPrimary_lender_info().getCredit_authorization_url();
        bean.status_three = 1;
        bean.setPhotoFour(creditBean.getPrimary_lender_info().getHandheld_authorization_url());
        bean.photoFourUrl = creditBean.getPrimary_lender_info().getHandheld_authorization_url();
        bean.status_four = 1;
        bean.setDataType(creditBean.getDataType());
        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBank_card_number())) {
            bean.setBank_card_number(creditBean.getPrimary_lender_info().getBank_card_number());
        }else{
            bean.setBank_card_number("");
        }
        // A fresh random id is used, since only this screen's handler messages rely on it.
        bean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        bean.setName(creditBean.getPrimary_lender_info().getName());
        bean.setmID(creditBean.getPrimary_lender_info().getIdcard());
        SharedPreferencesUtil preferences = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getIs_electronic_sign())) {
            bean.setIs_electronic_sign(creditBean.getPrimary_lender_info().getIs_electronic_sign());
        }
        // The business name and bank list are looked up only when both the product cache and the
        // saved business type are present; otherwise the earlier bank list is kept.
        String nofinancial = preferences.getString("nofinancial", "");
        if (!TextUtils.isEmpty(nofinancial)&&!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBusiness_type())) {
            FinancialNoProductsBean financialProductsBean = new Gson().fromJson(nofinancial, FinancialNoProductsBean.class);
            // The loops have no break, so if several entries match, the last one wins. The bank
            // and term lookups below work the same way.
            for(int i=0;i<financialProductsBean.getList().size();i++){
                if(financialProductsBean.getList().get(i).getBusiness_type().equals(creditBean.getPrimary_lender_info().getBusiness_type())){
                    bean.setBusiness_name(financialProductsBean.getList().get(i).getBusiness_name());
                    bankListBeans=financialProductsBean.getList().get(i).getBank_list();
                }
            }

        }
        bean.setBusiness_type(creditBean.getPrimary_lender_info().getBusiness_type());
        // The bank name is resolved from the saved bank code. The matching bank's term list is
        // also restored, so the term picker works without a new bank pick.
        if(bankListBeans!=null&&bankListBeans.size()>0){
            for(int i=0;i<bankListBeans.size();i++){
                if(bankListBeans.get(i).getBank_code().equals(creditBean.getPrimary_lender_info().getLoan_bank())){
                    bean.setLoan_bank(bankListBeans.get(i).getBank_name());
                    loan_periods_list=bankListBeans.get(i).getLoan_periods_list();
                }
            }
        }
        bean.setLoan_bank_no(creditBean.getPrimary_lender_info().getLoan_bank());
        // The term label is resolved from the saved term id, which is then stored as well.
        if(loan_periods_list!=null&&loan_periods_list.size()>0){
            for(int i=0;i<loan_periods_list.size();i++){
                if(loan_periods_list.get(i).getValue().equals(creditBean.getPrimary_lender_info().getLoan_periods_id())){
                    bean.setLoan_periods_name(loan_periods_list.get(i).getLabel());
                }
            }
        }
        bean.setLoan_periods_id(creditBean.getPrimary_lender_info().getLoan_periods_id());
        // Types "1" and "0" carry an intended car price, and type "100" carries a loan amount and
        // a phone price. Other types copy neither. The business type must be non-null here, or
        // equals throws.
        if(bean.getBusiness_type().equals("1")||bean.getBusiness_type().equals("0")){
            bean.setIntention_price(creditBean.getPrimary_lender_info().getIntention_price());
        }else if(bean.getBusiness_type().equals("100")){
            bean.setLoan_amount(creditBean.getPrimary_lender_info().getLoan_amount());
            bean.setMobile_price(creditBean.getPrimary_lender_info().getMobile_price());

        }
        bean.setMobile(creditBean.getPrimary_lender_info().getMobile());
        bean.setFamily_address(creditBean.getPrimary_lender_info().getFamily_address());
        bean.setIssue_authority(creditBean.getPrimary_lender_info().getIssue_authority());
        bean.setIdcard_valid_starttime(creditBean.getPrimary_lender_info().getIdcard_valid_starttime());
        bean.setIdcard_valid_endtime(creditBean.getPrimary_lender_info().getIdcard_valid_endtime());
        list.add(bean);

        buyersAdapter.setNewData(list);
        // When the service is already bound, the new list is pushed to it now; otherwise
        // onServiceConnected pushes it.
        if (service != null) {
            service.setHashMap1(list, FRAGMENT_TYPE);
        }


    }

    /**
     * Set by update() and checked on the first service connection to decide between restoring this
     * data and creating a blank row.
     */
    ArrayList<GuarantorBean> list;
    @Override
    public void notifyAllActivity(String mValues) {

    }

    /**
     * Handles EasyPhotos results for the four slot request codes, stores the picked path in the
     * matching slot of row adapterPostion, and starts the upload at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
                // Returns without changes when the target row does not exist, for example after
                // every row was removed.
                if(buyersAdapter.getData().size()<=adapterPostion){
                    return;
                }
                switch (requestCode) {
                    case PHOTO_ONE: {
                        // EasyPhotos returns its selection under "keyOfEasyPhotosResult", and only
                        // the first photo is used since the album allows one.
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path = resultPhotos.get(0).path;
                        buyersAdapter.getData().get(adapterPostion).setPhotoOne(path);
                        // Status -1 queues the slot for startUpload, replacing any earlier state,
                        // including uploaded.
                        buyersAdapter.getData().get(adapterPostion).status_one = -1;
                        // Each new pick gets a fresh name, the MD5 of a random UUID, which is
                        // passed to the service with the upload.
                        buyersAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        buyersAdapter.notifyDataSetChanged();
                        // The list is refreshed first so the new image appears, and then
                        // startUpload marks the slot 0 and sends it.
                        startUpload();
                        break;
                    }
                    case PHOTO_TWO: {
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path = resultPhotos.get(0).path;
                        buyersAdapter.getData().get(adapterPostion).setPhotoTwo(path);

                        buyersAdapter.getData().get(adapterPostion).status_two = -1;
                        buyersAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        buyersAdapter.notifyDataSetChanged();
                        startUpload();
                        break;
                    }
                    case PHOTO_THREE: {
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path = resultPhotos.get(0).path;
                        buyersAdapter.getData().get(adapterPostion).setPhotoThree(path);

                        buyersAdapter.getData().get(adapterPostion).status_three = -1;
                        buyersAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        buyersAdapter.notifyDataSetChanged();
                        startUpload();
                        break;
                    }
                    case PHOTO_FOUR: {
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path = resultPhotos.get(0).path;
                        buyersAdapter.getData().get(adapterPostion).setPhotoFour(path);

                        buyersAdapter.getData().get(adapterPostion).status_four = -1;
                        buyersAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        buyersAdapter.notifyDataSetChanged();
                        startUpload();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 校验必填信息是否完整
     *
     * @return
     */


    public boolean isEmptyBuyCatMen() {

        // Checks run in a fixed order and stop at the first failure, which shows its own message
        // and returns false. The two identity-card photos are judged by their server url, so a
        // photo that is picked but not yet uploaded still fails here.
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
        // The date order checks are skipped only when the end date is exactly "长期". The long-term
        // button stores "9999-12-30" instead, which passes these checks because it is far in the
        // future.
        if (!buyersAdapter.getData().get(0).getIdcard_valid_endtime().equals("长期")) {
            // Both dates are compared in whole seconds. For example, a start of 2020-05-01 and an
            // end of 2020-05-01 give equal values, so the check fails because the end must be
            // strictly later.
            if (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }
            // "Now" is read once, in seconds. The start date must be before it and the end date
            // after it, so an expired card or one dated in the future is rejected.
            long l = System.currentTimeMillis() / 1000;
            if (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000 >= l) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= l) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Paper signing ("0") needs the authorisation photo (slot 3); electronic signing does not.
        if(buyersAdapter.getData().get(0).getIs_electronic_sign().equals("0")){//使用纸质版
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
        // Type "100" needs a phone price, a loan amount and a loan term. Types "1" and "0" need an
        // intended car price. Other types need none of these.
        if(buyersAdapter.getData().get(0).getBusiness_type().equals("100")){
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
        }else if(buyersAdapter.getData().get(0).getBusiness_type().equals("1")||buyersAdapter.getData().get(0).getBusiness_type().equals("0")){
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIntention_price())) {
                Toast.makeText(getActivity(), "请填写意向车价", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请填写主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A mobile number that is present must also pass VerificationUtils.checkCellphone.
        if (!VerificationUtils.checkCellphone(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Electronic signing ("1") also needs the borrower's own bank card number.
        if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1")&&TextUtils.isEmpty(buyersAdapter.getData().get(0).getBank_card_number())){
            Toast.makeText(getActivity(), "请填写主贷人本人的银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The upload checks come last: slots 1 and 2 must be uploaded (status 1), so a slot that
        // is still uploading or has failed blocks submission with "images still uploading".
        if (buyersAdapter.getData().get(0).status_one != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (buyersAdapter.getData().get(0).status_two != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Slots 3 and 4 are checked only when they hold a photo path, so an empty optional slot
        // passes.
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree())&&buyersAdapter.getData().get(0).status_three != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoFour())&&buyersAdapter.getData().get(0).status_four != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Copies row 0 into the request bean without checking it; callers are expected to run
     * isEmptyBuyCatMen first. The row's business type must be non-null for the type branch below.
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
        primaryLenderInfoBean.setIdcard_valid_endtime(buyersAdapter.getData().get(0).getIdcard_valid_endtime());
        if(!TextUtils.isEmpty(buyersAdapter.getData().get(0).getBank_card_number())){
            primaryLenderInfoBean.setBank_card_number(buyersAdapter.getData().get(0).getBank_card_number());
        }else{
            primaryLenderInfoBean.setBank_card_number("");
        }
        primaryLenderInfoBean.setIs_electronic_sign(buyersAdapter.getData().get(0).getIs_electronic_sign());
        // The request carries the bank code (loan_bank_no), not the display name held in
        // loan_bank.
        primaryLenderInfoBean.setLoan_bank(buyersAdapter.getData().get(0).getLoan_bank_no());
        primaryLenderInfoBean.setBusiness_type(buyersAdapter.getData().get(0).getBusiness_type());
        // The financial product id is always sent as "1".
        primaryLenderInfoBean.setFinancial_product_id("1");
        // Type "100" sends phone price, loan amount and term id. Every other type sends only the
        // intended car price.
        if(buyersAdapter.getData().get(0).getBusiness_type().equals("100")){
            primaryLenderInfoBean.setMobile_price(buyersAdapter.getData().get(0).getMobile_price());
            primaryLenderInfoBean.setLoan_amount(buyersAdapter.getData().get(0).getLoan_amount());
            primaryLenderInfoBean.setLoan_periods_id(buyersAdapter.getData().get(0).getLoan_periods_id());
        }else{
            primaryLenderInfoBean.setIntention_price(buyersAdapter.getData().get(0).getIntention_price());
        }


        primaryLenderInfoBean.setMobile(buyersAdapter.getData().get(0).getMobile());
        return primaryLenderInfoBean;
    }

    /**
     * Receives the ImageUploadService binder, registers this fragment's handler, and fills the
     * adapter. The first connection creates or restores the row, and any later connection appends
     * the service's stored list for FRAGMENT_TYPE.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast assumes the service returns an ImageUploadService.LocalBinder, so the
            // service is in the same process.
            BuyersFragment.this.service = ((ImageUploadService.LocalBinder) binder)
                    .getService();
            BuyersFragment.this.service.setHandler(FRAGMENT_TYPE,
                    mHandler);
            isBound = true;
            // On the first connection: if update() has not supplied data, a blank row is created;
            // otherwise the restored list, already in the adapter, is registered with the service.
            if (firstInActivity == 0 )
            {
                Log.i("firstInActivity", "onServiceDisconnected1");
                firstInActivity = 1;
                if (list == null || list.size() == 0) {
                    getData();
                } else {
                    BuyersFragment.this.service.setHashMap1(list, FRAGMENT_TYPE);
                }
            } else {
                // Later connections read back the list stored under FRAGMENT_TYPE and add it to
                // the adapter, keeping rows already shown.
                ArrayList<GuarantorBean> remoteScenes = BuyersFragment.this.service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = remoteScenes;
                buyersAdapter.addData(GuarantorList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // 在Service被Kill的情况下回收资源
            BuyersFragment.this.service = null;
            // With the service gone, startUpload closes the activity instead of uploading, and
            // onDestroy skips unbinding.
            isBound = false;
        }
    }

    private MyServiceConn myServiceConn;
    /**
     * Holds the list last read back from the service on a reconnection.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    /**
     * Set only in MyServiceConn. It keeps onCreate from binding twice and tells onDestroy whether
     * to unbind.
     */
    boolean isBound;
    /**
     * Returns true only when the external storage state is MEDIA_MOUNTED; read-only or missing
     * storage counts as absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            //有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared before unbinding so the service stops sending messages to a
        // destroyed fragment.
        if (service != null) {//已建立连接
            service.setHandler(FRAGMENT_TYPE,
                    null);
        }
        // Unbinds through _mActivity, the activity the connection was made on, and only while the
        // connection is live.
        if (isBound) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    /**
     * Passes through to the host activity's flag, which assumes the host is a
     * CreditManagerActivity.
     */
    public String getFlag(){
        return ((CreditManagerActivity) getActivity()).getFlag();
    }

    /**
     * Builds the identity-card end-date picker, which shows year, month and day, starts on today,
     * and uses a custom layout with finish, long-term and cancel buttons. The buttons act on the
     * pvIDToTime field, not on the picker built here, so the caller must assign the result to
     * pvIDToTime before it is shown.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so the range runs from 1900-01-01 (month 0) to 2100-12-31
        // (month 11).
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // The six flags pick which wheels to show: year, month and day on; hour, minute and second
        // off.
        TimePickerView timePickerView = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons, so each of the
                        // three is wired here.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvlong = (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheel's current date to the
                                // OnTimeSelectListener, which stores it as the end date, and then
                                // the picker closes.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Long-term bypasses the listener and writes "9999-12-30" straight
                                // into row 0's end date, a date late enough to pass the end-date
                                // checks in isEmptyBuyCatMen.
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
        return timePickerView;
    }
}
