/*
 * Lists car companies by name and shows the iv check mark on the row whose company_id matches,
 * ignoring case, the id given to the constructor.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;

import java.util.List;

public class CarCompanyChooseAdapter extends BaseQuickAdapter<CarCompanyChooseBean, BaseViewHolder> {
    Context mContext;
    String company_id;
    public CarCompanyChooseAdapter(List<CarCompanyChooseBean> data, Context context,String id) {
        super(R.layout.item_car_company_choose, data);
        this.mContext = context;
        this.company_id = id;

    }

    @Override
    protected void convert(BaseViewHolder helper, CarCompanyChooseBean item) {

        helper.setText(R.id.tvName, item.getCompany_name());
        // Each item's company_id must be non-null. A null id given to the constructor leaves every
        // row unmarked, since equalsIgnoreCase(null) returns false. Both branches set visibility,
        // so recycled rows are reset.
        if(item.getCompany_id().equalsIgnoreCase(company_id)){
            helper.setVisible(R.id.iv,true);
        } else {
            helper.setVisible(R.id.iv,false);
        }

    }
}
