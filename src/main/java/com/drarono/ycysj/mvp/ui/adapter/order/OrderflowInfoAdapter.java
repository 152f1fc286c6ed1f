/*
 * Renders an order's flow history as rows, each with its message, formatted creation time, a
 * "title|name" line and a message body. Whether the head and total views show depends on the row's
 * adapter position and the adapter's item count, so the result relies on where each row sits in
 * the RecyclerView.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;

import java.util.ArrayList;

public class OrderflowInfoAdapter extends BaseQuickAdapter<OrderFlowBean, BaseViewHolder> {

    public OrderflowInfoAdapter(ArrayList<OrderFlowBean> list) {
        super(R.layout.item_orderflow, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderFlowBean orderFlowBean) {
        int adapterPosition = baseViewHolder.getAdapterPosition();

        TextView tvTotal = baseViewHolder.getView(R.id.tvTotal);
        TextView tvHead = baseViewHolder.getView(R.id.tvHead);
        // Only the row at adapter position 1 shows the head view; every other position hides it.
        if (adapterPosition == 1) {
            tvHead.setVisibility(View.VISIBLE);
        } else {
            tvHead.setVisibility(View.GONE);
        }
        // tvTotal is hidden on the row at item count minus 2: with 6 items that is position 4, and
        // every other row shows it.
        if (getItemCount() - 2 == baseViewHolder.getAdapterPosition()) {
            tvTotal.setVisibility(View.GONE);
        } else {
            tvTotal.setVisibility(View.VISIBLE);
        }
        Logger.i("getItemCount", getItemCount() + "," + baseViewHolder.getAdapterPosition());
        baseViewHolder.setText(R.id.tvTime, orderFlowBean.getMsg());
        // create_time must be a numeric string, because Long.parseLong throws otherwise.
        baseViewHolder.setText(R.id.tvItemTitle, StringUtil.formatTime(Long.parseLong(orderFlowBean.getCreate_time()),"yyyy-MM-dd HH:mm:ss"));
        // If either field is non-empty, both are joined with a bar, so title "A" with an empty
        // name gives "A|".
        if (TextUtils.isEmpty(orderFlowBean.getTitle()) && TextUtils.isEmpty(orderFlowBean.getName())) {
            baseViewHolder.setText(R.id.tvItemName, "");
        } else {
            baseViewHolder.setText(R.id.tvItemName, orderFlowBean.getTitle() + "|" + orderFlowBean.getName());
        }
        TextView tvItemContext = baseViewHolder.getView(R.id.tvItemContext);
        // Every "<br/>" in the message becomes a newline, so "a<br/>b" shows as two lines. A
        // message without it is shown as is, and a null or empty message hides the body.
        if (orderFlowBean.getMsg() != null && orderFlowBean.getMsg().contains("<br/>")) {
            baseViewHolder.setText(R.id.tvItemContext, orderFlowBean.getMsg().replace("<br/>", "\n"));
            tvItemContext.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(orderFlowBean.getMsg())){
            baseViewHolder.setText(R.id.tvItemContext,orderFlowBean.getMsg());
            tvItemContext.setVisibility(View.VISIBLE);
        } else {
            tvItemContext.setVisibility(View.GONE);
        }
    }
}
