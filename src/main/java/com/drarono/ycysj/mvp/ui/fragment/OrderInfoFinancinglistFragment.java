/*
 * Shows and edits the order-info section of a car-financing detail screen. updateData fills the
 * fields from a CarFinanceDetailBean, two picker activities set the owner and the company, and
 * OrderInfoFinancinglistFragmentData writes the field text back into an OrderInfoBean. The picked
 * owner_id and company_id are kept apart from the names shown, and isCheckData needs both ids to
 * be non-empty. The host activity's flag, read in initData, decides whether the two picker rows
 * are enabled, and for flag "1" it also prefills fields from the logged-in user and a stored
 * product config. While the view exists, values pushed through ListenerManagermoney overwrite
 * three of the input fields.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.di.component.DaggerOrderInfoFinancinglistComponent;
import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.presenter.OrderInfoFinancinglistPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarCompanyChooseActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.OwnerChooseActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.IListenermoney;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagermoney;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObserverCar;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Acts as the contract View and as a money listener. Its presenter is injected by the Dagger
 * component built in setupFragmentComponent.
 */
public class OrderInfoFinancinglistFragment extends BaseSupportFragment<OrderInfoFinancinglistPresenter> implements OrderInfoFinancinglistContract.View, MyObserverCar, IListenermoney {


    @BindView(R.id.tvowner)
    TextView tvowner;

    @BindView(R.id.ceName)
    ClearEditText ceName;

    @BindView(R.id.tvStart)
    TextView tvStart;

    @BindView(R.id.ceID)
    ClearEditText ceID;

    @BindView(R.id.tvbusinesstype)
    TextView tvbusinesstype;

    @BindView(R.id.tvcompany)
    TextView tvcompany;

    @BindView(R.id.ceArea)
    ClearEditText ceArea;

    @BindView(R.id.tvBankCard)
    TextView tvBankCard;

    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;

    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;

    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;

    @BindView(R.id.cePrice)
    ClearEditText cePrice;

    @BindView(R.id.cePhonePrice)
    ClearEditText cePhonePrice;

    @BindView(R.id.tvPhonePrice)
    TextView tvPhonePrice;

    @BindView(R.id.llalldata)
    LinearLayout llalldata;

    @BindView(R.id.cePhone)
    ClearEditText cePhone;

    @BindView(R.id.tvphone)
    TextView tvphone;

    @BindView(R.id.llStart)
    LinearLayout llStart;

    @BindView(R.id.tvloanamount)
    TextView tvloanamount;

    @BindView(R.id.celoanamount)
    ClearEditText celoanamount;

    @BindView(R.id.llLoanperiods)
    LinearLayout llLoanperiods;

    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;

    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;

    @BindView(R.id.llbusinesstype)
    LinearLayout llbusinesstype;

    @BindView(R.id.llmycompany)
    LinearLayout llmycompany;

    @BindView(R.id.llFormerName)
    LinearLayout llFormerName;

    @BindView(R.id.llend)
    LinearLayout llend;

