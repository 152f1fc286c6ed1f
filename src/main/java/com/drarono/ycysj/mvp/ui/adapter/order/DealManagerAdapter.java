/*
 * Binds each dealer record to an item_dealermanagement row. The row shows the apply time, company
 * name, contact, business manager, a combined area and team line, and a coloured status badge.
 * Taps on the phone area go to the host's item child click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.DealerBean;

import java.util.List;

/**
 * 车商列表适配器
 */
public class DealManagerAdapter extends BaseQuickAdapter<DealerBean, BaseViewHolder> {
    int type = 0;
    Context mContext = null;

    public DealManagerAdapter(List<DealerBean> data, int type, Context context) {
        super(R.layout.item_dealermanagement, data);
        this.type = type;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealerBean orderStateBean) {
        // Every text is set on each bind, because the holder may be recycled from another dealer's
        // row.
        baseViewHolder.setText(R.id.tvTime, orderStateBean.getApply_time());
        baseViewHolder.setText(R.id.countryName, orderStateBean.getCompany_name());
        baseViewHolder.setText(R.id.name, "联系人：" + orderStateBean.getName());
        baseViewHolder.setText(R.id.Manager, orderStateBean.getBusiness_manager());
        // A slash goes between area and team only when both are non-empty: A and B give A/B, while
        // A with an empty team gives A. A null part is concatenated as the text null, so a null
        // area with team B shows nullB.
        if (TextUtils.isEmpty(orderStateBean.getBusiness_area()) || TextUtils.isEmpty(orderStateBean.getTeam_name())) {
            baseViewHolder.setText(R.id.area, orderStateBean.getBusiness_area() + orderStateBean.getTeam_name());
        } else {
            baseViewHolder.setText(R.id.area, orderStateBean.getBusiness_area() + "/" + orderStateBean.getTeam_name());
        }
        TextView tvStatu = baseViewHolder.getView(R.id.tvstatus);
        // Status codes 1 to 5 map to a label, colour and background. Any other code, including
        // null, leaves the recycled view's previous look; a null status is treated as an unknown
        // code.
        switch (String.valueOf(orderStateBean.getOrder_status())) {
            case "1":
                tvStatu.setText("待发起");
                tvStatu.setTextColor(Color.parseColor("#2A91F7"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                tvStatu.setText("审核中");
                tvStatu.setTextColor(Color.parseColor("#FD9925"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            case "3":
                tvStatu.setText("审核通过");
                tvStatu.setTextColor(Color.parseColor("#00D196"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;
            case "4":
                tvStatu.setText("审核退回");
                tvStatu.setTextColor(Color.parseColor("#F71515"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_red);
                break;
            case "5":
                tvStatu.setText("车商关闭");
                tvStatu.setTextColor(Color.parseColor("#666666"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_gray);
                break;
        }


        // Registered on every bind, so the host receives taps on the phone area of each row.
        baseViewHolder.addOnClickListener(R.id.llphone);
    }


}
