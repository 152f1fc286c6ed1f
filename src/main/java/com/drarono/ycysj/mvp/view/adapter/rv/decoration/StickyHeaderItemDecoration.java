/*
 * Draws grouped headers for a vertical list, using an IGroup to tell which adapter positions open
 * a group and what header text to show. getItemOffsets reserves a header band above each group's
 * first item and a divider below every item; onDraw paints those bands and the header text beneath
 * the items, and onDrawOver paints a header pinned to the top of the list over them. When the next
 * group's header scrolls up to the pinned one, the pinned header is pushed up by the same
 * distance. Instances are created and configured only through the nested Builder.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarono.ycysj.mvp.view.adapter.rv.common.base.IGroup;

public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Values read by computeBaselineX; mGravity starts at 0, which matches none of them, so text
     * is drawn at x 0 until a gravity is set.
     */
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_RIGHT = 3;

    private IGroup mAdapter;

    private Paint mHeaderPaint;

    private int mHeaderHeight;

    private int mGravity;

    /**
     * Inset in pixels from the left edge for left gravity, a shift to the right for center
     * gravity, and an inset from the right edge for right gravity.
     */
    private int mOffset;

    private Paint mTextPaint;

    private Paint mDividerPaint;

    private int mDividerHeight;

    private StickyHeaderItemDecoration(IGroup adapter)
    {
        mAdapter = adapter;
        initPaint();
    }

    private void initPaint()
    {
        mHeaderPaint = new Paint();
        mHeaderPaint.setAntiAlias(true);
        mHeaderPaint.setStyle(Paint.Style.FILL);

        mDividerPaint = new Paint();
        mDividerPaint.setAntiAlias(true);
        mDividerPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        // Default text size of 50 pixels until setTextSize replaces it.
        mTextPaint.setTextSize(50);
    }

    private void setHeaderColor(int color)
    {
        mHeaderPaint.setColor(color);
    }

    private void setTextSize(int textSize)
    {
        mTextPaint.setTextSize(textSize);
    }

    private void setTextColor(int textColor)
    {
        mTextPaint.setColor(textColor);
    }
    private void setHeaderHeight(int height)
    {
        this.mHeaderHeight = height;
    }

    private void setGravity(int gravity)
    {
        this.mGravity = gravity;
    }

    private void setOffset(int offset)
    {
        this.mOffset = offset;
    }

    private void setDividerHeight(int dividerHeight)
    {
        this.mDividerHeight = dividerHeight;
    }

    private void setDividerColor(int color)
    {
        mDividerPaint.setColor(color);
    }

    private int computeBaselineX(int width, String text)
    {
        // With width 1000, text width 200 and offset 10: left gives 10, center gives 500 - 100 +
        // 10 = 410, right gives 1000 - 200 - 10 = 790.
        float textWidth = mTextPaint.measureText(text);
        int baselineX = 0;
        switch (mGravity)
        {
            case GRAVITY_LEFT:
                baselineX = mOffset;
                break;
            case GRAVITY_CENTER:
                baselineX = (int) (width / 2 - textWidth / 2 + mOffset);
                break;
            case GRAVITY_RIGHT:
                baselineX = (int) (width - textWidth - mOffset);
                break;
        }
        return baselineX;
    }

    // baseline that vertically centers the text around centerY
    private int computeBaselineY(int centerY)
    {
        // fm.top is negative and fm.bottom positive; with top -40 and bottom 10 the result is
        // centerY + 15, which puts the middle of the glyph span on centerY.
        Paint.FontMetricsInt fm = mTextPaint.getFontMetricsInt();
        return centerY - (fm.bottom + fm.top) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // Only group starts get a header band, while every item, the last included, gets a divider
        // band below.
        if(mAdapter.isFirstItemOfGroup(position))
        {
            outRect.top = mHeaderHeight;
        }
        outRect.bottom = mDividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);

        // Both paint beneath the item views, into the bands getItemOffsets reserved.
        drawHeader(c,parent,state);
        drawDivider(c,parent,state);
    }

    private void drawHeader(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for(int i=0;i<parent.getChildCount();i++)
        {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if(mAdapter.isFirstItemOfGroup(position))
            {
                RecyclerView.LayoutParams params = (
                        RecyclerView.LayoutParams) child.getLayoutParams();
                // The band ends at the child's top minus its margin and extends mHeaderHeight
                // above it.
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - mHeaderHeight;
                c.drawRect(left, top,right, bottom, mHeaderPaint);

                String text = mAdapter.itemAsHeader(position);
                c.drawText(text,
                        computeBaselineX(right - left, text),
                        computeBaselineY((bottom + top) / 2), mTextPaint);
            }
        }
    }

    private void drawDivider(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for(int i=0;i<parent.getChildCount();i++)
        {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (
                    RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            c.drawRect(left,top, right, bottom, mDividerPaint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Two attached children are needed to tell whether the next group's header is coming up;
        // with fewer, nothing is pinned.
        if(parent.getChildCount() >= 2)
        {
            View firstView = parent.getChildAt(0);
            View secondView = parent.getChildAt(1);
            int firstPos = parent.getChildAdapterPosition(firstView);
            int secondPos = parent.getChildAdapterPosition(secondView);

            boolean firstIsHeader = mAdapter.isFirstItemOfGroup(firstPos);
            boolean secondIsHeader = mAdapter.isFirstItemOfGroup(secondPos);

            // The text comes from the first visible item even when it is not a group start, so
            // itemAsHeader must return its group's header for any position.
            String text = mAdapter.itemAsHeader(firstPos);
            // While the second visible item does not open a group, the full header is pinned from
            // y 0 to mHeaderHeight.
            if(!secondIsHeader)
            {
                c.drawRect(left,0, right, mHeaderHeight, mHeaderPaint);
                c.drawText(text,
                        computeBaselineX(right - left, text),
                        computeBaselineY(mHeaderHeight/2), mTextPaint);
            }else
            {
                // the next group's header pushes the sticky header upwards
                int offset = mHeaderHeight * 2 - secondView.getTop();
                // With mHeaderHeight 60 and the second view's top at 100, offset is 20 and the
                // pinned band spans -20 to 40, just above the incoming header band at 40 to 100;
                // at top 120 the band is 0 to 60, and lower than that the else branch pins it in
                // full.
                if(offset >= 0)
                {
                    c.drawRect(left,-offset, right, mHeaderHeight - offset, mHeaderPaint);
                    c.drawText(text,
                            computeBaselineX(right - left, text),
                            computeBaselineY((mHeaderHeight - 2 * offset)/2), mTextPaint);
                }else
                {
                    c.drawRect(left,0, right, mHeaderHeight, mHeaderPaint);
                    c.drawText(text,
                            computeBaselineX(right - left, text),
                            computeBaselineY(mHeaderHeight/2), mTextPaint);
                }
            }
        }
    }

    /**
     * The adapter is required up front because every layout and drawing pass queries it; build
     * returns the same instance each time, so later setter calls still affect it.
     */
    public static class Builder
    {
        private StickyHeaderItemDecoration decoration;

        public Builder(IGroup adapter)
        {
            decoration = new StickyHeaderItemDecoration(adapter);
        }

        public Builder setTextColor(@ColorInt int textColor)
        {
            decoration.setTextColor(textColor);
            return this;
        }

        public Builder setTextSize(int textSize)
        {
            decoration.setTextSize(textSize);
            return this;
        }

        public Builder setHeaderColor(@ColorInt int color)
        {
            decoration.setHeaderColor(color);
            return this;
        }
        public Builder setHeaderHeight(int height)
        {
            decoration.setHeaderHeight(height);
            return this;
        }
        public Builder setGravity(int gravity)
        {
            decoration.setGravity(gravity);
            return this;
        }
        public Builder setOffset(int offset)
        {
            decoration.setOffset(offset);
            return this;
        }

        public Builder setDividerHeight(int dividerHeight)
        {
            decoration.setDividerHeight(dividerHeight);
            return this;
        }

        public Builder setDividerColor(@ColorInt int dividerColor)
        {
            decoration.setDividerColor(dividerColor);
            return this;
        }

        public StickyHeaderItemDecoration build()
        {
            return decoration;
        }
    }
}
