/*
 * Collects one GPS device record for an order (vendor, install location, device number and install
 * date) and hands it to the presenter to submit. initData reads the order id from the launching
 * intent. It also fills two parallel lists, vendor labels and vendor ids, from a JSON config
 * cached in the "user" preferences. The vendor picker reads both lists at the same position, and
 * the date picker writes a formatted date into its text view. The save button checks every field
 * before building a GpsInfoBean. The presenter then reports back through addGpsSubmitSuccess,
 * which closes the screen, or addGpsSubmitFailed, which leaves it open.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerGpsInfoComponent;
import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.model.entity.GpsInfoBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.presenter.GpsInfoPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpsInfoActivity extends BaseSupportActivity<GpsInfoPresenter> implements GpsInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Order the GPS record belongs to; it stays null when the launching intent has no "order_id"
     * extra, and is then submitted as null.
     */
    private String order_id;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl_gps_company)
    RelativeLayout rlGpsCompany;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl_gps_location)
    RelativeLayout rlGpsLocation;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl_gps_num)
    RelativeLayout rlGpsNum;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rl_add_time)
    RelativeLayout rlAddTime;
    /**
     * Vendor labels shown in the picker; index i here matches index i in gpsVendorIdList, because
     * both are filled in the same loop.
     */
    List<String> gpsVendorList = new ArrayList<>();
    List<String> gpsVendorIdList = new ArrayList<>();
    private OptionsPickerView gps_company_pickView;
    /**
     * Id of the vendor last picked; null until a choice is made, which makes the save check refuse
     * to submit.
     */
    private String gps_company_id;
    private TimePickerView pvIDFromTime;
    @BindView(R.id.tv_gps_company)
    TextView tvGpsCompany;
    @BindView(R.id.tv_gps_location)
    EditText tvGpsLocation;
    @BindView(R.id.tv_gps_num)
    EditText tvGpsNum;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGpsInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gps_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("GPS信息");
        if (getIntent().getStringExtra("order_id") != null) {
            order_id = getIntent().getStringExtra("order_id");
        }
        // Vendor options come from a JSON string cached under "gps_vendor". When it is missing or
        // empty, both lists stay empty and the picker opens with nothing to choose.
        String gps_vendor_picc = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("gps_vendor", "");
        if (!TextUtils.isEmpty(gps_vendor_picc)) {
            Gson gson = new Gson();
            ConFigBean conFigBean = gson.fromJson(gps_vendor_picc, ConFigBean.class);
            for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                gpsVendorList.add(conFigBean.getOptions().get(i).getLabel());
                gpsVendorIdList.add(conFigBean.getOptions().get(i).getValue());
            }
        }
        setClickListeners();

    }

    private void setClickListeners() {
        rlGpsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new picker is built on each tap and given the current vendor list.
                gps_company_pickView = PickerViewFactory.newOptionsPickerInstance(GpsInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 < 0 || options1 >= gpsVendorList.size()) {
                            return;
                        }
                        // The position guard above keeps both get calls in range. Label and id are
                        // read at the same index, so the shown name and the submitted id agree.
                        tvGpsCompany.setText(gpsVendorList.get(options1));
                        gps_company_id = gpsVendorIdList.get(options1);
                    }
                });
                gps_company_pickView.setPicker(gpsVendorList);
                gps_company_pickView.show();
            }
        });

        rlAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pvIDFromTime = PickerViewFactory.newTimePickerInstance(GpsInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This formatted string is what gets submitted as gps_addtime, without
                        // trimming.
                        tvAddTime.setText(DateUtils.toYYMMdd(date));

                    }
                });
                pvIDFromTime.show();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is required: a vendor id must have been picked, and location, number
                // and date must be non-blank after trimming. Any gap shows a toast and sends
                // nothing.
                if (gps_company_id == null || gps_company_id.isEmpty() || tvGpsLocation.getText().toString() == null || tvGpsLocation.getText().toString().trim().equalsIgnoreCase("")
                        || tvGpsNum.getText().toString() == null || tvGpsNum.getText().toString().trim().equalsIgnoreCase("") || tvAddTime.getText().toString() == null
                        || tvAddTime.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showToast("请填写完整所有选项", 1);
                    return;
                } else {
                    GpsInfoBean gpsInfoBean = new GpsInfoBean();
                    gpsInfoBean.setOrder_id(order_id);
                    gpsInfoBean.setGps_company(tvGpsCompany.getText().toString());
                    gpsInfoBean.setGps_company_id(gps_company_id);
                    // Location and number are sent trimmed; the vendor name is the label the
                    // picker wrote into tvGpsCompany.
                    gpsInfoBean.setGps_location(tvGpsLocation.getText().toString().trim());
                    gpsInfoBean.setGps_number(tvGpsNum.getText().toString().trim());
                    gpsInfoBean.setGps_addtime(tvAddTime.getText().toString());
                    // The presenter reports the outcome through addGpsSubmitSuccess or
                    // addGpsSubmitFailed below.
                    mPresenter.addGpsSubmit(gpsInfoBean);
                }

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
        // Throws on a null message before it reaches the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void addGpsSubmitSuccess() {
        ToastUtil.showToast("GPS添加成功", 0);
        // Closes the form once the record has been accepted.
        finish();
    }

    @Override
    public void addGpsSubmitFailed(String msg) {
        // Shows the presenter's message and keeps the form open, so the entered values stay for
        // another save attempt.
        ToastUtil.showToast(msg, 0);
    }
}
