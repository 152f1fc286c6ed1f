/*
 * Collects one car's details for a car-financing order and hands them back as JSON, together with
 * the order's image, video and audio materials. initData fills the form from the "data" extra,
 * asks the presenter for the material index and binds MyUploadService. Each material class is
 * mirrored between imageResultBean and the service's three maps, keyed by file class id. The
 * mirror is seeded by whichever arrives second, the material index or the service connection, and
 * is read back after the image screen returns or before a save. Saving either broadcasts the car
 * JSON through ListenerManagercar or returns it to the caller as the activity result.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarDetailMessageComponent;
import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.CarDetailMessagePresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.IListenercar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagercar;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.GpsDataAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for the material-index request and as an IListenercar, so
 * ListenerManagercar can reach it while it is registered.
 */
public class CarDetailMessageActivity extends BaseSupportActivity<CarDetailMessagePresenter> implements CarDetailMessageContract.View, IListenercar {
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.cemoney)
    ClearEditText cemoney;
    @BindView(R.id.celoanamount)
    ClearEditText celoanamount;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.rlphoneno)
    RelativeLayout rlphoneno;


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ceowner)
    TextView ceowner;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.companyID)
    TextView companyID;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.llcarData)
    LinearLayout llcarData;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.cePhonePrice)
    ClearEditText cePhonePrice;
    @BindView(R.id.llphoneData)
    LinearLayout llphoneData;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.llalldata)
    LinearLayout llalldata;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtsave)
    LinearLayout llbtsave;
    @BindView(R.id.rlcompany)
    RelativeLayout rlcompany;
    @BindView(R.id.llbusinesstype)
    LinearLayout llbusinesstype;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.llmycompany)
    LinearLayout llmycompany;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.tvbusinesstype)
    TextView tvbusinesstype;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivfico)
    ImageView ivfico;

    @BindView(R.id.tvloanamount)
    TextView tvloanamount;
    @BindView(R.id.ivfico2)
    ImageView ivfico2;
    @BindView(R.id.tvPhonePrice)
    TextView tvPhonePrice;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.ivfico4)
    ImageView ivfico4;
    @BindView(R.id.llLoanperiods)
    LinearLayout llLoanperiods;
    @BindView(R.id.tvowner)
    TextView tvowner;
    /**
     * Request code for the material screen; onActivityResult only syncs media back when both this
     * code and RESULT_OK match.
     */
    private static final int BACKDATA = 100;
    /**
     * First entry of the material index; null until getMaterialindexSuccess runs, and every media
     * sync and count is skipped while it is null.
     */
    private ImageResultBean imageResultBean;
    /**
     * Car id from the incoming bean; save validation rejects an empty value, and getData writes it
     * back unchanged.
     */
    String Car_id;
    /**
     * Edit-mode flag from the incoming bean; "1", "2" or "3" show the save bar, and it is also
     * passed on to the material screen.
     */
    String flag;
    /**
     * The bean parsed from the "data" extra, or one created by getData; getData writes the form
     * values into it, so fields the form does not show keep their incoming values.
     */
    private CarFinanceDetailBean.OrderListBean carInfoBean;
    /**
     * Shows the bean's GPS entries; it starts with an empty list and is filled only when the bean
     * has at least one entry.
     */
    GpsDataAdapter gpsDataAdapter;
    /**
     * Caller-supplied marker read from the "position" extra; "9999" selects the broadcast path on
     * save, and any other value is echoed back in the result intent.
     */
    String position;

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter, the
     * presenter that initData later calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarDetailMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_detail_message;
    }

    /**
     * Binding the service first and requesting materials next means the two callbacks can finish
     * in either order; each one checks whether the other is already present before filling the
     * service maps.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆信息");
        initService();
        position = getIntent().getStringExtra("position");
        // The order id comes from the "order_id" extra; the answer arrives in
        // getMaterialindexSuccess or getMaterialindexFailed.
        mPresenter.getMaterialindex(getOrderId());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        gpsDataAdapter = new GpsDataAdapter(new ArrayList<>());
        rvList.setAdapter(gpsDataAdapter);
        String data = getIntent().getStringExtra("data");
        // The car arrives as JSON in the "data" extra; a missing extra gives null and leaves the
        // form empty. It is kept in the field, so getData returns it with its flag and GPS list.
        carInfoBean = new Gson().fromJson(data, CarFinanceDetailBean.OrderListBean.class);
        if (carInfoBean != null) {
            flag = carInfoBean.getFlag();
            Car_id = carInfoBean.getCar_id();
            ceowner.setText(carInfoBean.getVin());
            ceName.setText(carInfoBean.getCar_address());
            ceID.setText(carInfoBean.getCar_number());
            companyID.setText(carInfoBean.getCar_model());
            ceArea.setText(carInfoBean.getAssess_price());
            ceIssuing.setText(carInfoBean.getRegistration_date());
            try {
                if (!TextUtils.isEmpty(carInfoBean.getCar_amount())) {
                    cemoney.setText(carInfoBean.getCar_amount());
                }
                if (!TextUtils.isEmpty(carInfoBean.getLoan_apply_time())) {
                    cePrice.setText(carInfoBean.getLoan_apply_time());
                }
                if (!TextUtils.isEmpty(carInfoBean.getLoan_apply_amount())) {
                    cePhone.setText(carInfoBean.getLoan_apply_amount());
                }
                // Any flag other than "1", "2" or "3" makes the form read-only: the save bar is
                // hidden and the purchase amount, loan term and loan amount fields are disabled.
                if (flag.equals("1") || flag.equals("2") || flag.equals("3")) {
                    llbtsave.setVisibility(View.VISIBLE);
                } else {
                    llbtsave.setVisibility(View.GONE);
                    cemoney.setEnabled(false);
                    cePrice.setEnabled(false);
                    cePhone.setEnabled(false);
                }
            } catch (Exception e) {

            }
            // The adapter keeps its empty list when gps_info is null or empty.
            if (carInfoBean.getGps_info() != null && carInfoBean.getGps_info().size() > 0) {
                if (gpsDataAdapter != null) {
                    gpsDataAdapter.setNewData(carInfoBean.getGps_info());
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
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
        finish();
    }

    /**
     * Registration here is paired with unRegisterListener in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListenerManagercar.getInstance().registerListtener(this);
        ButterKnife.bind(this);
    }

    /**
     * The materials row opens the material screen only once the index has loaded; the save button
     * validates and then delivers the car data.
     */
    @OnClick({R.id.llmoreimage, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llmoreimage:
                if (imageResultBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", new Gson().toJson(imageResultBean));
                    bundle.putString("flag", flag);
                    // The materials travel as JSON along with the flag, and the request code
                    // BACKDATA lets onActivityResult recognise the return.
                    ActivityRouter.routeTo(CarDetailMessageActivity.this, CarFianceImageActivity.class, BACKDATA, bundle);
                }
                break;
            case R.id.btnSave:
                // The fast-click guard stops a double tap from sending or returning the same data
                // twice.
                if (!isFastClick()) {
                    if (isEmptyListData()) {
                        // For the marker "9999" the JSON goes out through ListenerManagercar and
                        // this screen stays open; notifyAllCar is what closes it.
                        if (position.equals("9999")) {
                            ListenerManagercar.getInstance().sendBroadCast(getData());
                        } else {
                            // Otherwise the caller gets its own position back with the JSON, so it
                            // can tell which car entry was edited.
                            Intent intent = new Intent();
                            intent.putExtra("position", position);
                            intent.putExtra("data", getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                }

                break;
        }
    }

    /**
     * Read again on every call instead of being cached, so getData and the material request both
     * see the current intent's "order_id".
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * Despite its name, this returns true only when every check passes, and on the first failure
     * it shows a toast and returns false. The order of checks is: car id, assessed price, purchase
     * amount and its floor, loan term and its ceiling, loan amount and its ceiling, then media
     * counts and upload states. Before the media checks it pulls the service's current lists into
     * imageResultBean, so the checks see files added on the material screen.
     */
    public boolean isEmptyListData() {
        if (TextUtils.isEmpty(Car_id)) {
            Toast.makeText(this, "请选择车辆", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(ceArea.getText().toString())) {
            Toast.makeText(this, "请选择 评估价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(cemoney.getText().toString())) {
            Toast.makeText(this, "请填写 购车金额", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The floor is 20% of the assessed price, compared as a double; with an assessed price of
        // 100000, a purchase amount of 19999 fails because 19999 < 20000.0, and the toast shows
        // "20000.0".
        if (Integer.valueOf(cemoney.getText().toString()) < Integer.valueOf(ceArea.getText().toString()) * 0.2) {
            Toast.makeText(this, "购车金额不能低于评估价格的20%( " + Integer.valueOf(ceArea.getText().toString()) * 0.2 + "元 )", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(cePrice.getText().toString())) {
            Toast.makeText(this, "请填写 申请贷款期限", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The term ceiling is inclusive: 45 passes and 46 is rejected.
        if (Integer.valueOf(cePrice.getText().toString()) > 45) {
            Toast.makeText(this, "申请贷款期限最大不超过45天", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(cePhone.getText().toString())) {
            Toast.makeText(this, "请填写 申请贷款金额", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The ceiling is 80% of the assessed price; with 100000 assessed, 80000 passes and 80001
        // is rejected, and the toast shows "80000.0".
        if (Integer.valueOf(cePhone.getText().toString()) > Integer.valueOf(ceArea.getText().toString()) * 0.8) {
            Toast.makeText(this, "申请贷款金额不能超过评估价格的80%( " + Integer.valueOf(ceArea.getText().toString()) * 0.8 + "元 )", Toast.LENGTH_SHORT).show();
            return false;
        }

        // This sync needs both the loaded index and a bound service; without the service, the
        // media checks below run on the lists last stored in imageResultBean.
        if (imageResultBean != null && service != null) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        ArrayList<UploadItemEntity> paths = new ArrayList<>();
                        // Image classes take the service list whenever it has entries; an empty or
                        // absent entry leaves the current list in place, so files can be added or
                        // replaced but not cleared this way.
                        paths = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (paths != null && paths.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                            for (int j = 0; j < paths.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                listBean.setFile_url(paths.get(j).url);
                                listBean.setStatus(paths.get(j).status);
                                listBean.setFile_id(paths.get(j).file_id);
                                listBeans.add(listBean);
                            }
                            imageResultBean.getList().get(i).setList(listBeans);
                        }
                        break;
                    case "video":
                        ArrayList<UploadItemEntity> pathsViod = new ArrayList<>();
                        // Video and audio classes are refreshed only when they already hold items,
                        // so a class that was empty stays empty here even if the service has
                        // entries for it.
                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            pathsViod = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (pathsViod != null && pathsViod.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                                for (int j = 0; j < pathsViod.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    // For video, the service item's url is the cover and videoUrl
                                    // is the playable file, which is the reverse of how
                                    // getMaterialindexSuccess fills them.
                                    listBean.setCover_url(pathsViod.get(j).url);
                                    listBean.setStatus(pathsViod.get(j).status);
                                    listBean.setFile_id(pathsViod.get(j).file_id);
                                    listBean.setFile_url(pathsViod.get(j).videoUrl);
                                    listBeans.add(listBean);
                                }
                                imageResultBean.getList().get(i).setList(listBeans);
                            }
                        }
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity> pathaudio = new ArrayList<>();
                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            pathaudio = (ArrayList<UploadItemEntity>) service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (pathaudio != null && pathaudio.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                                for (int j = 0; j < pathaudio.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(pathaudio.get(j).url);
                                    listBean.setStatus(pathaudio.get(j).status);
                                    listBean.setFile_id(pathaudio.get(j).file_id);
                                    listBeans.add(listBean);
                                }
                                imageResultBean.getList().get(i).setList(listBeans);
                            }
                        }
                        break;

                }
                // The total is recomputed after each class is synced and shown as "(n)" on the
                // materials row.
                int num = 0;
                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    num += imageResultBean.getList().get(j).getList().size();
                }
                tvmoreimage.setText("(" + num + ")");

            }
        }

        if (imageResultBean != null && imageResultBean.getList().size() > 0) {
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                // Each class must hold at least its server-given minimum, which arrives as a
                // numeric string; with a min of "2" and one file, the toast names the class and
                // save stops.
                if (imageResultBean.getList().get(j).getList().size() < Integer.valueOf(imageResultBean.getList().get(j).getMin())) {
                    ToastUtil.showToast(imageResultBean.getList().get(j).getName() + "不能少于" + imageResultBean.getList().get(j).getMin(), 0);
                    return false;
                }
            }
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                if (imageResultBean.getList().get(j).getList().size() > 0)
                    for (int p = 0; p < imageResultBean.getList().get(j).getList().size(); p++) {
                        // Status 3 is the value given to items loaded from the server and the only
                        // status this check accepts, so any file whose upload has not reached that
                        // state blocks saving.
                        if (imageResultBean.getList().get(j).getList().get(p).getStatus() != 3) {
                            ToastUtil.showToast("有照片没上传完成,请处理", 0);
                            return false;
                        }
                    }
            }
        }
        return true;
    }

    @Override
    protected void setListeners() {
        super.setListeners();

    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * The order id, VIN, address, plate, model, assessed price, registration date and car id are
     * always overwritten from the form. The three amount and term fields are overwritten only when
     * non-empty, so blank inputs keep the incoming values. The result is the whole bean as JSON,
     * including fields such as the flag and the GPS list that the form never edits.
     */
    public String getData() {
        // A missing "data" extra leaves carInfoBean null, so an empty bean is created here and the
        // JSON still carries the form values.
        if (carInfoBean == null) {
            carInfoBean = new CarFinanceDetailBean.OrderListBean();
        }
        carInfoBean.setOrder_id(getOrderId());
        carInfoBean.setVin(ceowner.getText().toString());
        carInfoBean.setCar_address(ceName.getText().toString());
        carInfoBean.setCar_number(ceID.getText().toString());
        carInfoBean.setCar_model(companyID.getText().toString());
        carInfoBean.setAssess_price(ceArea.getText().toString());
        carInfoBean.setRegistration_date(ceIssuing.getText().toString());
        carInfoBean.setCar_id(Car_id);
        if (!TextUtils.isEmpty(cemoney.getText().toString())) {
            carInfoBean.setCar_amount(cemoney.getText().toString());
        }
        if (!TextUtils.isEmpty(cePrice.getText().toString())) {
            carInfoBean.setLoan_apply_time(cePrice.getText().toString());
        }
        if (!TextUtils.isEmpty(cePhone.getText().toString())) {
            carInfoBean.setLoan_apply_amount(cePhone.getText().toString());
        }

        return new Gson().toJson(carInfoBean);

    }

    /**
     * Only the first index entry is used; a null or empty result leaves imageResultBean unchanged.
     * The count label is set from the server lists before any sync.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> myImageResultBean) {
        if (myImageResultBean != null && myImageResultBean.size() > 0) {
            imageResultBean = myImageResultBean.get(0);
            int num = 0;
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                num += imageResultBean.getList().get(j).getList().size();
            }
            tvmoreimage.setText("(" + num + ")");
            // If the service connected first, the maps are seeded here; otherwise
            // onServiceConnected does it when the binding arrives.
            if (imageResultBean != null && service != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> paths = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity item = new UploadItemEntity();
                                    item.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    // Items from the server are marked with item type 2 and status
                                    // 3, which makes them count as already uploaded in the save
                                    // check.
                                    item.itemType = 2;
                                    item.status = 3;
                                    paths.add(item);
                                }
                            }
                            // Every class of the index gets a map entry, an empty list when it has
                            // no files, and any earlier entry for that class id is replaced.
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), paths);
                            break;
                        case "video":
                            ArrayList<UploadItemEntity> pathsViod = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity item = new UploadItemEntity();
                                    // For video, url and path hold the cover image, while
                                    // pathVideo and videoUrl hold the video file itself.
                                    item.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    item.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    item.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    item.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.itemType = 2;
                                    item.status = 3;
                                    pathsViod.add(item);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), pathsViod);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> pathaudio = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity item = new UploadItemEntity();
                                    item.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    item.itemType = 2;
                                    item.status = 3;
                                    pathaudio.add(item);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), pathaudio);
                            break;

                    }
                }
            }

        }

    }

    /**
     * A failed request leaves imageResultBean null, so the materials row does nothing and the
     * media checks on save are skipped.
     */
    @Override
    public void getMaterialindexFailed(String msg) {

    }

    /**
     * Set only by the service connection callbacks; onDestroy unbinds only while it is true.
     */
    private boolean mBound;
    /**
     * Shared upload service holding per-class lists of images, videos and audio; null before
     * connection, after disconnection and after onDestroy.
     */
    private MyUploadService service;
    private CarDetailMessageActivity.MyServiceConn myServiceConn;

    /**
     * A new connection object is created on each call, and binding with BIND_AUTO_CREATE starts
     * the service if it is not running; the result arrives asynchronously in MyServiceConn.
     */
    private void initService() {
        myServiceConn = new CarDetailMessageActivity.MyServiceConn();
        if (!mBound) {
            Intent bindIntent = new Intent(this, MyUploadService.class);
            bindService(bindIntent, myServiceConn, BIND_AUTO_CREATE); // 绑定服务
        }
    }

    /**
     * Inner class, so it writes the activity's mBound and service fields directly.
     */
    public class MyServiceConn implements ServiceConnection {
        /**
         * 实现接口 重写连接和断开连接的两个方法
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            mBound = true;
            // 通过Binder取得上传服务，并把已有的材料同步到服务中
            MyUploadService.LocalBinder bind = (MyUploadService.LocalBinder) iBinder;
            service = bind.getService();
            // When the material index arrived before the binding, the maps are seeded here with
            // the same item mapping as getMaterialindexSuccess, so the order of the two callbacks
            // does not matter.
            if (imageResultBean != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> paths = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity item = new UploadItemEntity();
                                    item.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    item.itemType = 2;
                                    item.status = 3;
                                    paths.add(item);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), paths);
                            break;
                        case "video":
                            ArrayList<UploadItemEntity> pathsViod = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity item = new UploadItemEntity();
                                    item.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    item.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    item.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    item.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.itemType = 2;
                                    item.status = 3;
                                    pathsViod.add(item);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), pathsViod);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> pathaudio = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity item = new UploadItemEntity();
                                    item.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    item.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    item.itemType = 2;
                                    item.status = 3;
                                    pathaudio.add(item);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), pathaudio);
                            break;

                    }
                }
            }
        }

        /**
         * Clearing service makes every later sync skip until a new connection arrives.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            service = null;
        }
    }

    /**
     * After the material screen returns with RESULT_OK, the service lists are copied back into
     * imageResultBean so the count and later checks reflect what was added there; other request
     * codes and results leave everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == BACKDATA && resultCode == RESULT_OK) {

            if (imageResultBean != null && service != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> paths = new ArrayList<>();
                            paths = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (paths != null && paths.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                                for (int j = 0; j < paths.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(paths.get(j).url);
                                    listBean.setStatus(paths.get(j).status);
                                    listBean.setFile_id(paths.get(j).file_id);
                                    listBeans.add(listBean);
                                }
                                imageResultBean.getList().get(i).setList(listBeans);
                            }
                            break;
                        case "video":
                            ArrayList<UploadItemEntity> pathsViod = new ArrayList<>();
                            // As in the save check, video and audio classes are refreshed only
                            // when they already hold items, while image classes take any non-empty
                            // service list.
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                pathsViod = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                                if (pathsViod != null && pathsViod.size() > 0) {
                                    List<ImageResultBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                                    for (int j = 0; j < pathsViod.size(); j++) {
                                        ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                        listBean.setCover_url(pathsViod.get(j).url);
                                        listBean.setStatus(pathsViod.get(j).status);
                                        listBean.setFile_id(pathsViod.get(j).file_id);
                                        listBean.setFile_url(pathsViod.get(j).videoUrl);
                                        listBeans.add(listBean);
                                    }
                                    imageResultBean.getList().get(i).setList(listBeans);
                                }
                            }
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> pathaudio = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                pathaudio = (ArrayList<UploadItemEntity>) service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                                if (pathaudio != null && pathaudio.size() > 0) {
                                    List<ImageResultBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                                    for (int j = 0; j < pathaudio.size(); j++) {
                                        ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                        listBean.setFile_url(pathaudio.get(j).url);
                                        listBean.setStatus(pathaudio.get(j).status);
                                        listBean.setFile_id(pathaudio.get(j).file_id);
                                        listBeans.add(listBean);
                                    }
                                    imageResultBean.getList().get(i).setList(listBeans);
                                }
                            }
                            break;

                    }
                    // This count sits inside the class loop, so the label is rewritten once per
                    // class and ends showing the total after the last class.
                    int num = 0;
                    for (int j = 0; j < imageResultBean.getList().size(); j++) {
                        num += imageResultBean.getList().get(j).getList().size();
                    }
                    tvmoreimage.setText("(" + num + ")");

                }
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Any notification closes this screen; the data passed in is not read.
     */
    @Override
    public void notifyAllCar(String data) {
        finish();

    }

    /**
     * Unregistering first stops notifyAllCar from reaching a destroyed activity. clearHandler is
     * called on the service before unbinding, and any exception in this teardown is swallowed, so
     * finishing still completes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ListenerManagercar.getInstance().unRegisterListener(this);
            if (service != null) {
                service.clearHandler();
                service = null;
            }
            // Unbinding depends on mBound, which onServiceDisconnected resets, so a connection
            // that already dropped is not unbound a second time here.
            if (mBound) {
                unbindService(myServiceConn);
            }
        } catch (Exception e) {

        }
    }
}
