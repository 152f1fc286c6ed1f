/*
 * Shows message rows with a title, a formatted send time, body text and an unread marker, all
 * taken from each MessageBean.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBean messageBean) {
        baseViewHolder.setText(R.id.tvNew, messageBean.getTitle());
        // add_time must be a numeric string, since Long.parseLong throws NumberFormatException
        // otherwise.
        baseViewHolder.setText(R.id.mytime, StringUtil.formatTime(Long.parseLong(messageBean.getAdd_time()), "yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tvContext, messageBean.getResult());
        ImageView iv = baseViewHolder.getView(R.id.ivRead);
        // The marker shows only for status "0". Any other value hides it, which also resets rows
        // that are reused.
        if (messageBean.getStatus().equals("0")) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }
}
