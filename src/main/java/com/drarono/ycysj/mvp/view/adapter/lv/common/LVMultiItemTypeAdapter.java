/*
 * Lets a ListView show rows with several layouts. Delegates are registered in order, and for each
 * position the first delegate whose isForViewType accepts the item picks the row's view type,
 * layout and binding. getView reuses the LVViewHolder of a recycled row and inflates the
 * delegate's layout only when no row is passed in.
 */
package com.drarono.ycysj.mvp.view.adapter.lv.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drarono.ycysj.mvp.view.adapter.lv.common.base.LVItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 多种行布局的适配器：每种行由一个 LVItemViewDelegate 负责
 */
public class LVMultiItemTypeAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<LVItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public LVMultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Registration order is priority order: an item accepted by several delegates goes to the
     * earliest one. Add delegates before setting the adapter on a ListView, because ListView reads
     * getViewTypeCount at that point.
     */
    public LVMultiItemTypeAdapter<T> addItemViewDelegate(LVItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    private int delegateIndex(int position) {
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // Thrown when no delegate accepts the item, which includes the case where none are
        // registered.
        throw new IllegalArgumentException("No LVItemViewDelegate for position " + position);
    }

    @Override
    public int getViewTypeCount() {
        // Kept at least 1 because ListView rejects a smaller count. View types are the delegate
        // indexes 0 to size-1.
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        return delegateIndex(position);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LVItemViewDelegate<T> delegate = mDelegates.get(delegateIndex(position));
        // ListView passes back only rows of the same view type, so a recycled row's holder was
        // built from this delegate's layout.
        LVViewHolder holder = LVViewHolder.get(mContext, convertView, parent, delegate.getItemViewLayoutId());
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected void convert(LVViewHolder holder, T t, int position) {
        // Repeats the delegate search for the same position that getView already matched.
        mDelegates.get(delegateIndex(position)).convert(holder, t, position);
    }
}
