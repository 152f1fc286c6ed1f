/*
 * Loads each image bean into a thumbnail through GlideUtils, falling back to the moren drawable,
 * and shows a play overlay except when the item's type is 1.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.ShowImageBean;

public class JzgImageAdapter extends BaseQuickAdapter<ShowImageBean, BaseViewHolder> {
    public JzgImageAdapter() {
        // Passes null as the initial data together with the item_image row layout.
        super(R.layout.item_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowImageBean messageBean) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        // mContext here is the base adapter's field, not one declared in this class.
        GlideUtils.getGlideUtils().loadGlide(mContext, messageBean.getImageurl(), R.drawable.moren, iv_img);
        ImageView ivDedele = (ImageView) helper.getView(R.id.ivplay);
        if (messageBean.getType().equals("1")) {
            ivDedele.setVisibility(View.GONE);
        } else {
            ivDedele.setVisibility(View.VISIBLE);
        }
    }
}
