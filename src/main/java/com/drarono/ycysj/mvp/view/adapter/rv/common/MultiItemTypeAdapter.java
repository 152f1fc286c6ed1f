/*
 * RecyclerView adapter that picks a layout for each item from an ordered list of delegates.
 * getItemViewType returns the index of the first delegate that accepts the item.
 * onCreateViewHolder inflates that delegate's layout, and onBindViewHolder hands the item to the
 * same delegate.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarono.ycysj.mvp.view.adapter.rv.common.base.ItemViewDelegate;
import com.drarono.ycysj.mvp.view.adapter.rv.common.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 多种条目布局的适配器：每种条目由一个 ItemViewDelegate 负责
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context) {
        // Starts with an empty list of its own that can be added to.
        this(context, new ArrayList<T>());
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with delegates [header, text] where header accepts only position 0, position 0
        // gives type 0 and position 3 gives type 1.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a delegate index; delegates are only appended, so indexes handed out earlier
        // keep pointing at the same delegate.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mDelegates.get(viewType).getItemViewLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Using the holder's view type means the delegate that inflated the holder is also the one
        // that fills it.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
