/*
 * Binds each unclaimed overdue collection record to a row showing overdue month, repayment day of
 * month, name, overdue period and a masked ID number. It registers tvbutton3 so taps on it reach
 * the host's item-child click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import java.util.List;

public class NotClaimedCollectionAdapter extends BaseQuickAdapter<CollectionListBean, BaseViewHolder> {

    int type = 0;
    Context mContext;

    public NotClaimedCollectionAdapter(List<CollectionListBean> data, Context mContext) {
        super(R.layout.item_notclaimed_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionListBean orderStateBean) {
        baseViewHolder.setText(R.id.tvRongZhiDH, "逾期月份: " + orderStateBean.getOverdue_month());
        baseViewHolder.setText(R.id.tvTime, "还款日：" + orderStateBean.getRepayment_date() + "日");
        baseViewHolder.setText(R.id.tvName, orderStateBean.getName());
        baseViewHolder.setText(R.id.tvRedStatu,"逾期限段："+orderStateBean.getTerm_period());
        // An 18-character ID shows characters 0–5, eight asterisks, then characters 14–17; IDs of
        // other lengths appear as given, and a null ID throws.
        if (orderStateBean.getIdcard().length() == 18){
            baseViewHolder.setText(R.id.tvNumber, orderStateBean.getIdcard().substring(0,6)+ "********" + orderStateBean.getIdcard().substring(14,18));
        }else {
            baseViewHolder.setText(R.id.tvNumber, orderStateBean.getIdcard());
        }

        baseViewHolder.addOnClickListener(R.id.tvbutton3);
    }
}
