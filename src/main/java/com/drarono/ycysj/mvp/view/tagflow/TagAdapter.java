/*
 * Holds the tag items for a TagFlowLayout and builds each tag's view through the subclass's
 * getView. notifyDataSetChanged asks the attached layout to rebuild every tag view, and does
 * nothing until setTagAdapter has attached one. addAllTags does not refresh the layout by itself.
 */
package com.drarono.ycysj.mvp.view.tagflow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据：每个标签由子类的 getView 生成
 */
public abstract class TagAdapter<T> {
    private final List<T> mTags = new ArrayList<>();
    private TagFlowLayout mTagFlowLayout;

    /**
     * The context is not stored.
     */
    public TagAdapter(Context context) {
    }

    public int getCount() {
        return mTags.size();
    }

    public T getItem(int position) {
        return mTags.get(position);
    }

    /** 换成这一组标签 */
    public void addAllTags(List<T> tags) {
        mTags.clear();
        mTags.addAll(tags);
    }

    public List<T> getTags() {
        // Returns the live list, not a copy; TagFlowLayout reads the selection state from it.
        return mTags;
    }

    /**
     * Called from TagFlowLayout.setTagAdapter so that notifyDataSetChanged can reach the layout.
     */
    void attach(TagFlowLayout tagFlowLayout) {
        mTagFlowLayout = tagFlowLayout;
    }

    public void notifyDataSetChanged() {
        if (mTagFlowLayout != null) {
            mTagFlowLayout.refresh();
        }
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
