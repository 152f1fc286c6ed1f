/*
 * Fills each item_tongdun row from a credit-query entry: a label built as member type, a colon and
 * name, plus a status text and icon chosen by the entry's query status string. The owning screen
 * gets taps through the base adapter's child-click mechanism, on the status text for every row and
 * also on rl_go for rows whose status is "2".
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;

public class TongDunListAdapter extends BaseQuickAdapter<WorkCreditBean.TongDunBean, BaseViewHolder> {
    /**
     * The one row layout is handed to the base adapter, which inflates it for each item.
     */
    public TongDunListAdapter() {
        super(R.layout.item_tongdun);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkCreditBean.TongDunBean item) {
        TextView tvTongDunText = (TextView) helper.getView(R.id.tvTongDunText);
        ImageView ivTongDun = (ImageView) helper.getView(R.id.ivTongDun);
        helper.setText(R.id.tvText, item.getMember_type() + ":" + item.getName());
        // Registered for every status, so the child-click listener may fire for any row;
        // setClickable in the cases below decides whether the text reacts to a tap.
        helper.addOnClickListener(R.id.tvTongDunText);
        // Rows are recycled, so each case sets the text, colour and icon visibility again; a
        // status other than "0" to "3" leaves whatever the reused row last showed.
        switch (item.getQuery_status()) {
            case "0":
                tvTongDunText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.GONE);
                tvTongDunText.setText("点击查询");
                tvTongDunText.setClickable(true);
                tvTongDunText.setTextColor(mContext.getResources().getColor(R.color.tab_main_text_2));
                break;
            case "1":
                tvTongDunText.setClickable(true);
                tvTongDunText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.GONE);
                tvTongDunText.setText("查询失败");
                tvTongDunText.setTextColor(Color.parseColor("#000000"));
                break;
            case "2":
                // Only rows with status "2" also report taps on rl_go, and only these show the
                // icon.
                helper.addOnClickListener(R.id.rl_go);
                tvTongDunText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.VISIBLE);
                tvTongDunText.setText("查询成功");
                tvTongDunText.setTextColor(Color.parseColor("#000000"));
                break;
            case "3":
                tvTongDunText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.GONE);
                tvTongDunText.setText("服务已关闭");
                // For status "3" the text is greyed and made unclickable.
                tvTongDunText.setClickable(false);
                tvTongDunText.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
}
