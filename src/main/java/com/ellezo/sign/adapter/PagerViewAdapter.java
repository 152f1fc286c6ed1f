/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page is added to the container
 * when it is instantiated and removed when it is destroyed, and the view itself is returned as the
 * page's key object.
 */
package com.ellezo.sign.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class PagerViewAdapter extends PagerAdapter
{
    List<View> pageViews;

    public PagerViewAdapter(List<View> pageViews)
    {
        this.pageViews = pageViews;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(this.pageViews.get(position));
    }

    @Override
    public final int getCount()
    {
        return this.pageViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(this.pageViews.get(position));
        return this.pageViews.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        // This identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
