/*
 * Lists orders in item_order with a formatted apply time, name, masked ID number and status
 * description. The status view is turned into a "查看详情" button, and its clicks go to the adapter's
 * child-click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import java.util.List;

public class CreditReturnListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public CreditReturnListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order, data);


    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean orderListBean) {
        // The apply time must be a numeric string, because Long.parseLong throws
        // NumberFormatException otherwise. The parsed number and the pattern "yyyy-MM-dd HH:mm:ss"
        // are passed to StringUtil.formatTime.
        baseViewHolder.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(orderListBean.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tvName, orderListBean.getName());

        // Uses the same masking as the other lists: the first 6 characters, eight asterisks, then
        // the last 4 of an 18-character ID, while any other length is shown as is.
        if (orderListBean.getIdcard().length() == 18) {
            baseViewHolder.setText(R.id.tvNumber, orderListBean.getIdcard().substring(0, 6) + "********" + orderListBean.getIdcard().substring(14, 18));
        } else {
            baseViewHolder.setText(R.id.tvNumber, orderListBean.getIdcard());
        }


        baseViewHolder.addOnClickListener(R.id.tvStatu);
        TextView tvStatu = baseViewHolder.getView(R.id.tvStatu);
        // Visibility, text and background are set on every bind, so the status view appears as the
        // same button whatever the order state is.
        tvStatu.setVisibility(View.VISIBLE);
        tvStatu.setText("查看详情");
        tvStatu.setBackgroundResource(R.drawable.bg_btn);
        baseViewHolder.setText(R.id.tvRongZhiDH, orderListBean.getOrder_status_des());

    }
}
