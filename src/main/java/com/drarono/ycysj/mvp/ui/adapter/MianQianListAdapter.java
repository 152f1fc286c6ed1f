/*
 * Binds each face-signing application record to a list row: formatted apply time, name, a masked
 * ID number, and a status label plus action button chosen from the record's face_status code. A
 * two-step switch first turns the string code into an index, then turns the index into label text,
 * button text, enabled state and background. Only the "not signed" and "failed" states register
 * the button for child clicks, so the host's item-child listener gets taps only in those states.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;

import java.util.List;

public class MianQianListAdapter extends BaseQuickAdapter<MianQianListBean, BaseViewHolder> {

    int type = -1;

    public MianQianListAdapter(List<MianQianListBean> data) {
        super(R.layout.item_mianqian, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MianQianListBean orderListBean) {
        // getApply_time() must hold a plain decimal integer, or Long.parseLong throws and the row
        // fails to bind.
        baseViewHolder.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(orderListBean.getApply_time()),"yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tvName, orderListBean.getName());
        // An 18-character ID keeps characters 0–5 and 14–17 and puts eight asterisks in place of
        // characters 6–13, so the shown string is still 18 long. Other lengths are shown unmasked,
        // and a null ID throws here.
        if (orderListBean.getIdcard().length() == 18){
            baseViewHolder.setText(R.id.tvNumber, orderListBean.getIdcard().substring(0,6)+ "********" + orderListBean.getIdcard().substring(14,18));
        }else {
            baseViewHolder.setText(R.id.tvNumber, orderListBean.getIdcard());
        }

        TextView tvStatu = baseViewHolder.getView(R.id.tvStatu);
        // Codes other than "1" to "4" leave this at -1, which matches no case below, so the status
        // label and button are not set for that row.
        int status = -1;
        switch (orderListBean.getFace_status()){
            case "1": { //未面签
                status = 0;
                break;
            }
            case "2": { //面签成功
                status = 1;
                break;
            }
            case "3": { //面签失败
                status = 2;
                break;
            }
            case "4": { //面签审核
                status = 3;
                break;
            }
        }
        switch (status){
            case 0:
                baseViewHolder.setText(R.id.tvType, "未面签");
                tvStatu.setText("去面签");
                baseViewHolder.addOnClickListener(R.id.tvStatu);
                tvStatu.setEnabled(true);
                tvStatu.setBackgroundResource(R.drawable.bg_btn);
                break;
            case 1:
                baseViewHolder.setText(R.id.tvType, "面签成功");
                tvStatu.setText("面签完成");
                tvStatu.setEnabled(false);
                tvStatu.setBackgroundResource(R.drawable.bg_gray);
                break;
            case 2:
                baseViewHolder.setText(R.id.tvType, "面签失败");
                tvStatu.setText("再次面签");
                baseViewHolder.addOnClickListener(R.id.tvStatu);
                tvStatu.setEnabled(true);
                tvStatu.setBackgroundResource(R.drawable.bg_btn);
                break;
            case 3:
                baseViewHolder.setText(R.id.tvType, "审核中");
                tvStatu.setText("面签审核中");
                tvStatu.setEnabled(false);
                tvStatu.setBackgroundResource(R.drawable.bg_gray);
                break;
        }
    }




}
