/*
 * Adds selection by position to the single-layout list adapter. Selected indexes are kept in a
 * list. When a row is bound, convert checks whether its position is in that list and passes the
 * flag to the subclass's four-argument convert. select and unselect check positions against the
 * current data size.
 */
package com.drarono.ycysj.mvp.view.adapter.lv.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class LVSelectableSingleItemTypeAdapter<T> extends LVSingleItemTypeAdapter<T> {
    /**
     * Indexes into mDatas, not the items themselves, each held at most once, in the order they
     * were selected.
     */
    private List<Integer> mSelectedPosions = new ArrayList<>();


    public LVSelectableSingleItemTypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public LVSelectableSingleItemTypeAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(LVViewHolder holder, T t, int position) {
        convert(holder, t, position, isSelected(position));
    }

    protected abstract void convert(LVViewHolder holder, T t, int position, boolean isSelected);

    public void select(int position) {
        // The valid range is 0 to size minus one, so on an empty list every position throws.
        if (position < 0 || position >= mDatas.size()) {
            throw new IllegalArgumentException("illegal position");
        }
        if (!mSelectedPosions.contains(position)) {
            mSelectedPosions.add(position);
        }
    }

    public void unselect(int position) {
        if (position < 0 || position >= mDatas.size()) {
            throw new IllegalArgumentException("illegal position");
        }
        // Boxing the value picks List.remove(Object), which removes the entry equal to position;
        // remove(int) would drop whatever sits at that index. A position that is not selected is
        // ignored.
        mSelectedPosions.remove(new Integer(position));
    }

    public void selecteAll() {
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
        // Returns the live list, not a copy, so a caller's changes alter the selection.
        return mSelectedPosions;
    }

    public boolean isNoneSelected() {
        return getSelectedPositions().size() == 0;
    }

    /**
     * Walks data indexes in order, so items come back in list order: selecting 3 and then 1
     * returns item 1, then item 3.
     */
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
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
        unselectedAll();
        select(position);
    }
    
}
