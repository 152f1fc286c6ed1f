/*
 * Pages a fixed list of fragments: page i shows fragments.get(i) and is titled titles[i]. The page
 * count comes from the fragment list alone.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器
 */
public class ItemTitlePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Needs at least as many entries as there are fragments, or getPageTitle throws
     * ArrayIndexOutOfBoundsException for the extra pages.
     */
    private String[] titles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
