/*
 * Shows the instalment car-loan list, one row per order: prefixed order number, formatted apply
 * time, name and masked ID number. It uses the same bean type as the processed list but its own
 * row layout, and only tvbutton3 as a clickable child.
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
 * 分期车贷列表
 */

public class InstallmentSheltersAdapter extends BaseQuickAdapter<InstallmentSheltersBean, BaseViewHolder> {
    Context mContext;

    public InstallmentSheltersAdapter(List<InstallmentSheltersBean> data, Context mContext) {
        super(R.layout.item_installment_shelters_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallmentSheltersBean item) {
        helper.setText(R.id.tvRongZhiDH, "订单号: " + item.getOrder_id());
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // Positions 0 to 5 and 14 to 17 are kept and the eight characters between are replaced by
        // eight asterisks, so an 18-character ID keeps its length of 18.
        if (item.getIdcard().length() == 18) {
            String headText = item.getIdcard().substring(0, 6);
            String footerText = item.getIdcard().substring(14, 18);
            helper.setText(R.id.tvNumber, headText + "********" + footerText);
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvbutton3);


    }

}
