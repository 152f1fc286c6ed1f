/*
 * Binds each maintenance record to a row showing its type, description, date and mileage, each
 * taken straight from the record's getters.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;

import java.util.List;

public class RecordListAdapter extends BaseQuickAdapter<JzgRecordBean, BaseViewHolder> {


    int type = -1;

    public RecordListAdapter(List<JzgRecordBean> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JzgRecordBean orderListBean) {
        baseViewHolder.setText(R.id.tvNew,orderListBean.getMaintenance_type());
        baseViewHolder.setText(R.id.tvContext,orderListBean.getMaintenance_des());
        baseViewHolder.setText(R.id.recordtime,orderListBean.getMaintenance_date());
        // Mileage is shown as given, with a fixed unit suffix appended and no number formatting.
        baseViewHolder.setText(R.id.recordkm,orderListBean.getMileage()+"公里");

    }
}
