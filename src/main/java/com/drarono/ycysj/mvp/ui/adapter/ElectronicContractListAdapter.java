/*
 * Binds each electronic contract record to one list row: a status label, formatted apply time,
 * name and a masked ID number. Taps on the status view are passed to the host as child clicks.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;

import java.util.List;

/**
 * 电子合同列表
 */

public class ElectronicContractListAdapter extends BaseQuickAdapter<ElectronicContractListBean, BaseViewHolder> {
    public ElectronicContractListAdapter(List<ElectronicContractListBean> data) {
        super(R.layout.item_electronic_contract_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectronicContractListBean item) {
        //电子签约状态(1待签约,2签约中,其他签约失败)
        if("1".equalsIgnoreCase(item.getElectronic_sign_status())){
            helper.setText(R.id.tvRongZhiDH, "待签约");
        }else if("2".equalsIgnoreCase(item.getElectronic_sign_status())){
            helper.setText(R.id.tvRongZhiDH, "签约中");
        }else {
            helper.setText(R.id.tvRongZhiDH, "签约失败");
        }
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // An 18-character ID keeps its first 6 and last 4 characters, so 123456789012345678
        // becomes 123456********5678, while any other length is shown unmasked.
        if (item.getIdcard().length() == 18) {
            String headText = item.getIdcard().substring(0, 6);
            String footerText = item.getIdcard().substring(14, 18);
            helper.setText(R.id.tvNumber, headText + "********" + footerText);
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvStatu);
    }
}
