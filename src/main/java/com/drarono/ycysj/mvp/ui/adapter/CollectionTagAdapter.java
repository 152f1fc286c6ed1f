/*
 * Shows each next-follow-up option in item_single as a label paired with a checkbox, and the
 * checkbox's state mirrors the bean's isCheck flag.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;

/**
 * 下次跟进类型
 */
public class CollectionTagAdapter extends BaseQuickAdapter<NexttipBean.ListBean, BaseViewHolder> {


    Context mContext1;

    public CollectionTagAdapter(Context context) {
        super(R.layout.item_single, null);
        mContext1 = context;


    }


    @Override
    protected void convert(BaseViewHolder helper, NexttipBean.ListBean item) {
        helper.setText(R.id.tv_name_single1, item.getLabel());

        CheckBox checkBox = helper.getView(R.id.cb_single1);
        // The checked state is set on every bind, so a recycled checkbox never keeps an earlier
        // item's state. No listener is attached here, so the bean alone supplies this state.
        checkBox.setChecked(item.isCheck());


    }
}
