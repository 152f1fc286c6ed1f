/*
 * Shows one remit application for an order and lets the user fill in or revise its loan terms,
 * deriving the down payment, its rate, the dealer rebate amount and the total from the typed
 * values. initData reads the intent extras and asks the presenter for the detail and, for a
 * rejected application, the rejection reason. The presenter answers through remitDetailSuccess,
 * remitDetailFail, setReason, submitSuccess and submitFail. remitDetailSuccess fills the form,
 * builds the period and bank rate option lists, enables or locks editing, and only then attaches
 * the text watchers that call checkData. Car model choices arrive over EventBus from the brand
 * list screen, and the submit button checks the fields in a fixed order before handing a
 * RemitAllBean to the presenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerRemitDetailComponent;
import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.model.ChooseCarBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.RemitAllBean;
import com.drarono.ycysj.mvp.model.entity.RemitDetailBean;
import com.drarono.ycysj.mvp.presenter.RemitDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The pickers, watchers and submit handler share state through the plain fields below. The numeric
 * inputs are read straight from the bound views, so checkData and the submit handler see the
 * current text, not a cached copy.
 */
public class RemitDetailActivity extends BaseSupportActivity<RemitDetailPresenter> implements RemitDetailContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_loan_period)
    TextView tv_loan_period;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_motors)
    TextView tv_motors;
    @BindView(R.id.tv_motors_money)
    TextView tv_motors_money;
    @BindView(R.id.tv_remit_bank)
    TextView tv_remit_bank;
    @BindView(R.id.tv_remit_card)
    TextView tv_remit_card;
    @BindView(R.id.tv_remit_name)
    TextView tv_remit_name;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_down_payment_rate)
    TextView tv_down_payment_rate;
    /**
     * Loan amount input, one of the four fields watched for changes; checkData reads it for both
     * the down payment and the rebate amount.
     */
    @BindView(R.id.tv_loan)
    EditText tv_loan;
    /**
     * Shows the loan plus the rebate amount; it is written by checkData or from the saved detail
     * and submitted as the total payment.
     */
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv_bank_rate)
    TextView tvBankRate;
    @BindView(R.id.iv777)
    ImageView iv777;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.rl_loan_period)
    RelativeLayout rl_loan_period;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.tv777)
    TextView tv777;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.rl_car_type)
    RelativeLayout rl_car_type;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.et_car_price)
    EditText et_car_price;
    @BindView(R.id.tv12)
    TextView tv12;
    /**
     * Derived down payment held in a TextView, so the user never types it; only checkData or the
     * saved detail write it.
     */
    @BindView(R.id.et_down_payment)
    TextView et_down_payment;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv1313)
    TextView tv1313;
    @BindView(R.id.tv13131313)
    TextView tv13131313;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.et_loan_rate)
    EditText et_loan_rate;
    @BindView(R.id.tv1414)
    TextView tv1414;
    @BindView(R.id.tv18)
    TextView tv18;
    @BindView(R.id.tv19)
    TextView tv19;
    /**
     * Rebate percentage for the dealer; unlike the other inputs, checkData accepts zero here and
     * rejects only negatives.
     */
    @BindView(R.id.et_motors_rebate)
    EditText et_motors_rebate;
    @BindView(R.id.tv1010)
    TextView tv1010;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv1111)
    TextView tv1111;
    @BindView(R.id.tv1212)
    TextView tv1212;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv99)
    TextView tv99;
    @BindView(R.id.rl_bank_rate)
    RelativeLayout rlBankRate;
    /**
     * Stays as laid out until setReason makes it visible with the rejection text.
     */
    @BindView(R.id.reason_text)
    TextView reasonText;

    /**
     * Comma-joined ids of the chosen brand, series and model, set by onEvent or from the saved
     * detail and sent as is on submit.
     */
    private String car_model_id;
    /**
     * Value of the chosen loan period; null until a saved period arrives or the user picks one,
     * and the submit handler will not go on without it.
     */
    private String value_id;
    /**
     * Order key from the intent; the detail request goes out only when it is non-null.
     */
    private String order_id;
    /**
     * Rebuilt on every tap of the period row.
     */
    private OptionsPickerView loan_periods_id_pickView;
    /**
     * labelList and valueList are parallel: index i of each describes the same period, matching
     * index i of loanPeriodsListBeans.
     */
    private ArrayList<String> labelList = new ArrayList<>();
    private ArrayList<String> valueList = new ArrayList<>();

    // 打款详情下驳回原因
    private boolean reason = false;
    /**
     * Down payment as a percentage with two decimals, such as 18.40; the submit handler checks and
     * sends this field rather than reading the view.
     */
    private String downpayment_rate;
    /**
     * Car description joined with commas, unlike the space-joined text shown in tv_car_type.
     */
    private String car_model;
    /**
     * Period entries from the detail, each carrying its own bank rate list.
     */
    private List<RemitDetailBean.LoanPeriodsListBean> loanPeriodsListBeans = new ArrayList<>();
    /**
     * Parallel label and value lists for the bank rates of the current period; they are cleared
     * and refilled whenever a period with rates is chosen or restored.
     */
    private List<String> bankRateLabelList = new ArrayList<>();
    private List<String> bankRateValueList = new ArrayList<>();
    /**
     * Chosen bank rate as a bare percent string such as 10. It is reset to null when the period
     * changes, which makes checkData stop early until a new rate is picked.
     */
    private String bankRate;
    private String lend_rates_id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRemitDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remit_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isRegistered guard avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no title extra, or an empty one, the default heading is used.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            toolbarMytitle.setText(title);
        else
            toolbarMytitle.setText("打款申请");
        // A null order id skips the detail request; the reason request below still runs with that
        // id when the reason flag is set.
        order_id = getIntent().getStringExtra("order_id");
        if (order_id!= null)
            mPresenter.getRemitDetail(order_id);
        // 是否驳回
        reason = getIntent().getBooleanExtra("reason", false);
        // The reason flag marks a rejected application being resubmitted; submitSuccess also uses
        // it to decide where the screen goes next.
        if (reason) {
            mPresenter.getReason(order_id);
        }

        // Checks run in a fixed order and only the first failing one is reported as a toast; the
        // request is built only when every check passes. Picked values are checked through fields
        // (value_id, bankRate, car_model, downpayment_rate), while typed and derived amounts are
        // read from the views at tap time.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (value_id == null || value_id.equalsIgnoreCase("")) {
                    ToastUtil.showToast("请选择贷款期限", Toast.LENGTH_LONG);
                } else if (bankRate == null || bankRate.equalsIgnoreCase("")) {
                    ToastUtil.showToast("请选择银行利率", Toast.LENGTH_LONG);
                } else if (car_model == null || car_model.equalsIgnoreCase("")) {
                    ToastUtil.showToast("请选择车辆型号", Toast.LENGTH_LONG);
                } else if (et_car_price.getText().toString().trim() == null || "".equalsIgnoreCase(et_car_price.getText().toString().trim())) {
                    ToastUtil.showToast("请输入车辆价格", Toast.LENGTH_LONG);
                } else if (tv_loan.getText().toString().trim() == null || "".equalsIgnoreCase(tv_loan.getText().toString().trim())) {
                    ToastUtil.showToast("请输入贷款金额", Toast.LENGTH_LONG);
                } else if (et_loan_rate.getText().toString().trim() == null || "".equalsIgnoreCase(et_loan_rate.getText().toString().trim())) {
                    ToastUtil.showToast("请输入贷款利率", Toast.LENGTH_LONG);
                } else if (et_down_payment.getText().toString().trim() == null || "".equalsIgnoreCase(et_down_payment.getText().toString().trim())) {
                    ToastUtil.showToast("请输入首付金额", Toast.LENGTH_LONG);
                } else if (downpayment_rate == null || "".equalsIgnoreCase(downpayment_rate.trim())) {
                    ToastUtil.showToast("请输入首付比例", Toast.LENGTH_LONG);
                } else if (tv_total.getText().toString().trim() == null || "".equalsIgnoreCase(tv_total.getText().toString().trim())) {
                    ToastUtil.showToast("请输入合计打款", Toast.LENGTH_LONG);
                } else if (et_motors_rebate.getText().toString().trim() == null || "".equalsIgnoreCase(et_motors_rebate.getText().toString().trim())) {
                    ToastUtil.showToast("请输入返车行利率", Toast.LENGTH_LONG);
                } else if (tv_motors_money.getText().toString().trim() == null || "".equalsIgnoreCase(tv_motors_money.getText().toString().trim())) {
                    ToastUtil.showToast("请输入返车行金额", Toast.LENGTH_LONG);
                } else {
                    // Amounts and rates are sent as the trimmed strings on screen, so a derived
                    // value that checkData did not refresh is submitted as last displayed.
                    RemitAllBean remitAllBean = new RemitAllBean();
                    remitAllBean.setOrder_id(order_id);
                    remitAllBean.setLoan_periods_id(value_id);
                    remitAllBean.setBank_rate(bankRate);
                    remitAllBean.setCar_model(car_model);
                    remitAllBean.setCar_model_id(car_model_id);
                    remitAllBean.setCar_price(et_car_price.getText().toString().trim());
                    remitAllBean.setDownpayment_amount(et_down_payment.getText().toString().trim());
                    remitAllBean.setDownpayment_rate(downpayment_rate);
                    remitAllBean.setLoan_amount(tv_loan.getText().toString().trim());
                    remitAllBean.setLoan_rate(et_loan_rate.getText().toString().trim());
                    remitAllBean.setTotal_payment(tv_total.getText().toString().trim());
                    remitAllBean.setReturn_rate(et_motors_rebate.getText().toString().trim());
                    remitAllBean.setReturn_amount(tv_motors_money.getText().toString().trim());
                    mPresenter.submitRemitData(remitAllBean);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded registration in initData so the destroyed activity receives no
        // further car events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ChooseCarBean bean) {
        if (bean != null) {
            tv_car_type.setText(bean.getCarBrand() + " "
                    + bean.getCarSeries() + " "
                    + bean.getCarModel());
            tv_car_type.setTextColor(Color.parseColor("#000000"));
            car_model = bean.getCarBrand()+","
                    + bean.getCarSeries()+","
                    +bean.getCarModel();
            car_model_id = bean.getPreId() + "," + bean.getMidId() + "," + bean.getId();
        }
    }

    /**
     * Attaches one watcher to each of the four typed inputs, and each calls checkData once its
     * text is non-blank, so clearing a field leaves the derived values as they were. It runs at
     * the end of remitDetailSuccess, after the saved values were written, so restoring them does
     * not trigger a recalculation over the saved down payment and totals.
     */
    protected void setClickListeners() {
        et_car_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_loan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_loan_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_motors_rebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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
        // Null messages are rejected before a snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the launch.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Derives the down payment, its rate, the rebate amount and the total from car price, loan
     * amount, loan rate, bank rate and rebate rate. It stops at the first input that is missing or
     * not above zero and leaves earlier results on screen. The amounts are computed with
     * BigDecimal on the text, and Double.parseDouble serves only the sign checks.
     */
    public void checkData() {
        // Each input must be non-empty and positive before anything is derived from it.
        try {
            if (et_car_price.getText().toString().trim() == null || "".equalsIgnoreCase(et_car_price.getText().toString().trim()) || Double.parseDouble(et_car_price.getText().toString().trim()) <= 0) {
                return;
            }
            String car_price = et_car_price.getText().toString().trim();
            if (tv_loan.getText().toString().trim() == null || "".equalsIgnoreCase(tv_loan.getText().toString().trim()) || Double.parseDouble(tv_loan.getText().toString().trim()) <= 0) {
                return;
            }
            String loan_ment = tv_loan.getText().toString().trim();
            if (et_loan_rate.getText().toString().trim() == null || "".equalsIgnoreCase(et_loan_rate.getText().toString().trim()) || Double.parseDouble(et_loan_rate.getText().toString().trim()) <= 0) {
                return;
            }
            String loan_rate = et_loan_rate.getText().toString().trim();
            // Rates are typed as percents, so 12 becomes 0.12; dividing by 100 always terminates,
            // so this unscaled divide cannot throw.
            BigDecimal loan_rate_100 = new BigDecimal(loan_rate).divide(new BigDecimal("100"));
            if (bankRate == null || "".equalsIgnoreCase(bankRate) || Double.parseDouble(bankRate) <= 0) {
                return;
            }
            BigDecimal bank_rate_100 = new BigDecimal(bankRate).divide(new BigDecimal("100"));
            // The factor is one plus the gap between the loan and bank rates: loan 12 and bank 10
            // give 1 + 0.12 − 0.10 = 1.02. A bank rate above the loan rate gives a factor below
            // one.
            BigDecimal rate = new BigDecimal(loan_rate_100.subtract(bank_rate_100).toString()).add(new BigDecimal("1"));
            // The financed amount is loan times factor, rounded up to the next hundred: 80000 ×
            // 1.02 = 81600 stays 81600, while 80050 × 1.02 = 81651 becomes 817 hundreds, that is
            // 81700.
            BigDecimal fen = new BigDecimal(loan_ment).multiply(rate).divide(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_UP).multiply(new BigDecimal("100"));
            // Down payment is price minus that rounded amount, such as 100000 − 81600 = 18400; if
            // the rounded amount exceeds the price the result is negative and is shown as is.
            String down_payment = new BigDecimal(car_price).subtract(fen).toString();
            et_down_payment.setText(down_payment);
            et_down_payment.setTextColor(Color.parseColor("#000000"));
            BigDecimal b1 = new BigDecimal(down_payment);
            BigDecimal b2 = new BigDecimal(car_price);
            // Divides to four decimals with half-up rounding (mode 4), then rounds the percentage
            // to two: 18400 / 100000 = 0.1840, times 100 gives 18.40. The earlier check that the
            // price is above zero keeps this divisor from being zero.
            downpayment_rate = new BigDecimal(b1.divide(b2, 4, 4).toString()).multiply(new BigDecimal("100")).setScale(2, 4).toString();
            tv_down_payment_rate.setText(downpayment_rate);
            tv_down_payment_rate.setTextColor(Color.parseColor("#000000"));

            if (et_loan_rate.getText().toString().trim() == null || "".equalsIgnoreCase(et_loan_rate.getText().toString().trim())) {
                return;
            }
            // The rebate needs only the loan amount and rebate rate, but it is reached only after
            // the down payment steps succeed, so a missing bank rate also blocks it.
            if (TextUtils.isEmpty(et_motors_rebate.getText().toString().trim())) {
                return;
            }
            if (Double.parseDouble(et_motors_rebate.getText().toString().trim()) < 0){
                return;
            }
            // Rebate amount is loan × rebate rate rounded half-up to two decimals, then divided by
            // 100 to two decimals: 80000 × 1.5 = 120000.00, and / 100 = 1200.00.
            tv_motors_money.setText(new BigDecimal(new BigDecimal(new BigDecimal(tv_loan.getText().toString().trim()).multiply(new BigDecimal(et_motors_rebate.getText().toString().trim())).setScale(2, BigDecimal.ROUND_HALF_UP).toString()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString()).toString());
            tv_motors_money.setTextColor(Color.parseColor("#000000"));
            // Total repeats the rebate calculation and adds it to the loan, rounded to two
            // decimals: 80000 + 1200.00 = 81200.00.
            tv_total.setText(new BigDecimal(tv_loan.getText().toString().trim()).add(new BigDecimal(new BigDecimal(new BigDecimal(tv_loan.getText().toString().trim()).multiply(new BigDecimal(et_motors_rebate.getText().toString().trim())).setScale(2, BigDecimal.ROUND_HALF_UP).toString()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString())).setScale(2, 4).toString());
            tv_total.setTextColor(Color.parseColor("#000000"));
        } catch (NumberFormatException e) {
            // Text that is not a number yet, such as a lone "." or "-" typed first, derives
            // nothing.
        }
    }

    @Override
    public void remitDetailSuccess(RemitDetailBean remitDetailBean) {
        if (remitDetailBean != null) {
            tv_name.setText(remitDetailBean.getName());
            tv_card.setText(remitDetailBean.getIdcard());
            tv_phone.setText(remitDetailBean.getMobile());
            tv_type.setText(remitDetailBean.getBusiness_type());
            tv_bank_name.setText(remitDetailBean.getLoan_bank_name());
            tv_motors.setText(remitDetailBean.getCompany_name());
            tv_remit_bank.setText(remitDetailBean.getPay_bank_name());
            tv_remit_card.setText(remitDetailBean.getBank_card_number());
            tv_remit_name.setText(remitDetailBean.getAccount_name());
            // The saved rate is shown with a percent sign, while bankRate keeps the bare number
            // for checkData and submit.
            if (remitDetailBean.getBank_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getBank_rate())) {
                tvBankRate.setText(remitDetailBean.getBank_rate() + "%");
                tvBankRate.setTextColor(Color.parseColor("#000000"));
                bankRate = remitDetailBean.getBank_rate();
            }
            // Labels and values are appended to the existing lists, and the entries are kept so a
            // chosen index can look up that period's bank rates.
            if (remitDetailBean.getLoan_periods_list() != null && remitDetailBean.getLoan_periods_list().size() > 0) {
                loanPeriodsListBeans = remitDetailBean.getLoan_periods_list();
                for (int i = 0; i < remitDetailBean.getLoan_periods_list().size(); i++) {
                    labelList.add(remitDetailBean.getLoan_periods_list().get(i).getLabel());
                    valueList.add(remitDetailBean.getLoan_periods_list().get(i).getValue());
                }
            }
            // The saved period id is matched case-insensitively against the values to find its
            // label and rates. With no match the label stays as laid out and the rate lists are
            // not filled here, so the bank rate row asks for a period first.
            if (remitDetailBean.getLoan_periods_id() != null && !"".equalsIgnoreCase(remitDetailBean.getLoan_periods_id())) {
                value_id = remitDetailBean.getLoan_periods_id().trim();
                for (int i = 0; i < valueList.size(); i++) {
                    if (value_id.equalsIgnoreCase(valueList.get(i))) {
                        tv_loan_period.setText(labelList.get(i));
                        tv_loan_period.setTextColor(Color.parseColor("#000000"));
                        if (bankRateLabelList != null && bankRateLabelList.size() > 0) {
                            bankRateLabelList.clear();
                            bankRateValueList.clear();
                        }
                        // This rebuilds the bank rate options for the saved period so the rate
                        // picker opens with matching choices. A period whose rate list is null adds
                        // no options.
                        for (int j = 0; loanPeriodsListBeans.get(i).getBank_rate_list() != null && j < loanPeriodsListBeans.get(i).getBank_rate_list().size(); j++) {
                            bankRateLabelList.add(loanPeriodsListBeans.get(i).getBank_rate_list().get(j).getLabel());
                            bankRateValueList.add(loanPeriodsListBeans.get(i).getBank_rate_list().get(j).getValue());
                        }
                        break;
                    }
                }
            }
            // The saved car model is shown as sent, not in the space-joined form onEvent builds.
            if (remitDetailBean.getCar_model() != null && !"".equalsIgnoreCase(remitDetailBean.getCar_model())) {
                tv_car_type.setText(remitDetailBean.getCar_model());
                tv_car_type.setTextColor(Color.parseColor("#000000"));
                car_model_id = remitDetailBean.getCar_model_id();
                car_model = remitDetailBean.getCar_model();
            }
            // These setText calls on watched fields run before setClickListeners, so they do not
            // trigger checkData.
            if (remitDetailBean.getCar_price() != null && !"".equalsIgnoreCase(remitDetailBean.getCar_price().trim())) {
                et_car_price.setText(remitDetailBean.getCar_price());
            }
            if (remitDetailBean.getDownpayment_amount() != null && !"".equalsIgnoreCase(remitDetailBean.getDownpayment_amount().trim())) {
                et_down_payment.setText(remitDetailBean.getDownpayment_amount());
                et_down_payment.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getDownpayment_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getDownpayment_rate().trim())) {
                downpayment_rate = remitDetailBean.getDownpayment_rate();
                tv_down_payment_rate.setText(remitDetailBean.getDownpayment_rate());
                tv_down_payment_rate.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getLoan_amount() != null && !"".equalsIgnoreCase(remitDetailBean.getLoan_amount().trim())) {
                tv_loan.setText(remitDetailBean.getLoan_amount());
                tv_loan.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getTotal_payment() != null && !"".equalsIgnoreCase(remitDetailBean.getTotal_payment().trim())) {
                tv_total.setText(remitDetailBean.getTotal_payment());
                tv_total.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getReturn_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getReturn_rate().trim())) {
                et_motors_rebate.setText(remitDetailBean.getReturn_rate());
            }
            // Saved rebate amount and total keep the server's figures until an input changes.
            if (remitDetailBean.getReturn_amount() != null && !"".equalsIgnoreCase(remitDetailBean.getReturn_amount().trim())) {
                tv_motors_money.setText(remitDetailBean.getReturn_amount());
                tv_motors_money.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getLoan_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getLoan_rate().trim())) {
                et_loan_rate.setText(remitDetailBean.getLoan_rate());
            }
            // Only the value 1 enables editing by giving the period, car and bank rate rows click
            // handlers. Any other value, null included, leaves those rows without handlers and
            // makes the four typed inputs unfocusable; the submit button stays active either way.
            if ("1".equalsIgnoreCase(remitDetailBean.getCan_edit())) {
                rl_loan_period.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker is created anew on each tap from the current labelList.
                        loan_periods_id_pickView = PickerViewFactory.newOptionsPickerInstance(RemitDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                tv_loan_period.setText(labelList.get(options1));
                                tv_loan_period.setTextColor(Color.parseColor("#000000"));
                                // Picking a different period resets the bank rate to its grey
                                // prompt, since rates belong to a period; picking the same period
                                // again keeps the rate.
                                if (!valueList.get(options1).equalsIgnoreCase(value_id)) {
                                    value_id = valueList.get(options1);
                                    tvBankRate.setText("请选择");
                                    tvBankRate.setTextColor(Color.parseColor("#cccccc"));
                                    bankRate = null;
                                }
                                // When the chosen period has no rates, the previous rate options
                                // are left in place; otherwise they are replaced by this period's
                                // rates.
                                if (loanPeriodsListBeans.get(options1).getBank_rate_list() == null
                                        || loanPeriodsListBeans.get(options1).getBank_rate_list().size() <= 0) {
                                } else {
                                    if (bankRateLabelList != null && bankRateLabelList.size() > 0) {
                                        bankRateLabelList.clear();
                                        bankRateValueList.clear();
                                    }
                                    for (int i = 0; i < loanPeriodsListBeans.get(options1).getBank_rate_list().size(); i++) {
                                        bankRateLabelList.add(loanPeriodsListBeans.get(options1).getBank_rate_list().get(i).getLabel());
                                        bankRateValueList.add(loanPeriodsListBeans.get(options1).getBank_rate_list().get(i).getValue());
                                    }
                                }
                                // Recomputes right away; if bankRate was just cleared, checkData
                                // returns before changing anything.
                                checkData();
                            }
                        });
                        loan_periods_id_pickView.setPicker(labelList);
                        loan_periods_id_pickView.show();
                    }
                });

                // The chosen car comes back through onEvent rather than an activity result.
                rl_car_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(RemitDetailActivity.this, CarBrandListActivity.class);
                        startActivity(intent);
                    }
                });
                rlBankRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty rate list means no period with rates has been chosen or
                        // restored yet.
                        if (bankRateLabelList == null || bankRateLabelList.size() <= 0) {
                            ToastUtil.showToast("请先选择贷款分期", Toast.LENGTH_LONG);
                        } else {
                            OptionsPickerView bank_rate_pickView = PickerViewFactory.newOptionsPickerInstance(RemitDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    tvBankRate.setText(bankRateLabelList.get(options1));
                                    tvBankRate.setTextColor(Color.parseColor("#000000"));
                                    // Stores the value rather than the label, since checkData
                                    // parses it and submit sends it.
                                    bankRate = bankRateValueList.get(options1);
                                    checkData();
                                }
                            });
                            bank_rate_pickView.setPicker(bankRateLabelList);
                            bank_rate_pickView.show();
                        }
                    }
                });
            } else {
                // Locked inputs cannot be typed into, so their watchers never fire and the saved
                // figures stay untouched.
                et_car_price.setFocusable(false);
                et_car_price.setFocusableInTouchMode(false);
                et_loan_rate.setFocusable(false);
                et_loan_rate.setFocusableInTouchMode(false);
                tv_loan.setFocusable(false);
                tv_loan.setFocusableInTouchMode(false);
                et_motors_rebate.setFocusable(false);
                et_motors_rebate.setFocusableInTouchMode(false);
            }
        }
        setClickListeners();
    }

    @Override
    public void remitDetailFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void submitSuccess() {
        ToastUtil.showToast("提交成功", Toast.LENGTH_LONG);
        if (!reason) {
            EventBus.getDefault().post(new EventBusMsgBean("RemitDetail"));
            finish();
        } else {
            // 重新提交时
            Intent intent = new Intent(RemitDetailActivity.this, CreditListReturnActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void submitFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setReason(String msg) {
        if (reason) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (HideKeyboard(v, ev)) {//点击在输入框以外时隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates; any other focused view, or none, keeps the keyboard. Bounds
     * are strict, so a touch exactly on an edge counts as outside. A field at (100, 400) sized 200
     * × 50 spans x 100–300 and y 400–450, so a lift at (350, 420) returns true.
     */
    private boolean HideKeyboard(View view, MotionEvent event) {
        if (view == null || !(view instanceof EditText)) {
            return false;
        }

        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        int[] leftTop = {0, 0};
        // 获取输入框当前的location位置
        view.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        boolean isInEt = false;
        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
            // 点击的是输入框区域，保留点击EditText的事件
            isInEt = true;
        }

        return !isInEt;
    }
}
