/*
 * Lists UrlBean items, one row each, with the url shown in tvUrl and the name in tvBz.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.UrlBean;

public class TestAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {

    public TestAdapter() {
        // Created with no data; rows appear once items are supplied through the base adapter's
        // data methods.
        super(R.layout.item_testadapter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UrlBean item) {
        TextView tvUrl=helper.getView(R.id.tvUrl);
        tvUrl.setText(item.getUrl());
        TextView tvName=helper.getView(R.id.tvBz);
        tvName.setText(item.getName());

    }



}
