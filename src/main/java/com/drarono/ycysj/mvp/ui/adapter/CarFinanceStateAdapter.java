/*
 * Binds each car-loan order to one row of item_carfinanace_list through BaseQuickAdapter, which
 * calls convert once for each item it displays. convert fills the apply time, company, owner and
 * two amounts, and writes "--" wherever the source string is empty. Amounts are divided into units
 * of ten thousand and shown with two decimals. The order status code chooses the badge text, text
 * colour and background drawable together.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 车贷订单
 */
public class CarFinanceStateAdapter extends BaseQuickAdapter<CarFinancelistBean, BaseViewHolder> {


    int type = 0;
    Context mContext;

    public CarFinanceStateAdapter(List<CarFinancelistBean> data, int type, Context mContext) {
        super(R.layout.item_carfinanace_list, data);

        this.type = type;
        this.mContext = mContext;
    }


    /**
     * Fills one order row. Empty time, company, owner and amount fields are shown with a "--"
     * placeholder.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarFinancelistBean orderStateBean) {

        // A new formatter is built for each bound row. The pattern "0.00" always prints exactly
        // two decimals, so 12.5 becomes "12.50".
        DecimalFormat df = new DecimalFormat("0.00");
        // This holder is shared by the loan and assessed amounts. Each branch overwrites it before
        // formatting, so no value leaks from one field to the next.
        float distanceValue = 0;


        // An empty apply time or company name is shown as "--".
        if (!TextUtils.isEmpty(orderStateBean.getApply_time())) {
            baseViewHolder.setText(R.id.tvTime, orderStateBean.getApply_time());
            if (!TextUtils.isEmpty(orderStateBean.getCompany_name())) {

                baseViewHolder.setText(R.id.countryName, orderStateBean.getCompany_name());
            } else {
                baseViewHolder.setText(R.id.countryName, "--");

            }
        } else {
            baseViewHolder.setText(R.id.tvTime, "--");
            // This applies the same company rule as the branch above, so the time cell and the
            // company cell fall back to "--" independently.
            baseViewHolder.setText(R.id.countryName, TextUtils.isEmpty(orderStateBean.getCompany_name()) ? "--" : orderStateBean.getCompany_name());
        }
        if (!TextUtils.isEmpty(orderStateBean.getLoan_apply_amount())) {
            // The raw amount is divided by 10000 for display in 万. For example, "125000" gives
            // 12.5, which is shown as "贷款金额：12.50万". A non-numeric string makes Float.valueOf
            // throw NumberFormatException.
            distanceValue = (float) Float.valueOf(orderStateBean.getLoan_apply_amount()) / 10000.0F;
            String loan_amount = df.format(distanceValue);
            baseViewHolder.setText(R.id.money1, "贷款金额：" + loan_amount + "万");
        } else {
            baseViewHolder.setText(R.id.money1, "贷款金额：--");
        }
        if (!TextUtils.isEmpty(orderStateBean.getAssess_price())) {
            // Uses the same scaling as the loan amount. For example, "380000" gives 38.0, which is
            // shown as "评估总额：38.00万".
            distanceValue = (float) Float.valueOf(orderStateBean.getAssess_price()) / 10000.0F;
            String assess_total = df.format(distanceValue);
            baseViewHolder.setText(R.id.money2, "评估总额：" + assess_total + "万");

        } else {
            baseViewHolder.setText(R.id.money2, "评估总额：--");
        }
        if (!TextUtils.isEmpty(orderStateBean.getOwner_name())) {
            baseViewHolder.setText(R.id.Manager, "代持人：" + orderStateBean.getOwner_name());
        } else {
            baseViewHolder.setText(R.id.Manager, "代持人：--");

        }




        // The badge view is fetched directly because its colour and background are set, not only
        // its text.
        TextView tvStatu = baseViewHolder.getView(R.id.tvstatus);

        // Each code from "1" to "6" sets text, colour and background together. Any other code
        // matches no case and leaves the badge exactly as the recycled view had it. A null status
        // throws NullPointerException, because a String switch calls hashCode on it.
        switch (orderStateBean.getOrder_status()) {
            case "1":
                tvStatu.setText("授信申请");
                tvStatu.setTextColor(Color.parseColor("#2A91F7"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                tvStatu.setText("审批中");
                tvStatu.setTextColor(Color.parseColor("#FD9925"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            // Uses the same colour and drawable as code "1"; only the text differs.
            case "3":
                tvStatu.setText("车辆交易");
                tvStatu.setTextColor(Color.parseColor("#2A91F7"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "4":
                tvStatu.setText("审批退回");
                tvStatu.setTextColor(Color.parseColor("#F71515"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_red);
                break;
            case "5":
                tvStatu.setText("订单完成");
                tvStatu.setTextColor(Color.parseColor("#00D196"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;
            case "6":
                tvStatu.setText("订单关闭");
                tvStatu.setTextColor(Color.parseColor("#666666"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_gray);
                break;


        }

    }
}
