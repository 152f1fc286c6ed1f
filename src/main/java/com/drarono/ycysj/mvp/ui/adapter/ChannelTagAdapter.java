/*
 * Renders channel filter labels in item_channeltag and colours each label according to its isCheck
 * flag, so checked labels stand out from the rest.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;

public class ChannelTagAdapter extends BaseQuickAdapter<OrderTagBean.ChannelBean, BaseViewHolder> {

    Context mContext1;

    public ChannelTagAdapter(Context context) {
        super(R.layout.item_channeltag, null);
        mContext1 = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTagBean.ChannelBean item) {
        helper.setText(R.id.tvText, item.getLabel());
        TextView tvText = helper.getView(R.id.tvText);
        // Both branches set a colour, so a recycled row never keeps the checked colour of an
        // earlier item. The checked state lives in the bean and appears only when the row is bound
        // again.
        if (item.isCheck()) {
            tvText.setTextColor(Color.parseColor("#00D196"));
        } else {
            tvText.setTextColor(Color.parseColor("#000000"));

        }

    }
}
