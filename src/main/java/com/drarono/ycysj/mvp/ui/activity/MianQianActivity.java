/*
 * Screen that turns a FaceSignBean delivered by its presenter into a SignParameter and launches
 * SplashActivity with it. setupActivityComponent injects the presenter through the Dagger
 * component, and onCreate binds the six EditText fields with ButterKnife after super.onCreate
 * returns. initData requests data with a fixed id and registers the activity on the default
 * EventBus. onDestroy unregisters it, so onSignSuccess receives messages only between those two
 * calls. Loading, message and navigation calls from the contract go to the base class dialog
 * helpers and ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMianQianComponent;
import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.presenter.MianQianPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MianQianActivity extends BaseSupportActivity<MianQianPresenter> implements MianQianContract.View {

    @BindView(R.id.bankcode)
    EditText bankcode;
    @BindView(R.id.businessType)
    EditText businessType;
    @BindView(R.id.assureno)
    EditText assureno;
    @BindView(R.id.orderno)
    EditText orderno;
    @BindView(R.id.regfrom)
    EditText regfrom;
    @BindView(R.id.esbUrl)
    EditText esbUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and this view, then injects mPresenter,
        // which every later presenter call relies on.
        DaggerMianQianComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mian_qian; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getData("110105190001010011");
        // Registration comes after the data request and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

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
        // A null message fails fast here instead of reaching the snackbar helper.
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
        ButterKnife.bind(this);
    }

    @Override
    public void showGetDataSuccess(FaceSignBean faceSignBean) {
        try {
            // Parsed before anything is built, so a non-integer business type such as "A1" throws
            // NumberFormatException and goes straight to the catch that shows the toast.
            int business_type = Integer.parseInt(faceSignBean.getBusiness_type());
            Intent intent = new Intent();
            intent.setClass(this, SplashActivity.class);

            SignParameter parameter;
            // A non-empty instalment count takes the first branch and is parsed, so "12" gives 12
            // instalments and "12x" throws into the catch. An empty string takes the second
            // branch, and a null value throws here and is caught.
            if (!faceSignBean.getInstalmentNum().equals("")) {
                // First branch: sends the parsed instalment count and the business type parsed
                // above, with user type fixed at 0.
                parameter = new SignParameter.Builder()
                        //订单 ID
                        .setOrderNo(faceSignBean.getOrderNo())
                        //银行代码
                        .setBankCode(faceSignBean.getBankCode())
                        //分行代码
                        .setAssurerNo(faceSignBean.getAssuerNo())
                        //渠道
                        .setRegFrom(faceSignBean.getRegfrom())
                        //esb 地址
                        .setBaseEsb(faceSignBean.getEsbUrl())
                        //用户类型
                        .setUserType(0)
                        //客户身份证号
                        .setIdCard(faceSignBean.getClientIdCard())
                        //客户姓名
                        .setUserName(faceSignBean.getClientName())
                        //实贷金额
                        .setActualLoanAmount(faceSignBean.getActualLoanAmount())
                        //借款金额
                        .setLoanAmount(faceSignBean.getLoanAmount())
                        //车辆类型
                        .setCarType(faceSignBean.getCarType())

                        //分期数
                        .setInstalmentNum(Integer.parseInt(faceSignBean.getInstalmentNum()))
                        //业务类型
                        .setBusinessType(business_type)
                        .build();
            } else {
                // Empty-instalment branch: leaves out setInstalmentNum and always sends business
                // type 2, whatever was parsed above.
                parameter = new SignParameter.Builder()
                        //订单 ID
                        .setOrderNo(faceSignBean.getOrderNo())
                        //银行代码
                        .setBankCode(faceSignBean.getBankCode())
                        //分行代码
                        .setAssurerNo(faceSignBean.getAssuerNo())
                        //渠道
                        .setRegFrom(faceSignBean.getRegfrom())
                        //esb 地址
                        .setBaseEsb(faceSignBean.getEsbUrl())
                        //用户类型
                        .setUserType(0)
                        //客户身份证号
                        .setIdCard(faceSignBean.getClientIdCard())
                        //客户姓名
                        .setUserName(faceSignBean.getClientName())
                        //实贷金额
                        .setActualLoanAmount(faceSignBean.getActualLoanAmount())
                        //借款金额
                        .setLoanAmount(faceSignBean.getLoanAmount())
                        //车辆类型
                        .setCarType(faceSignBean.getCarType())
                        //业务类型
                        .setBusinessType(2)
                        .build();
            }


            // The parameter is put in as a Serializable extra under "parameter_signlaunch", and
            // the launched screen has to read it back with that same key.
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_signlaunch", parameter);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            // Any exception from parsing or building ends here, showing the same toast, and no
            // activity is started.
            Toast.makeText(this, "业务类型参数有误", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showGetDataFailed(String msg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in initData; without it the default bus would keep a
        // reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus delivers the message on the posting thread.
     */
    @Subscribe()
    public void onSignSuccess(SignSuccessMessage msg) {
        // Null messages and messages not flagged as successful are ignored.
        if (msg != null && msg.isSuccess()) {
            msg.getSignNo();
            //签名成功
        }
    }

}
