/*
 * Shows one loan order's detail and lets the user cancel it or confirm a changed amount. initData
 * asks the presenter for the order named by the "order_id" extra. The presenter answers through
 * GetExcessSuccess or GetExcessFailed. On success the customer fields are filled and the raw
 * approved amounts are kept in mymoney and attachMymoney. Clicks on tvStatu and tvStatu1 open
 * confirm dialogs that send status "1" or "2" back through setDetailData. The tvStatu1 dialog
 * needs both amounts from an earlier success, and SetExcessSuccess then returns to
 * CreditListReturnActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerExcessBackComponent;
import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.model.entity.ExcessBean;
import com.drarono.ycysj.mvp.presenter.ExcessBackPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.text.DecimalFormat;

public class ExcessBackActivity extends BaseSupportActivity<ExcessBackPresenter> implements ExcessBackContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.cesalesman)
    ClearEditText cesalesman;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cephone)
    ClearEditText cephone;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.ceIdCard)
    ClearEditText ceIdCard;
    @BindView(R.id.tvbairong)
    TextView tvbairong;
    @BindView(R.id.cebairong)
    TextView cebairong;
    @BindView(R.id.rlIDNumberPhoto)
    RelativeLayout rlIDNumberPhoto;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvCreditresults)
    TextView tvCreditresults;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.tvProductType)
    TextView tvProductType;
    @BindView(R.id.tvnote)
    TextView tvnote;
    @BindView(R.id.ivGo)
    ImageView ivGo;
    @BindView(R.id.rlProductType)
    LinearLayout rlProductType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCreditreport)
    TextView tvCreditreport;
    @BindView(R.id.imgo)
    ImageView imgo;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.tvStatu)
    TextView tvStatu;
    @BindView(R.id.tvStatu1)
    TextView tvStatu1;
    @BindView(R.id.tvAttachmoney)
    TextView tvAttachmoney;
    @BindView(R.id.tvAttachCreditresults)
    TextView tvAttachCreditresults;
    @BindView(R.id.rlAttachSource)
    RelativeLayout rlAttachSource;
    @BindView(R.id.tvAttchProductType)
    TextView tvAttchProductType;
    @BindView(R.id.tvAttchnote)
    TextView tvAttchnote;
    @BindView(R.id.ivAttchGo)
    ImageView ivAttchGo;
    @BindView(R.id.rlAttchProductType)
    LinearLayout rlAttchProductType;
    /**
     * Raw, unformatted approved amount from the last successful response; it stays null until a
     * response carries a non-empty value, which keeps the tvStatu1 click inert.
     */
    String mymoney;
    /**
     * Same as mymoney, for the attached approved amount; both must be set before the amount-change
     * dialog can open.
     */
    String attachMymoney;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and injects it, which assigns mPresenter; initData
        // dereferences mPresenter, so this injection has to run first.
        DaggerExcessBackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The framework inflates this layout; views bound in onCreate come from it.
        return R.layout.activity_excess_back; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order id is read from the launching intent and is null if the extra is absent; the
        // reply arrives asynchronously via GetExcessSuccess or GetExcessFailed.
        mPresenter.getDetailData(getOrderId());
        toolbarMytitle.setText("订单详情");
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
        finish();
    }

    @Override
    public void GetExcessSuccess(ExcessBean excessBean) {
        // Assumes both basic_info and loan_info are present in the response; the four amounts
        // below are each written only when non-empty, so a blank amount leaves its view showing
        // whatever it held before.
        cesalesman.setText(excessBean.getBasic_info().getName());
        cephone.setText(excessBean.getBasic_info().getMobile());
        ceIdCard.setText(excessBean.getBasic_info().getIdcard());
        cebairong.setText(excessBean.getBasic_info().getBusiness_type_name());
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApplication_loan_amount())) {
            String money = addComma(excessBean.getLoan_info().getApplication_loan_amount());
            tvCreditresults.setText(money);
        }
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApplication_attach_loan_amount())) {
            String money = addComma(excessBean.getLoan_info().getApplication_attach_loan_amount());
            tvAttachCreditresults.setText(money);
        }
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApproval_loan_amount())) {
            // The raw string is kept for the dialog text, while the view gets the comma-grouped
            // form, e.g. "50000" stored and "50,000" shown.
            mymoney = excessBean.getLoan_info().getApproval_loan_amount();
            String money = addComma(excessBean.getLoan_info().getApproval_loan_amount());
            tvnote.setText(money);
        }
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApproval_attach_loan_amount())) {
            attachMymoney = excessBean.getLoan_info().getApproval_attach_loan_amount();
            String money = addComma(excessBean.getLoan_info().getApproval_attach_loan_amount());
            tvAttchnote.setText(money);
        }

    }

    @Override
    public void GetExcessFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void SetExcessSuccess() {
        ToastUtil.showToast("请求成功", 0);
        // Taken together, the two flags mean an existing CreditListReturnActivity in the task is
        // reused and everything above it is finished, instead of a second copy being stacked.
        Intent intent = new Intent(this, CreditListReturnActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
//用于判断当前intent的activity是否已展开，如已展开即将其提到顶部（且不生成新的）
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
//用于在栈中查找是否存在某个ClassName已对应的activity，如没有才生成新的；如有，则调用onNewIntent方法
        startActivity(intent);

    }

    @Override
    public void SetExcessFailed(String msg) {
        ToastUtil.showToast(msg, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view for every required id, so the layout returned
        // by initView must already be attached when this runs.
        ButterKnife.bind(this);
    }

    public static String addComma(String str) {

        // The pattern ",###" groups thousands and keeps no fraction digits, rounding half-even:
        // "1234567.8" parses to 1234567.8 and prints "1,234,568". The grouping character follows
        // the default locale, and text that parseDouble rejects throws NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat(",###");

        return decimalFormat.format(Double.parseDouble(str));
    }

    public String getOrderId() {
        // Read fresh on every call, so both the initial load and the later status updates use the
        // same extra.
        return getIntent().getStringExtra("order_id");
    }

    @OnClick({R.id.tvStatu, R.id.tvStatu1})
    public void onViewClicked(View view) {
        // Both status views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.tvStatu:
                // Cancel confirmation: only the positive button sends status "1" for the current
                // order; the negative button just dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("提示").setMessage("确定帮客户取消该笔贷款申请").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               mPresenter.setDetailData(getOrderId(), "1");
                            }
                        });
                builder.create().show();
                break;
            case R.id.tvStatu1:
                // Both approved amounts must have arrived from GetExcessSuccess; otherwise the
                // click does nothing and shows no message.
                if (!TextUtils.isEmpty(mymoney) && !TextUtils.isEmpty(attachMymoney)) {
                    // Raw amounts are used, not the comma-formatted ones, e.g. "50000" and "3000"
                    // give "...改为50000+3000元".
                    SpannableString spannableString = new SpannableString("确定帮客户把贷款金额改为" + mymoney + "+" + attachMymoney + "元");
                    // Highlight the amounts after the 12-character prefix
                    ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#F71515"));
                    // 12 is the exact length of the fixed Chinese prefix, so the colored range
                    // also covers the trailing "元". Editing the prefix text requires changing this
                    // offset.
                    spannableString.setSpan(what, 12, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this)
                            .setTitle("提示").setMessage(spannableString).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming sends status "2" for the same order id; the
                                    // result comes back through SetExcessSuccess or
                                    // SetExcessFailed.
                                    mPresenter.setDetailData(getOrderId(), "2");
                                }
                            });
                    builder1.create().show();
                }
                break;
        }
    }

}
