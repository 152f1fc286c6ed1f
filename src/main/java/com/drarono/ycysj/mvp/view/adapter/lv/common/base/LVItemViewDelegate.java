/*
 * Describes one row type: its layout id, which items it matches, and how it fills a row.
 */
package com.drarono.ycysj.mvp.view.adapter.lv.common.base;

import com.drarono.ycysj.mvp.view.adapter.lv.common.LVViewHolder;

public interface LVItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(LVViewHolder holder, T t, int position);

}
