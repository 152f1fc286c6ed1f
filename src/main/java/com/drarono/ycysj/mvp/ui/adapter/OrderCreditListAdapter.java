/*
 * Lists credit query entries as "member type:name" rows, each with a query result label. The type
 * string passed to the constructor decides whether that label is shown at all, and each entry's
 * query_status picks the label's text and color. Every row registers rl_go for child clicks.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;

public class OrderCreditListAdapter extends BaseQuickAdapter<NewWorkCreditBean, BaseViewHolder> {

    String type;
    public OrderCreditListAdapter(String type){
        super(R.layout.item_credit_detail);
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, NewWorkCreditBean item) {
        helper.setText(R.id.tvText, item.getMember_type() + ":" + item.getName());

        TextView tvBaiRongText = (TextView) helper.getView(R.id.tvBaiRongText);
        ImageView ivBaiRong = (ImageView) helper.getView(R.id.ivBaiRong);
        RelativeLayout rl_go = (RelativeLayout) helper.getView(R.id.rl_go);

        helper.addOnClickListener(R.id.rl_go);

        // This reads the String field, which must be non-null; the int declared below shadows it
        // for the rest of the method.
        if (type.equals("1")){
            tvBaiRongText.setVisibility(View.VISIBLE);

        }else {
            tvBaiRongText.setVisibility(View.GONE);
        }

        // Query status "1", "2" and "3" map to 0, 1 and 2. Any other value stays -1 and leaves the
        // label's text and color unchanged.
        int type = -1;
        switch (item.getQuery_status()){
            case "1": {
                type = 0;
                break;
            }
            case "2": {
                type = 1;
                break;
            }
            case "3": {
                type = 2;
                break;
            }
        }

        switch (type){
            // Each case sets its own text and color; the break after each block keeps it from
            // falling into the next case.
            case 0: {
                tvBaiRongText.setText("查询成功");
                tvBaiRongText.setTextColor(Color.parseColor("#00D196"));
            }
            break;
            case 1: {
                tvBaiRongText.setText("查询失败");
                tvBaiRongText.setTextColor(Color.parseColor("#F20005"));
            }
            break;
            case 2: {
                tvBaiRongText.setText("查询中");
                tvBaiRongText.setTextColor(Color.parseColor("#FB5206"));
            }
            break;
        }
    }
}
