/*
 * Renders collection records in item_collection_record, showing a method label, date, result text,
 * person and post. A line with the intended repayment amount is shown only when the result code is
 * "1".
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;

import java.util.List;

/**
 * 催收记录
 */
public class CollectioRecordAdapter extends BaseQuickAdapter<CollectionRecordBean, BaseViewHolder> {


    int type = 0;
    Context mContext;

    public CollectioRecordAdapter(List<CollectionRecordBean> data, Context mContext) {
        super(R.layout.item_collection_record, data);

        this.type = type;
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionRecordBean orderStateBean) {

        // Type "0" shows 上门催收, and every other value shows 电话催收. getCollection_type() must not be
        // null.
        if (orderStateBean.getCollection_type().equals("0")) {
            baseViewHolder.setText(R.id.tvNew, "上门催收");
        } else {
            baseViewHolder.setText(R.id.tvNew, "电话催收");
        }

        TextView text1 = baseViewHolder.getView(R.id.tvContext1);
        baseViewHolder.setText(R.id.tvtime, orderStateBean.getCollection_date());
        // Visibility is set in both branches, so a recycled row hides the amount line whenever the
        // new record's result is not "1". For example, result "1" with an amount of "500" shows
        // "意向还款额:500元".
        if (orderStateBean.getCollection_result().equals("1")) {
            text1.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tvContext1, "意向还款额:" + orderStateBean.getIntentional_repayment() + "元");
        } else {
            text1.setVisibility(View.GONE);
        }
        // The result text is whatever myConstants.ResultType.getNameByCode returns for the raw
        // result code.
        baseViewHolder.setText(R.id.tvContext, "催收结果:" + myConstants.ResultType.getNameByCode(orderStateBean.getCollection_result()));

        baseViewHolder.setText(R.id.recordtime, orderStateBean.getCollection_people());
        baseViewHolder.setText(R.id.recordkm, orderStateBean.getCollection_post());
    }
}
