/*
 * Lists read-permission entries, one row per entry showing its description text, with taps on each
 * row's rl_go view reported through the adapter's item-child click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.main.ReadPowerBean;

/**
 * 订单查看权限列表
 */

public class OrderReadPowerAdapter extends BaseQuickAdapter<ReadPowerBean.ListBean, BaseViewHolder> {


    public OrderReadPowerAdapter() {
        super(R.layout.item_readpower);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPowerBean.ListBean item) {
        helper.setText(R.id.tvText, item.getOrder_read_power_describe());
        helper.addOnClickListener(R.id.rl_go);
    }

}
