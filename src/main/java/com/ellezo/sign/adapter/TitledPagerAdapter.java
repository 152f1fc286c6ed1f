/*
 * Serves prebuilt views as ViewPager pages, each with a title. Views are added to and removed from
 * the container by position, each view doubles as its own page key, and getPageTitle reads the
 * title at the same index as the page.
 */
package com.ellezo.sign.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class TitledPagerAdapter extends PagerAdapter
{
    private List<View> pageViews;
    List<String> pageTitles;

    public TitledPagerAdapter(List<View> pageViews, List<String> pageTitles)
    {
        this.pageViews = pageViews;
        this.pageTitles = pageTitles;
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
    public final CharSequence getPageTitle(int position)
    {
        // Titles are matched to pages by index, so pageTitles needs at least as many entries as
        // pageViews, or asking for a later page's title throws IndexOutOfBoundsException.
        return this.pageTitles.get(position);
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
        // key object.
        return view == object;
    }
}
