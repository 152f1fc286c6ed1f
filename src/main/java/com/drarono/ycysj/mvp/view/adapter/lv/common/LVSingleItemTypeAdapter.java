/*
 * Turns the multi-type list adapter into one with a single row layout. The constructor registers
 * one delegate that matches every item and uses the given layout id. That delegate forwards each
 * row to the subclass's convert. The two-argument constructor starts with a new empty list.
 */
package com.drarono.ycysj.mvp.view.adapter.lv.common;

import android.content.Context;

import com.drarono.ycysj.mvp.view.adapter.lv.common.base.LVItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

public abstract class LVSingleItemTypeAdapter<T> extends LVMultiItemTypeAdapter<T> {

    public LVSingleItemTypeAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public LVSingleItemTypeAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);

        addItemViewDelegate(new LVItemViewDelegate<T>() {

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Returning true for every item and position means this delegate handles every
                // row.
                return true;
            }

            @Override
            public void convert(LVViewHolder holder, T t, int position) {
                LVSingleItemTypeAdapter.this.convert(holder, t, position);
            }

        });
    }

    @Override
    protected abstract void convert(LVViewHolder holder, T t, int position);

}
