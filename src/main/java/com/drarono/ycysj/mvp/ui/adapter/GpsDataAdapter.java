/*
 * Fills each GPS device row with its company, install location, device number and add time, copied
 * straight from the bean getters with no formatting.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import java.util.ArrayList;

public class GpsDataAdapter extends BaseQuickAdapter<CarFinanceDetailBean.OrderListBean.GpsInfoBean, BaseViewHolder> {

    Context mContext;

    public GpsDataAdapter(ArrayList<CarFinanceDetailBean.OrderListBean.GpsInfoBean> data) {
        // The list passed in goes to the base adapter together with the item_gps_list row layout.
        super(R.layout.item_gps_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarFinanceDetailBean.OrderListBean.GpsInfoBean bean) {
        baseViewHolder.setText(R.id.tv_gps_company,bean.getGps_company());
        baseViewHolder.setText(R.id.tv_gps_location,bean.getGps_location());
        baseViewHolder.setText(R.id.tv_gps_num,bean.getGps_number());
        // The add time is shown as the raw string, unlike the list adapters that parse and format
        // a timestamp.
        baseViewHolder.setText(R.id.tv_add_time,bean.getGps_addtime());
    }
}