    @BindView(R.id.tvend)
    TextView tvend;

    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvArea)
    TextView tvArea;

    @BindView(R.id.tvIssuing)
    TextView tvIssuing;

    @BindView(R.id.companyID)
    TextView companyID;

    @BindView(R.id.ceowner)
    TextView ceowner;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.rlcompany)
    RelativeLayout rlcompany;
    Unbinder unbinder;
    /**
     * onViewClicked passes these request codes to startActivityForResult, and onActivityResult
     * matches on them. The two values must stay distinct so each result reaches its own branch.
     */
    public static final int REQUEST_CODE_OWNER = 666;
    public static final int REQUEST_CODE_COMPANY = 777;
    /**
     * Kept between updateData and OrderInfoFinancinglistFragmentData, so a loaded order keeps the
     * fields this fragment never edits. It is created empty only when no order was loaded.
     */
    CarFinanceDetailBean.OrderInfoBean orderInfoBean;
    /**
     * Ids of the chosen owner and company. They start empty, so isCheckData fails until a picker
     * result or updateData sets them. Each is also sent to its picker as an extra.
     */
    String owner_id = "";
    String company_id = "";

    @BindView(R.id.rlphoneno)
    RelativeLayout rlphoneno;
    @BindView(R.id.llphoneData)
    LinearLayout llphoneData;
    @BindView(R.id.llcarData)
    LinearLayout llcarData;
    @BindView(R.id.ivfico2)
    ImageView ivfico2;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.ivfico4)
    ImageView ivfico4;
    @BindView(R.id.rlbankcardno)
    RelativeLayout rlbankcardno;

    /**
     * Takes no arguments; the fragment reads its mode from the host activity through getFlag
     * rather than from a Bundle.
     */
    public static OrderInfoFinancinglistFragment newInstance() {
        OrderInfoFinancinglistFragment fragment = new OrderInfoFinancinglistFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment bound as the View and injects the presenter into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderInfoFinancinglistComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_info_financinglist, container, false);
    }

    /**
     * Branches on the host flag string, and any value other than "1" to "5" changes nothing. Flags
     * "3" and "4" disable the owner and company rows, so tapping them never opens a picker. Flags
     * "1", "2" and "5" enable the rows, and "5" also marks them clickable.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        switch (getFlag()) {
            case "1":
                llarea.setEnabled(true);
                rlcompany.setEnabled(true);
                // For flag "1" the logged-in user's name goes into cePhone and the character text
                // into ceBankCard. When getUser returns null, both fields keep their current text.
                UserBean userBean = UserManager.getInstance().getUser();
                if (userBean != null) {
                    cePhone.setText(userBean.getName());
                    // The character text is shown, cut to 15 characters when longer.
                    if (!TextUtils.isEmpty(userBean.getCharacter())) {
                        if (userBean.getCharacter().length() > 15) {
                            ceBankCard.setText(userBean.getCharacter().substring(0, 15) + "...");
                        } else {
                            ceBankCard.setText(userBean.getCharacter());
                        }
                    }
                }
                // Reads a JSON config stored under the key RONGZIPRODUCT in the "user" preferences
                // and shows the label of its first option in cePrice. A missing or empty entry
                // skips this step.
                String confString = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(),
                        "user").getString("RONGZIPRODUCT", "");
                if (!TextUtils.isEmpty(confString)) {
                    ConFigBean result = new Gson().fromJson(confString, ConFigBean.class);
                    cePrice.setText(result.getOptions().get(0).getLabel());
                }
                break;
            case "2":
                llarea.setEnabled(true);
                rlcompany.setEnabled(true);
                break;
            case "3":
                llarea.setEnabled(false);
                rlcompany.setEnabled(false);
                break;
            case "4":
                llarea.setEnabled(false);
                rlcompany.setEnabled(false);
                break;
            case "5":
                llarea.setClickable(true);
                rlcompany.setClickable(true);
                llarea.setEnabled(true);
                rlcompany.setEnabled(true);
                break;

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
        // Null is rejected by Preconditions before anything is shown in the snackbar.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds to the root view returned by the base class, so the bound view fields
        // can only be used from here on.
        unbinder = ButterKnife.bind(this, rootView);
        // Registers for money callbacks (notifyAllActivity6) with each bound view. Unregistration
        // happens in onDestroyView.
        ListenerManagermoney.getInstance().registerListtener(this);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Unbinds the views and removes this listener, which pairs with the binding and
        // registration in onCreateView.
        super.onDestroyView();
        unbinder.unbind();
        ListenerManagermoney.getInstance().unRegisterListener(this);
    }


    @OnClick({R.id.llarea, R.id.rlcompany})
    public void onViewClicked(View view) {
        // Both branches pass the current id as an extra and wait for the chosen item in
        // onActivityResult under their own request code.
        switch (view.getId()) {

            case R.id.llarea:
                Intent mIntento = new Intent(getActivity(), OwnerChooseActivity.class);
                mIntento.putExtra("owner_id", owner_id);
                startActivityForResult(mIntento, REQUEST_CODE_OWNER);
                break;

            case R.id.rlcompany:
                Intent mIntentc = new Intent(getActivity(), CarCompanyChooseActivity.class);
                mIntentc.putExtra("company_id", company_id);
                startActivityForResult(mIntentc, REQUEST_CODE_COMPANY);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, so the current selection and its id are kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_OWNER:
                // The owner picker returns a serializable bean under "ownerChooseBean". Its id
                // goes to owner_id, the name to ceowner, the mobile to ceName and the id card to
                // ceID. A null bean leaves all four unchanged.
                OwnerChooseBean ownerChooseBean = (OwnerChooseBean) data.getSerializableExtra("ownerChooseBean");
                if (ownerChooseBean != null) {
                    owner_id = ownerChooseBean.getOwner_id();
                    ceowner.setText(ownerChooseBean.getOwner_name());
                    ceName.setText(ownerChooseBean.getOwner_mobile());
                    ceID.setText(ownerChooseBean.getOwner_idcard());
                }
                break;
            case REQUEST_CODE_COMPANY:

                // The company picker's bean sets company_id and shows the company name in
                // companyID. A null bean leaves both unchanged.
                CarCompanyChooseBean carCompanyChooseBean = (CarCompanyChooseBean) data.getSerializableExtra("carCompanyChooseBean");
                if (carCompanyChooseBean != null) {
                    company_id = carCompanyChooseBean.getCompany_id();
                    companyID.setText(carCompanyChooseBean.getCompany_name());
                }
                break;

            default:
                break;

        }
    }

    /**
     * 提交时验证数据
     */
    public boolean isCheckData() {
        // The shown name and the stored id must both be non-empty, so a visible owner name paired
        // with an empty owner_id still fails. The owner is checked first, so only the first
        // missing choice is reported in a short toast.
        if (TextUtils.isEmpty(ceowner.getText().toString()) || TextUtils.isEmpty(owner_id)) {
            Toast.makeText(getActivity(), "请选择待持人", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(companyID.getText().toString()) || TextUtils.isEmpty(company_id)) {
            Toast.makeText(getActivity(), "请选择车商名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    /**
     * 更新主界面的数据
     */
    public CarFinanceDetailBean.OrderInfoBean OrderInfoFinancinglistFragmentData() {
        // Reuses the bean loaded by updateData when there is one, so any fields not set here keep
        // their loaded values.
        if (orderInfoBean == null) {
            orderInfoBean = new CarFinanceDetailBean.OrderInfoBean();
        }
        // The owner, company and six input fields below are copied every time, so an empty view
        // writes an empty string into the bean.
        orderInfoBean.setOwner_id(owner_id);
        orderInfoBean.setOwner_name(ceowner.getText().toString());
        orderInfoBean.setOwner_mobile(ceName.getText().toString());
        orderInfoBean.setOwner_idcard(ceID.getText().toString());
        orderInfoBean.setCompany_name(companyID.getText().toString());
        orderInfoBean.setCompany_id(company_id);

        //输入的
        orderInfoBean.setAssess_total(ceArea.getText().toString());
        orderInfoBean.setCar_amount(ceIssuing.getText().toString());
        orderInfoBean.setLoan_apply_amount(tvend.getText().toString());
        orderInfoBean.setProduct_name(cePrice.getText().toString());
        orderInfoBean.setSaleman(cePhone.getText().toString());
        orderInfoBean.setCharacter(ceBankCard.getText().toString());

        // The next six values are copied only when non-empty, so a blank view keeps the bean's
        // earlier value. For example, if tvStart is blank, the loan apply time loaded in
        // updateData stays unchanged.
        if (!TextUtils.isEmpty(tvStart.getText().toString())) {
            orderInfoBean.setLoan_apply_time(tvStart.getText().toString());
        }
        if (!TextUtils.isEmpty(tvbusinesstype.getText().toString())) {
            orderInfoBean.setLoan_applied_time(tvbusinesstype.getText().toString());
        }

        if (!TextUtils.isEmpty(tvBankSelect.getText().toString())) {
            orderInfoBean.setLoan_applied_amout(tvBankSelect.getText().toString());
        }

        if (!TextUtils.isEmpty(cePhonePrice.getText().toString())) {
            orderInfoBean.setTotal_interest(cePhonePrice.getText().toString());
        }

        if (!TextUtils.isEmpty(celoanamount.getText().toString())) {
            orderInfoBean.setLend_day(celoanamount.getText().toString());
        }

        if (!TextUtils.isEmpty(tvLoanperiods.getText().toString())) {
            orderInfoBean.setRepay_day(tvLoanperiods.getText().toString());
        }

        return orderInfoBean;
    }

    @Override
    public void updateData(CarFinanceDetailBean carFinanceDetailBean) {
        // Keeps the order bean itself, so later calls to OrderInfoFinancinglistFragmentData write
        // into this same object. Setting both ids here lets isCheckData pass for a loaded order
        // that carries them.
        orderInfoBean = carFinanceDetailBean.getOrder_info();
        owner_id = carFinanceDetailBean.getOrder_info().getOwner_id();
        company_id = carFinanceDetailBean.getOrder_info().getCompany_id();
        ceowner.setText(carFinanceDetailBean.getOrder_info().getOwner_name());
        ceName.setText(carFinanceDetailBean.getOrder_info().getOwner_mobile());
        ceID.setText(carFinanceDetailBean.getOrder_info().getOwner_idcard());
        companyID.setText(carFinanceDetailBean.getOrder_info().getCompany_name());

        //输入的
        ceArea.setText(carFinanceDetailBean.getOrder_info().getAssess_total());
        ceIssuing.setText(carFinanceDetailBean.getOrder_info().getCar_amount());
        tvend.setText(carFinanceDetailBean.getOrder_info().getLoan_apply_amount());
        cePrice.setText(carFinanceDetailBean.getOrder_info().getProduct_name());
        cePhone.setText(carFinanceDetailBean.getOrder_info().getSaleman());
        ceBankCard.setText(carFinanceDetailBean.getOrder_info().getCharacter());

        // Only process status "1" shows llStart and llalldata and fills the six extra fields, each
        // one only when its value is non-empty. Any other status leaves those views as the layout
        // set them.
        if (carFinanceDetailBean.getOrder_info().getProcess_status().equals("1")) {
            llStart.setVisibility(View.VISIBLE);
            llalldata.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLoan_apply_time())) {
                tvStart.setText(carFinanceDetailBean.getOrder_info().getLoan_apply_time());
            }
            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLoan_applied_time())) {
                tvbusinesstype.setText(carFinanceDetailBean.getOrder_info().getLoan_applied_time());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLoan_applied_amout())) {
                tvBankSelect.setText(carFinanceDetailBean.getOrder_info().getLoan_applied_amout());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getTotal_interest())) {
                cePhonePrice.setText(carFinanceDetailBean.getOrder_info().getTotal_interest());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLend_day())) {
                celoanamount.setText(carFinanceDetailBean.getOrder_info().getLend_day());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getRepay_day())) {
                tvLoanperiods.setText(carFinanceDetailBean.getOrder_info().getRepay_day());
            }

        }


    }

    //获取是哪个Flag执行的
    public String getFlag() {
        // The host must be a CarFinancingDetailActivity for this cast to hold. initData calls this
        // method, so the fragment has to be attached by then.
        return ((CarFinancingDetailActivity) getActivity()).getFlag();
    }

    @Override
    public void notifyAllActivity6(String money1, String money2, String money3) {
        // Each non-empty value overwrites one field: money1 goes to ceArea, money2 to ceIssuing
        // and money3 to tvend. An empty value keeps the current text, so ("", "5000", "") changes
        // only ceIssuing. These three fields later become assess_total, car_amount and
        // loan_apply_amount.
        if (!TextUtils.isEmpty(money1)) {
            ceArea.setText(money1);
        }
        if (!TextUtils.isEmpty(money2)) {
            ceIssuing.setText(money2);
        }
        if (!TextUtils.isEmpty(money3)) {
            tvend.setText(money3);
        }
    }


}
