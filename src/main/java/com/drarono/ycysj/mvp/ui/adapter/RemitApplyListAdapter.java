/*
 * Binds each remittance application to a row with formatted apply time, name, masked ID number and
 * a business type label, and registers tvbutton3 for child clicks.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;

import java.util.List;

public class RemitApplyListAdapter extends BaseQuickAdapter<RemitApplyBean, BaseViewHolder> {

    public RemitApplyListAdapter(List<RemitApplyBean> data) {
        super(R.layout.item_remit_apply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RemitApplyBean remitApplyBean) {
        // The apply time must parse as a decimal long, or binding fails with
        // NumberFormatException.
        baseViewHolder.setText(R.id.tv_time, StringUtil.formatTime(Long.parseLong(remitApplyBean.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tv_name, remitApplyBean.getName());
        if (remitApplyBean.getIdcard().length() == 18) {
            baseViewHolder.setText(R.id.tv_card, remitApplyBean.getIdcard().substring(0, 6) + "********" + remitApplyBean.getIdcard().substring(14, 18));
        } else {
            baseViewHolder.setText(R.id.tv_card, remitApplyBean.getIdcard());
        }
        // Business type "0" shows the new-car label and "1" the used-car label. Any other value,
        // including null, falls through to the phone label, since equalsIgnoreCase(null) returns
        // false.
        if ("0".equalsIgnoreCase(remitApplyBean.getBusiness_type())) {
            baseViewHolder.setText(R.id.tv_type, "新车");
        } else if ("1".equalsIgnoreCase(remitApplyBean.getBusiness_type())) {
            baseViewHolder.setText(R.id.tv_type, "二手车");
        } else {
            baseViewHolder.setText(R.id.tv_type, "手机");
        }
        baseViewHolder.addOnClickListener(R.id.tvbutton3);
    }
}
