package com.ellezo.sign.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Same fixed-view pager as TitledPagerAdapter, without titles; each view must have no parent when
 * it is added.
 */
public final class PagerViewAdapter extends PagerAdapter
{
    List<View> pageViews;

    public PagerViewAdapter(List<View> paramList)
    {
        this.pageViews = paramList;
    }

    @Override
    public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
        paramViewGroup.removeView(this.pageViews.get(paramInt));
    }

    @Override
    public final int getCount()
    {
        return this.pageViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
        // Adding a view that is already attached elsewhere throws, so destroyItem must have
        // removed it first.
        paramViewGroup.addView(this.pageViews.get(paramInt));
        return this.pageViews.get(paramInt);
    }

    @Override
    public final boolean isViewFromObject(View paramView, Object paramObject)
    {
        return paramView == paramObject;
    }
}
