/*
 * Describes one row kind: its layout, which items it takes, and how they are bound.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
