/*
 * Binds each workspace group entry to an item_service row. The row shows the service name as its
 * title and loads the entry's icon URL into ivIcon through GlideUtils, which is also given the
 * moren drawable.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

public class WorkSpaceAdapter extends BaseQuickAdapter<WorkSpaceListBean.ListBean.GroupListBean, BaseViewHolder> {
    public WorkSpaceAdapter() {
        // The adapter starts without a list, so rows appear only once data is handed to the base
        // adapter.
        super(R.layout.item_service, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkSpaceListBean.ListBean.GroupListBean workSpaceListBean) {
        baseViewHolder.setText(R.id.tvTitle, workSpaceListBean.getService_name());
        ImageView ivIcon = baseViewHolder.getView(R.id.ivIcon);
        ImageView ivQuickly = baseViewHolder.getView(R.id.ivQuickly);

        GlideUtils.getGlideUtils().loadGlide(mContext, workSpaceListBean.getIcon_url(), R.drawable.moren, ivIcon);
    }


}
