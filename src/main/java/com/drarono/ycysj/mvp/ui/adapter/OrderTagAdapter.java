/*
 * Shows one row per selection level, and each row holds a TagFlowLayout of OrderSearchBean tags.
 * setNewData creates one MyTagAdapter per row, and convert looks these up by layout position, so
 * the list and the rows must stay the same length. When a tag is selected or deselected in any
 * row, the DataObserver gets that row's position, the current selection list and the tag's
 * position.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.view.tagflow.OnTagSelectedListener;
import com.drarono.ycysj.mvp.view.tagflow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderTagAdapter extends BaseQuickAdapter<List<OrderSearchBean>, BaseViewHolder> {
    /**
     * Holds only the layout that was bound most recently; each convert call overwrites it.
     */
    private TagFlowLayout mTagFlowLayout;
    private Context context;
    private DataObserver dataObserver;
    /**
     * Built only in setNewData, so it stays null until that method is called, and no tags are
     * bound before then.
     */
    List<MyTagAdapter> list;

    public OrderTagAdapter(Context context, DataObserver dataObserver) {
        super(R.layout.item_order_tag);
        this.context = context;
        this.dataObserver = dataObserver;
    }

    @Override
    public void setNewData(@Nullable List<List<OrderSearchBean>> data) {
        super.setNewData(data);
        list = new ArrayList<>();
        // data is annotated @Nullable; passing null leaves list empty.
        for (int i = 0; data != null && i < data.size();i++){
            list.add(new MyTagAdapter(context));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, List<OrderSearchBean> item) {
        mTagFlowLayout = helper.getView(R.id.tag_flow_layout);
        mTagFlowLayout.setMinVisibleHeight(33);
        mTagFlowLayout.setMaxVisibleHeight(-1);
        // Row 0 gets the first-level title; every later row gets the next-level title.
        if (helper.getLayoutPosition() == 0){
            mTagFlowLayout.setTitle("第一级");
        }else {
            mTagFlowLayout.setTitle("下一级");
        }
        mTagFlowLayout.setSelectedListener(new OnTagSelectedListener() {
            @Override
            public void selected(View view, int position, List<OrderSearchBean> selectList) {
                // The row position is read when the tag is tapped, not when the row was bound.
                dataObserver.update(helper.getLayoutPosition(),selectList,position);
            }

            @Override
            public void unSelected(View view, int position, List<OrderSearchBean> selectList) {
                dataObserver.update(helper.getLayoutPosition(),selectList,position);
            }
        });

        // The layout position must be a valid index into list. This holds when the data came
        // through setNewData, which adds one adapter per row.
        if (list != null && list.size() > 0){
            mTagFlowLayout.setTagAdapter(list.get(helper.getLayoutPosition()));
            list.get(helper.getLayoutPosition()).addAllTags(item);
            list.get(helper.getLayoutPosition()).notifyDataSetChanged();
        }
    }
}
