/*
 * Lists owner choices with name and ID number, and marks the one whose id matches the owner_id
 * given at construction.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;

import java.util.List;

public class OwnerChooseAdapter extends BaseQuickAdapter<OwnerChooseBean, BaseViewHolder> {

    Context mContext;
    String owner_id;

    public OwnerChooseAdapter(List<OwnerChooseBean> data, Context mContext,String owner_id) {
        super(R.layout.item_owner_choose, data);
        this.mContext = mContext;
        this.owner_id = owner_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerChooseBean item) {
        helper.setText(R.id.tvName,item.getOwner_name());
        helper.setText(R.id.tvId,item.getOwner_idcard());
        // The match ignores case. A null owner_id matches nothing, so no row shows the mark, while
        // a null item id would throw.
        if (item.getOwner_id().equalsIgnoreCase(owner_id)){
            helper.setVisible(R.id.iv,true);
        }else {
            helper.setVisible(R.id.iv,false);
        }

    }


}
