/*
 * Adds group headers to the multi-type adapter: getHeader asks the subclass whether a position
 * opens a group through isFirstItemOfGroup and returns that position's itemAsHeader text only
 * then, so every other position yields null.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common;

import android.content.Context;

import com.drarono.ycysj.mvp.view.adapter.rv.common.base.IGroup;

import java.util.List;

public abstract class GroupMultiItemTypeAdapter<T> extends MultiItemTypeAdapter<T> implements IGroup
{
    public GroupMultiItemTypeAdapter(Context context)
    {
        super(context);
    }

    public GroupMultiItemTypeAdapter(Context context, List<T> datas)
    {
        super(context, datas);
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
        return null;
    }
}
