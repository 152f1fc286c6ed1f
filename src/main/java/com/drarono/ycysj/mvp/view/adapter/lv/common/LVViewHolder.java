/*
 * Holds one ListView row. get either inflates a new row and stores a holder on it as the tag, or
 * returns the holder already stored on a recycled row. getView caches child lookups by id, so
 * findViewById normally runs once per id for each row.
 */
package com.drarono.ycysj.mvp.view.adapter.lv.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView 行的 ViewHolder，按 id 缓存子 View
 */
public class LVViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private LVViewHolder(View itemView) {
        mConvertView = itemView;
        // Storing the holder as the tag is what lets get recover it from a recycled row.
        itemView.setTag(this);
    }

    public static LVViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new LVViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        // Expects the tag to have been set by this class; a row carrying any other tag fails this
        // cast.
        return (LVViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // When the id is not found, null is cached, so the next call searches again.
            mViews.put(viewId, view);
        }
        // The caller's expected type is not checked here; a wrong type fails with
        // ClassCastException where the result is used.
        return (V) view;
    }
}
