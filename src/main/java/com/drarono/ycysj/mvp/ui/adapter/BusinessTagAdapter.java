/*
 * Shows each OrderTagBean.BusinessBean's label, coloured #00D196 when the item is checked and
 * black otherwise. The adapter passes null as its initial data, so items are supplied later.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;

public class BusinessTagAdapter extends BaseQuickAdapter<OrderTagBean.BusinessBean, BaseViewHolder> {
    Context mContext1;

    public BusinessTagAdapter(Context context) {
        super(R.layout.item_businesstag, null);
        this.mContext1 = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTagBean.BusinessBean item) {
        helper.setText(R.id.tvText, item.getLabel());
        TextView tvText = helper.getView(R.id.tvText);
        // Both branches set the colour, so a recycled row never keeps the previous item's
        // highlight.
        if(item.isCheck()){
            tvText.setTextColor(Color.parseColor("#00D196"));
        }else {
            tvText.setTextColor(Color.parseColor("#000000"));
        }
    }
}
