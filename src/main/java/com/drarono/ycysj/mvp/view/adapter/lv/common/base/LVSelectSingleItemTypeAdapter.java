/*
 * Tracks selected row positions for a list adapter whose rows all share one layout, and hands each
 * row its selected flag while binding. The base calls convert(holder, t, position), which checks
 * the position list and calls the subclass's four-argument convert with the result.
 */
package com.drarono.ycysj.mvp.view.adapter.lv.common.base;

import android.content.Context;

import com.drarono.ycysj.mvp.view.adapter.lv.common.LVSingleItemTypeAdapter;
import com.drarono.ycysj.mvp.view.adapter.lv.common.LVViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一种Item样式的ListView控制Adapter。同时支持ListView的选择操作。
 * 数据为包含在Adapter中。
 */
public abstract class LVSelectSingleItemTypeAdapter<T> extends LVSingleItemTypeAdapter<T> {
    private List<Integer> mSelectedPosions = new ArrayList<>();


    public LVSelectSingleItemTypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public LVSelectSingleItemTypeAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(LVViewHolder holder, T t, int position) {
        convert(holder, t, position, isSelected(position));
    }

    protected abstract void convert(LVViewHolder holder, T t, int position, boolean isSelected);

    public void select(int position) {
        if (position < 0 || position >= mDatas.size()) {
            throw new IllegalArgumentException("illegal position");
        }
        // The contains check keeps each position at most once, so selecting twice and then
        // unselecting once leaves it unselected.
        if (!mSelectedPosions.contains(position)) {
            mSelectedPosions.add(position);
        }
    }

    public void unselect(int position) {
        if (position < 0 || position >= mDatas.size()) {
            throw new IllegalArgumentException("illegal position");
        }
        // The boxed value makes this remove the matching entry, not the entry at that index.
        mSelectedPosions.remove(new Integer(position));
    }

    public void selecteAll() {
        // Goes through select for each index, so the bounds and duplicate checks apply; positions
        // already selected keep their place in the list. Empty data selects nothing.
        for (int i = 0; i < mDatas.size(); i++) {
            select(i);
        }
    }

    public void unselectedAll() {
        mSelectedPosions.clear();
    }

    public boolean isSelected(int position) {
        return mSelectedPosions.contains(position);
    }

    public List<Integer> getSelectedPositions() {
        // The list itself is returned, so edits by the caller change the selection.
        return mSelectedPosions;
    }

    public boolean isNoneSelected() {
        // True after unselectedAll, or when nothing has been selected yet.
        return getSelectedPositions().size() == 0;
    }

    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        // Scans data in index order, so the result follows list order, not the order of selection.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mSelectedPosions.contains(i)) {
                selectedItems.add(mDatas.get(i));
            }
        }
        return selectedItems;
    }

    /**
     * 清空原有选项，单选当前position
     *
     * @param position
     */
    public void selectSingle(int position) {
        // Clearing first means that, with 2 and 5 selected, selectSingle(4) leaves only 4. If the
        // position is out of range, the clear has already happened when select throws, so nothing
        // stays selected.
        unselectedAll();
        select(position);
    }
    
}
