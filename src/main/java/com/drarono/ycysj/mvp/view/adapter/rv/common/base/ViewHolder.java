/*
 * RecyclerView holder that keeps findViewById results per id in a SparseArray, so repeated binds
 * of the same holder look each child up once.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView 的 ViewHolder，按 id 缓存子 View
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A lookup that finds nothing stores null and is tried again on the next call.
            mViews.put(viewId, view);
        }
        return (V) view;
    }
}
