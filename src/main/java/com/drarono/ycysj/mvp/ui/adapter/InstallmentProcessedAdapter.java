/*
 * Shows processed instalment car-loan orders, one row each: order number with a 订单号 prefix,
 * pick-up time, name and masked ID number. Two buttons, tvbutton2 and tvbutton3, are registered as
 * child clicks, so the host can tell which action was tapped and on which row.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import java.util.List;

/**
 * 分期车贷-已处理
 */

public class InstallmentProcessedAdapter extends BaseQuickAdapter<InstallmentSheltersBean, BaseViewHolder> {
    Context mContext;

    public InstallmentProcessedAdapter(List<InstallmentSheltersBean> data, Context mContext) {
        super(R.layout.item_installment_processed_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallmentSheltersBean item) {
        helper.setText(R.id.tvRongZhiDH, "订单号: " + item.getOrder_id());
        // Uses pick_up_time rather than the apply time, and Long.parseLong throws
        // NumberFormatException if that string is null or not a number.
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getPick_up_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        if (item.getIdcard().length() == 18) {
            String headText = item.getIdcard().substring(0, 6);
            String footerText = item.getIdcard().substring(14, 18);
            helper.setText(R.id.tvNumber, headText + "********" + footerText);
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvbutton2);
        helper.addOnClickListener(R.id.tvbutton3);
    }
}
