/*
 * Binds collection cases to item_claimed_list, showing the overdue month, repayment day, name,
 * overdue bracket and a masked ID number. All three buttons report clicks to the adapter's
 * child-click listener. The case status decides whether buttons 2 and 3 are shown, while button 1
 * keeps whatever visibility the layout gives it.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import java.util.List;

public class ClaimedCollectionAdapter extends BaseQuickAdapter<CollectionListBean, BaseViewHolder> {


    int type = 0;
    Context mContext;

    public ClaimedCollectionAdapter(List<CollectionListBean> data, Context mContext) {
        super(R.layout.item_claimed_list, data);

        this.type = type;
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionListBean orderStateBean) {


        baseViewHolder.setText(R.id.tvRongZhiDH, "逾期月份: " + orderStateBean.getOverdue_month());
        // The repayment date is wrapped in fixed text, so "15" becomes "还款日：15日".
        baseViewHolder.setText(R.id.tvTime, "还款日：" + orderStateBean.getRepayment_date() + "日");
        baseViewHolder.setText(R.id.tvName, orderStateBean.getName());

        baseViewHolder.setText(R.id.tvRedStatu, "逾期限段：" + orderStateBean.getTerm_period());
        // Uses the same masking as the other lists: the first 6 characters, eight asterisks, then
        // the last 4 of an 18-character ID.
        if (orderStateBean.getIdcard().length() == 18) {
            baseViewHolder.setText(R.id.tvNumber, orderStateBean.getIdcard().substring(0, 6) + "********" + orderStateBean.getIdcard().substring(14, 18));
        } else {
            baseViewHolder.setText(R.id.tvNumber, orderStateBean.getIdcard());
        }

        baseViewHolder.addOnClickListener(R.id.tvbutton1);
        baseViewHolder.addOnClickListener(R.id.tvbutton2);
        baseViewHolder.addOnClickListener(R.id.tvbutton3);
        // Button 1 is not fetched because its visibility is never changed here.
        TextView tvbutton2 = baseViewHolder.getView(R.id.tvbutton2);
        TextView tvbutton3 = baseViewHolder.getView(R.id.tvbutton3);


        // Only the status "dh-gbsh" hides buttons 2 and 3, and every other status shows both, so a
        // recycled row is reset either way. getStatus() must not be null, because equals is called
        // on it.
        if (orderStateBean.getStatus().equals("dh-gbsh")) {
            tvbutton2.setVisibility(View.GONE);
            tvbutton3.setVisibility(View.GONE);
        } else {
            tvbutton2.setVisibility(View.VISIBLE);
            tvbutton3.setVisibility(View.VISIBLE);
        }

    }
}
