/*
 * Uses the same binding as the photo list but with its own row layout: each image category appears
 * as "name(size/max)", so size 3 of max 10 gives "name(3/10)". The adapter starts with no data.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

public class StaginginformationPhotoAdapter extends BaseQuickAdapter<ImageResultBean.ListBeanX, BaseViewHolder> {

    public StaginginformationPhotoAdapter() {
        super(R.layout.item_staginginformation_photo_list, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageResultBean.ListBeanX photoTypeBean) {
        baseViewHolder.setText(R.id.tvType, photoTypeBean.getName() +"(" +photoTypeBean.getSize() + "/" +photoTypeBean.getMax()+")");
    }
}
