/*
 * Lists WorkCreditBean.Bank100extendBean entries. Each row shows "member_type:name" and a status
 * text whose wording, colour, clickability and extra icon follow the item's query_status string.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;

public class BaiRongListAdapter extends BaseQuickAdapter<WorkCreditBean.Bank100extendBean, BaseViewHolder> {
    public BaiRongListAdapter() {
        super(R.layout.item_bairong);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkCreditBean.Bank100extendBean item) {
        // For example, member type "A" and name "B" show as "A:B".
        helper.setText(R.id.tvText,item.getMember_type()+":"+item.getName());
        TextView tvBaiRongText = helper.getView(R.id.tvBaiRongText);
        ImageView ivBaiRong = helper.getView(R.id.ivBaiRong);
        // tvBaiRongText is registered for item-child clicks in every row; the status branches
        // below only change its clickable flag, text and colour.
        helper.addOnClickListener(R.id.tvBaiRongText);
        // query_status must be non-null, because a switch on a null String throws
        // NullPointerException. A value outside "0" to "3" leaves the recycled row's previous
        // text, colour and icon.
        switch (item.getQuery_status()) {
//            0未查询，1查询失败，2查询成功，3服务已关闭
            case "0":
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.GONE);
                tvBaiRongText.setText("点击查询");
                tvBaiRongText.setClickable(true);
                tvBaiRongText.setTextColor(mContext.getResources().getColor(R.color.tab_main_text_2));
                break;
            case "1":
                tvBaiRongText.setClickable(true);
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.GONE);
                tvBaiRongText.setText("查询失败");
                tvBaiRongText.setTextColor(Color.parseColor("#000000"));
                break;
            case "2":
                // Only success rows register rl_go for clicks, and only they show ivBaiRong. The
                // clickable flag is not set in this branch, so it stays as this holder last had
                // it.
                helper.addOnClickListener(R.id.rl_go);
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.VISIBLE);
                tvBaiRongText.setText("查询成功");
                tvBaiRongText.setTextColor(Color.parseColor("#000000"));
                break;
            case "3":
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.GONE);
                tvBaiRongText.setText("服务已关闭");
                tvBaiRongText.setClickable(false);
                tvBaiRongText.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
}
