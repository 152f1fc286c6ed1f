/*
 * Renders car choices with model name, VIN and assessed price. The price arrives as a plain number
 * string and is shown in units of 10000 followed by "万".
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;

import java.text.DecimalFormat;
import java.util.List;

public class CarChooseAdapter extends BaseQuickAdapter<CarChooseBean, BaseViewHolder> {
    /**
     * Because this field is declared here, it hides the base adapter's mContext inside this class.
     */
    Context mContext;

    public CarChooseAdapter(List<CarChooseBean> data, Context context) {
        super(R.layout.item_car_choose, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarChooseBean item) {
        DecimalFormat df = new DecimalFormat("#.##");
        // A null or empty price shows the label with no value.
        if (!TextUtils.isEmpty(item.getAssess_price())) {

            // The price must parse as a float, or Float.valueOf throws. For example "123456" /
            // 10000 = 12.3456, which "#.##" formats as "12.35", and "120000" gives "12".
            float distanceValue = Float.valueOf(item.getAssess_price()) / 10000f;
            String assess_price = df.format(distanceValue);

            helper.setText(R.id.tvMoney, "评估价格：" + assess_price + "万");
        } else {
            helper.setText(R.id.tvMoney, "评估价格：");
        }
        helper.setText(R.id.tvName, item.getCar_model());
        helper.setText(R.id.tvNum, item.getVin());
    }
}
