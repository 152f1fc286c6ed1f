/*
 * Adds group headers to the single-layout adapter: getHeader returns the subclass's itemAsHeader
 * text only where isFirstItemOfGroup is true for that position.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common;

import android.content.Context;

import com.drarono.ycysj.mvp.view.adapter.rv.common.base.IGroup;

import java.util.List;

public abstract class GroupSingleItemTypeAdapter<T> extends SingleItemTypeAdapter<T> implements IGroup
{

    public GroupSingleItemTypeAdapter(Context context, int layoutId)
    {
        super(context, layoutId);
    }

    public GroupSingleItemTypeAdapter(Context context, int layoutId, List<T> datas)
    {
        super(context, layoutId, datas);
    }

    /**
     * return the header of the first child of each group.
     */
    public String getHeader(int position)
    {
        if(isFirstItemOfGroup(position))
        {
            return itemAsHeader(position);
        }
        // Null marks a position that is not the first of its group and so shows no header.
        return null;
    }

}
