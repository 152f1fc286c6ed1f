/*
 * Special case of MultiItemTypeAdapter with one delegate that accepts every item, inflates the
 * given layout id, and forwards binding to the subclass's convert. Subclasses only supply convert.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common;

import android.content.Context;

import com.drarono.ycysj.mvp.view.adapter.rv.common.base.ItemViewDelegate;
import com.drarono.ycysj.mvp.view.adapter.rv.common.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 只有一种条目布局的适配器
 */
public abstract class SingleItemTypeAdapter<T> extends MultiItemTypeAdapter<T> {

    public SingleItemTypeAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public SingleItemTypeAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepting every item makes every view type 0.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // The qualified this calls the outer adapter's abstract convert, not this
                // delegate's method of the same name.
                SingleItemTypeAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
