/*
 * Binds each order to one row: the order number after a fixed label, the formatted apply time, the
 * name, a masked ID card number, and a details button whose taps go to the adapter's item-child
 * click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {


    int type = -1;

    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean orderListBean) {
        baseViewHolder.setText(R.id.tvRongZhiDH, "订单号:"+orderListBean.getOrder_id());
        // apply_time must be a numeric string, because Long.parseLong throws on anything else.
        baseViewHolder.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(orderListBean.getApply_time()),"yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tvName, orderListBean.getName());

        // mask the middle digits of an 18-digit ID card number
        if (orderListBean.getIdcard().length() == 18) {
            // Keeps characters 0–5 and 14–17 around eight asterisks, so the length stays 18:
            // ABCDEF12345678WXYZ becomes ABCDEF********WXYZ. Other lengths are shown unmasked.
            baseViewHolder.setText(R.id.tvNumber, orderListBean.getIdcard().substring(0, 6) + "********" + orderListBean.getIdcard().substring(14, 18));
        } else {
            baseViewHolder.setText(R.id.tvNumber, orderListBean.getIdcard());
        }

        baseViewHolder.addOnClickListener(R.id.tvStatu);
        TextView tvStatu = baseViewHolder.getView(R.id.tvStatu);
        tvStatu.setVisibility(View.VISIBLE);
        tvStatu.setText("查看详情");
        tvStatu.setBackgroundResource(R.drawable.bg_btn);
    }
}
