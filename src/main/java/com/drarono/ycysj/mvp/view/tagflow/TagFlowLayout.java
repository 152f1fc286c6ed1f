/*
 * Flow layout whose child 0 is a title TextView, hidden until setTitle is called, followed by one
 * view per adapter item. refresh rebuilds the tag views from the TagAdapter. A tap flips the
 * item's selected flag, mirrors it on the view, and reports the full selected list to the
 * listener. onMeasure and onLayout walk the same flow: a visible title gets a line of its own, and
 * tags fill each line left to right, wrapping when the next one would pass the padded width. The
 * measured height is clamped between the min and max dp values.
 */
package com.drarono.ycysj.mvp.view.tagflow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局：首行为标题，标签依次排列、放不下时换行；点击标签切换选中
 */
public class TagFlowLayout extends ViewGroup {
    private final TextView mTitle;
    private TagAdapter<OrderSearchBean> mTagAdapter;
    private OnTagSelectedListener mSelectedListener;
    private int mMinVisibleHeight;
    /**
     * -1 means no maximum; any value of 0 or more caps the height.
     */
    private int mMaxVisibleHeight = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle = new TextView(context);
        mTitle.setVisibility(GONE);
        // Added first so the title is always child 0; refresh and both layout passes depend on
        // that.
        addView(mTitle);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);
    }

    /** 最小高度（dp） */
    public void setMinVisibleHeight(int dp) {
        mMinVisibleHeight = dp;
        requestLayout();
    }

    /** 最大高度（dp），-1 为不限 */
    public void setMaxVisibleHeight(int dp) {
        mMaxVisibleHeight = dp;
        requestLayout();
    }

    public void setSelectedListener(OnTagSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setTagAdapter(TagAdapter<OrderSearchBean> adapter) {
        mTagAdapter = adapter;
        // The adapter is attached before refresh so that its later notifyDataSetChanged calls
        // reach this layout.
        adapter.attach(this);
        refresh();
    }

    void refresh() {
        // Removes every child after index 0 and keeps the title. getView always receives a null
        // convertView, so tag views are never reused.
        removeViews(1, getChildCount() - 1);
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tag = mTagAdapter.getView(i, null, this);
            // Each listener keeps its own position; toggle reads the adapter item at that index
            // when the tag is tapped.
            tag.setOnClickListener(v -> toggle(v, position));
            addView(tag);
        }
    }

    private void toggle(View view, int position) {
        OrderSearchBean bean = mTagAdapter.getItem(position);
        bean.setSelected(!bean.isSelected());
        view.setSelected(bean.isSelected());
        // Collected after the flip, so the list includes the tapped tag if it was just selected
        // and leaves it out if it was just deselected.
        List<OrderSearchBean> selected = new ArrayList<>();
        for (OrderSearchBean tag : mTagAdapter.getTags()) {
            if (tag.isSelected()) {
                selected.add(tag);
            }
        }
        if (mSelectedListener != null) {
            // The tapped tag's new state decides which callback fires; both callbacks get the same
            // full selected list.
            if (bean.isSelected()) {
                mSelectedListener.selected(view, position, selected);
            } else {
                mSelectedListener.unSelected(view, position, selected);
            }
        }
    }

    private int dp(int value) {
        // Example: dp(40) on a display with density 3 returns 120 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available to tags excludes horizontal padding.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild already takes this view's padding off the specs it passes to each
            // child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A new line starts at the title, and whenever a tag that is not first on its line
            // would pass the width. A tag wider than the whole line still gets a line of its own.
            // Example: width 300 and tags 120 wide: after two tags x is 240, and 240+120 > 300, so
            // the third tag wraps.
            if (i == 0 || (x > 0 && x + child.getMeasuredWidth() > width)) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            if (i == 0) {
                // Setting x to the full width forces the next visible child onto a new line, so
                // the title sits alone.
                x = width;
            }
        }
        // Adds the last line's height, which the loop never adds to y.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // The minimum is applied before the maximum, so the maximum wins if they conflict. Example
        // at density 3 with min 40 and max 100: a height of 50 px becomes 120 and 400 px becomes
        // 300.
        height = Math.max(height, dp(mMinVisibleHeight));
        if (mMaxVisibleHeight >= 0) {
            height = Math.min(height, dp(mMaxVisibleHeight));
        }
        // resolveSize lets an EXACTLY height spec override the computed height and caps it at an
        // AT_MOST size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats onMeasure's flow, so children are placed on the lines counted there; the two
        // loops must change together.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0 || (x > 0 && x + child.getMeasuredWidth() > width)) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Offsets by top and left padding, because x and y are measured inside the padded
            // area.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            if (i == 0) {
                x = width;
            }
        }
    }
}
