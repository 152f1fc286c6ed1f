/*
 * Binds each message to an item_direct_message row with its title, formatted add time and result
 * text. The unread marker is shown only when status is "0".
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import java.util.List;

public class DirectMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public DirectMessageAdapter(List<MessageBean> data) {
        super(R.layout.item_direct_message, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBean messageBean) {
        baseViewHolder.setText(R.id.tvNew, messageBean.getTitle());
        // add_time must be a numeric string: Long.parseLong throws NumberFormatException on null
        // or on non-digit text, which fails the whole bind.
        baseViewHolder.setText(R.id.mytime, StringUtil.formatTime(Long.parseLong(messageBean.getAdd_time()),"yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tvContext, messageBean.getResult());
        ImageView iv = baseViewHolder.getView(R.id.ivRead);
        // status must not be null, because equals is called on it. Any value other than "0" hides
        // the marker.
        if (messageBean.getStatus().equals("0")) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

}
