/*
 * Binds each valuation record to a row with its creation time, its vin value after a fixed label,
 * an optional location line, an image loaded through GlideUtils with a placeholder, and a status
 * badge. The badge's text, text color and background all follow the record's order status code.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;

import java.util.List;

public class OrderStateAdapter extends BaseQuickAdapter<JzgListBean, BaseViewHolder> {


    int type = 0;
    /**
     * Held for GlideUtils. This field hides the base adapter's own mContext, so the constructor's
     * argument is the context that image loading uses.
     */
    Context mContext;

    public OrderStateAdapter(List<JzgListBean> data, int type, Context mContext) {
        super(R.layout.item_jzg_list, data);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JzgListBean orderStateBean) {
        baseViewHolder.setText(R.id.tvTime, orderStateBean.getCreate_time());
        baseViewHolder.setText(R.id.tvName, "车架号:" + orderStateBean.getVin());

        // An empty address skips setText, which leaves tvNumber with whatever text the view
        // already had.
        if(!TextUtils.isEmpty(orderStateBean.getAddress())){
            baseViewHolder.setText(R.id.tvNumber, "车辆所在地："+orderStateBean.getAddress());
        }
        ImageView image = baseViewHolder.getView(R.id.image);
        TextView tvStatu = baseViewHolder.getView(R.id.tvstatus);
        GlideUtils.getGlideUtils().loadGlide(mContext, orderStateBean.getImage_url(), R.drawable.moren, image);
        // 1:待发起、2:估值中、3:评估完成、4:评估退回、5:评估关闭
        switch (orderStateBean.getOrder_status()) {
            // Codes "1" to "5" each set a label, a text color and a background. Any other code
            // leaves the badge untouched, and a null code throws because a string switch calls
            // hashCode on it.
            case "1":
                tvStatu.setText("待发起");
                tvStatu.setTextColor(Color.parseColor("#2A91F7"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                tvStatu.setText("估值中");
                tvStatu.setTextColor(Color.parseColor("#FD9925"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            case "3":
                tvStatu.setText("评估完成");
                tvStatu.setTextColor(Color.parseColor("#00D196"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;
            case "4":
                tvStatu.setText("评估退回");
                tvStatu.setTextColor(Color.parseColor("#F71515"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_red);
                break;
            case "5":
                tvStatu.setText("评估关闭");
                tvStatu.setTextColor(Color.parseColor("#666666"));
                tvStatu.setBackgroundResource(R.drawable.bg_jzg_gray);
                break;
        }
    }
}
