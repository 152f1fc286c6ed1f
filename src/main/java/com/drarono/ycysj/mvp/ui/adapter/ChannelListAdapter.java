/*
 * Shows the service entries of a workspace group as rows of item_channel. Each row has the service
 * name as text and two images, a corner icon and a main icon, and each image is handed to
 * GlideUtils with its URL and the stored context.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

public class ChannelListAdapter extends BaseQuickAdapter<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean, BaseViewHolder> {


    Context mContext1;

    public ChannelListAdapter(Context context) {
        // The initial data is null, so the base adapter starts with an empty list and shows rows
        // only once data is set on it.
        super(R.layout.item_channel, null);
        mContext1 = context;


    }


    @Override
    protected void convert(BaseViewHolder helper, WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean item) {
        ImageView icon = helper.getView(R.id.icon);
        helper.setText(R.id.name, item.getService_name());

        CardView cardView = helper.getView(R.id.cardview);
        LinearLayout llphone = helper.getView(R.id.llphone);

        // The corner-icon URL goes to the icon view and the main icon URL goes to the image view.
        GlideUtils.getGlideUtils().loadGlide(mContext1, item.getLeft_top_icon_url(), icon);
        ImageView image = helper.getView(R.id.image);
        GlideUtils.getGlideUtils().loadGlide(mContext1, item.getIcon_url(), image);


    }
}
