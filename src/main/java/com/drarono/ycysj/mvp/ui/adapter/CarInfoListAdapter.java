/*
 * Binds the car entries of a finance order detail to rows of item_carinfo_list. Each row shows the
 * VIN and model, the loan and assessed amounts scaled to units of ten thousand, and up to three
 * action buttons. Clicks on these buttons go to the adapter's child-click listener, and the
 * entry's flag decides which buttons are visible.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 车贷订单
 */
public class CarInfoListAdapter extends BaseQuickAdapter<CarFinanceDetailBean.OrderListBean, BaseViewHolder> {


    int type = 0;
    Context mContext;

    public CarInfoListAdapter(ArrayList<CarFinanceDetailBean.OrderListBean> data, Context mContext) {
        super(R.layout.item_carinfo_list, data);

        this.type = type;
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarFinanceDetailBean.OrderListBean carInfoBean) {

        // Formats the scaled amounts to exactly two decimals, so 8.0 becomes "8.00".
        DecimalFormat df = new DecimalFormat("0.00");
        float distanceValue = 0;

        // The VIN and model are written as given, with no placeholder for empty values.
        baseViewHolder.setText(R.id.tvRongZhiDH, "车架号：" + carInfoBean.getVin());
        baseViewHolder.setText(R.id.tvName, carInfoBean.getCar_model());

        if (!TextUtils.isEmpty(carInfoBean.getLoan_apply_amount())) {
            // For example, "80000" / 10000 = 8.0, which is displayed as "贷款金额：8.00万". An empty
            // amount clears the cell instead of showing a placeholder.
            distanceValue = (float) Float.valueOf(carInfoBean.getLoan_apply_amount()) / 10000.0F;
            String assess_total = df.format(distanceValue);
            baseViewHolder.setText(R.id.tvNumber, "贷款金额：" + assess_total + "万");


        } else {
            // Setting "" clears any text left from the item previously bound to this recycled
            // view.
            baseViewHolder.setText(R.id.tvNumber, "");
        }
        if (!TextUtils.isEmpty(carInfoBean.getAssess_price())) {
            distanceValue = (float) Float.valueOf(carInfoBean.getAssess_price()) / 10000.0F;
            String assess_price = df.format(distanceValue);
            baseViewHolder.setText(R.id.tvmoney, "评估金额：" + assess_price + "万");


        } else {
            baseViewHolder.setText(R.id.tvmoney, "");
        }

        // Clicks on all three buttons are reported through BaseQuickAdapter's item-child click
        // listener along with this row's position. This lets the host decide what each button
        // does.
        baseViewHolder.addOnClickListener(R.id.tvbutton1);
        baseViewHolder.addOnClickListener(R.id.tvbutton2);
        baseViewHolder.addOnClickListener(R.id.tvbutton3);
        TextView tvbutton1 = baseViewHolder.getView(R.id.tvbutton1);
        TextView tvbutton2 = baseViewHolder.getView(R.id.tvbutton2);
        TextView tvbutton3 = baseViewHolder.getView(R.id.tvbutton3);
        // The flag maps to visible buttons as follows: "1" shows buttons 1 and 2, "2" and "5" show
        // only button 2, "3" shows only button 3, and "4" shows none. Any other value leaves
        // visibility as the recycled view had it.
        switch (carInfoBean.getFlag()) {

            case "1":
                tvbutton1.setVisibility(View.VISIBLE);
                tvbutton2.setVisibility(View.VISIBLE);
                tvbutton3.setVisibility(View.GONE);
                break;
            case "2":
                tvbutton1.setVisibility(View.GONE);
                tvbutton2.setVisibility(View.VISIBLE);
                tvbutton3.setVisibility(View.GONE);
                break;
            case "3":
                tvbutton1.setVisibility(View.GONE);
                tvbutton2.setVisibility(View.GONE);
                tvbutton3.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvbutton1.setVisibility(View.GONE);
                tvbutton2.setVisibility(View.GONE);
                tvbutton3.setVisibility(View.GONE);
                break;
            case "5":
                tvbutton1.setVisibility(View.GONE);
                tvbutton2.setVisibility(View.VISIBLE);
                tvbutton3.setVisibility(View.GONE);
                break;
        }

    }
}
