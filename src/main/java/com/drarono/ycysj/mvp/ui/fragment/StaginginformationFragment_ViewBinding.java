/*
 * Binds the staging form's text inputs, the loan periods row and label, a contract label and a
 * RecyclerView to fields of StaginginformationFragment. No click handling is set up. The
 * constructor looks up each id in source and throws if one is missing or has another type. unbind
 * nulls the same eleven fields and throws if it is called a second time.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class StaginginformationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null here means the bindings were already cleared.
     */
    private StaginginformationFragment target;

    @UiThread
    public StaginginformationFragment_ViewBinding(StaginginformationFragment target, View source) {
        this.target = target;

        target.cet_goods_name = Utils.findRequiredViewAsType(source, R.id.cet_goods_name, "field 'cet_goods_name'", EditText.class);

        target.cet_goods_total_price = Utils.findRequiredViewAsType(source, R.id.cet_goods_total_price, "field 'cet_goods_total_price'", EditText.class);

        target.cet_downpayment_amount = Utils.findRequiredViewAsType(source, R.id.cet_downpayment_amount, "field 'cet_downpayment_amount'", EditText.class);

        target.tv_loan_periods_id = Utils.findRequiredViewAsType(source, R.id.tv_loan_periods_id, "field 'tv_loan_periods_id'", TextView.class);

        target.rl_loan_periods_id = Utils.findRequiredViewAsType(source, R.id.rl_loan_periods_id, "field 'rl_loan_periods_id'", RelativeLayout.class);

        target.cet_average_monthly_income = Utils.findRequiredViewAsType(source, R.id.cet_average_monthly_income, "field 'cet_average_monthly_income'", EditText.class);

        target.cet_other_debt_amount = Utils.findRequiredViewAsType(source, R.id.cet_other_debt_amount, "field 'cet_other_debt_amount'", EditText.class);

        target.cet_other_monthly_payment = Utils.findRequiredViewAsType(source, R.id.cet_other_monthly_payment, "field 'cet_other_monthly_payment'", EditText.class);

        target.cet_loan_amount = Utils.findRequiredViewAsType(source, R.id.cet_loan_amount, "field 'cet_loan_amount'", EditText.class);

        // The field name and the layout id differ here: tvContract is bound from R.id.tv_contract.
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaginginformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cet_goods_name = null;

        target.cet_goods_total_price = null;

        target.cet_downpayment_amount = null;

        target.tv_loan_periods_id = null;

        target.rl_loan_periods_id = null;

        target.cet_average_monthly_income = null;

        target.cet_other_debt_amount = null;

        target.cet_other_monthly_payment = null;

        target.cet_loan_amount = null;

        target.tvContract = null;

        target.recyclerView = null;
    }
}
