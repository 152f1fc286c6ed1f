/*
 * Tracks selected data positions for a single-layout adapter and hands each row its state: convert
 * looks the position up and passes the flag to the subclass's four-argument convert. None of the
 * selection methods here call a notify method, so callers refresh the affected rows themselves.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common;

import android.content.Context;

import com.drarono.ycysj.mvp.view.adapter.rv.common.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableSingleItemTypeAdapter<T> extends SingleItemTypeAdapter<T>
{

    /**
     * Positions in the order they were selected, without duplicates; they are indices into mDatas
     * as it was when each was selected.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();

    public SelectableSingleItemTypeAdapter(Context context, int layoutId)
    {
        super(context, layoutId);
    }

    public SelectableSingleItemTypeAdapter(Context context, int layoutId, List<T> datas)
    {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position)
    {
        convert(holder,t,position,isSelected(position));
    }

    protected abstract void convert(ViewHolder holder,T t, int position, boolean isSelected);

    public void select(int position)
    {
        // Out-of-range positions throw, so only indices valid at call time are stored.
        if(position < 0 || position >= mDatas.size())
        {
            throw new IllegalArgumentException("illegal position");
        }
        // A position that is already selected is not stored again.
        if(!mSelectedPositions.contains(position))
        {
            mSelectedPositions.add(position);
        }
    }

    public void unselect(int position)
    {

        if(position < 0 || position >= mDatas.size())
        {
            throw new IllegalArgumentException("illegal position");
        }
        // Boxing makes this remove the value rather than the index; removing by a plain int would
        // treat the position as an index into the list.
        mSelectedPositions.remove(new Integer(position));
    }

    public void selecteAll()
    {
        for(int i=0;i<mDatas.size();i++)
        {
            select(i);
        }
    }

    public void unselectedAll()
    {
        mSelectedPositions.clear();
    }

    public boolean isSelected(int position)
    {
        return mSelectedPositions.contains(position);
    }

    public List<Integer> getSelectedPositions()
    {
        // Returns the backing list itself, so changes made through it alter the selection.
        return mSelectedPositions;
    }

    public void selectSingle(int position)
    {
        // Clears first so that one position remains; if the position is out of range, select
        // throws after the clear and nothing stays selected.
        unselectedAll();
        select(position);
    }

    public boolean isNoneSelected()
    {
        return mSelectedPositions.size() == 0;
    }

    public List<T> getSelectedItems()
    {
        List<T> selectedDatas = new ArrayList<>();
        // Items follow selection order, not list order: selecting 3 then 1 yields item 3 before
        // item 1.
        for(int i=0;i<mSelectedPositions.size();i++)
        {
            selectedDatas.add(mDatas.get(mSelectedPositions.get(i)));
        }
        return selectedDatas;
    }
}
