/*
 * Renders record-list entries in item_record_list and picks the row's shape from the entry type.
 * Types "1", "2" and "3" are labelled 代偿金额, 回收金额 and 透支余额 respectively. Each type sets which views
 * are visible, the text of the amount and date lines, and the colour of the amount label. An empty
 * type or an unknown type leaves the recycled row untouched.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;

import java.util.List;

public class CollectioRecordlistAdapter extends BaseQuickAdapter<RecordListBean.ListBean, BaseViewHolder> {


    int type = 0;
    Context mContext;

    public CollectioRecordlistAdapter(List<RecordListBean.ListBean> data, Context mContext) {
        super(R.layout.item_record_list, data);

        this.type = type;
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordListBean.ListBean orderStateBean) {
        TextView tvContext = baseViewHolder.getView(R.id.tvContext);
        TextView text2 = baseViewHolder.getView(R.id.tvContext1);

        TextView tvmoney = baseViewHolder.getView(R.id.tvmoney);
        TextView tvmoneyname = baseViewHolder.getView(R.id.tvmoneyname);




        // A null or empty type skips all binding, so the row keeps whatever an earlier item set on
        // it.
        if (!TextUtils.isEmpty(orderStateBean.getType())) {
            switch (orderStateBean.getType()) {
                case "1":
                    // Type "1" hides the info and money views and puts the amount into the label
                    // itself, as "代偿金额：" + money. This case does not change the visibility of
                    // tvContext1.
                    tvContext.setVisibility(View.GONE);
                    tvmoney.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tvmoneyname, "代偿金额：" + orderStateBean.getMoney());
                    baseViewHolder.setText(R.id.tvContext1, "代偿日期：" + orderStateBean.getDate());
                    tvmoneyname.setTextColor(Color.parseColor("#000000"));

                    break;
                case "2":
                    // Types "2" and "3" make visible all three views that type "1" may have hidden
                    // on a recycled row. They then put the amount in tvmoney and a fixed caption
                    // in the label.
                    tvContext.setVisibility(View.VISIBLE);
                    tvmoney.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tvContext, orderStateBean.getInfo());
                    baseViewHolder.setText(R.id.tvmoney, orderStateBean.getMoney());
                    baseViewHolder.setText(R.id.tvmoneyname, "回收金额");
                    baseViewHolder.setText(R.id.tvContext1, "回收日期：" + orderStateBean.getDate());

                    // The label colour is set in every case because type "1" uses a different
                    // colour on the same view.
                    tvmoneyname.setTextColor(Color.parseColor("#666666"));

                    break;
                case "3":
                    tvContext.setVisibility(View.VISIBLE);
                    tvmoney.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tvContext, orderStateBean.getInfo());
                    baseViewHolder.setText(R.id.tvmoney, orderStateBean.getMoney());
                    baseViewHolder.setText(R.id.tvmoneyname, "透支余额");
                    // Type "3" shows the date field under the caption 逾期周期 instead of a date
                    // caption.
                    baseViewHolder.setText(R.id.tvContext1, "逾期周期：" + orderStateBean.getDate());
                    tvmoneyname.setTextColor(Color.parseColor("#666666"));

                    break;
            }

        }

    }
}
