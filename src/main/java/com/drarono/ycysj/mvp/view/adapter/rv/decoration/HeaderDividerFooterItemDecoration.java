/*
 * Reserves space around a vertical list's items with getItemOffsets and paints that space in
 * onDraw: a strip above adapter position 0, a strip after the last item and a divider below every
 * other item. Both methods branch the same way on the adapter's item count and the child's
 * position, so the painted rectangles fill the offsets that were reserved. Instances come only
 * from the nested Builder, which sets heights and colors on one decoration before returning it.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderDividerFooterItemDecoration extends RecyclerView.ItemDecoration
{
    private Paint mHeaderPaint;

    private int mHeaderHeight;
    private Paint mDividerPaint;

    private int mDividerHeight;

    private Paint mFooterPaint;

    private int mFooterHeight;

    /**
     * Private so that construction goes through Builder; all heights start at 0 and the paints
     * exist before any setter runs.
     */
    private HeaderDividerFooterItemDecoration()
    {
        initPaint();
    }

    private void initPaint()
    {
        mHeaderPaint = new Paint();
        mHeaderPaint.setAntiAlias(true);
        // Colors default to transparent, so a height set without a color leaves blank spacing.
        mHeaderPaint.setColor(Color.TRANSPARENT);
        mHeaderPaint.setStyle(Paint.Style.FILL);

        mDividerPaint = new Paint();
        mDividerPaint.setAntiAlias(true);
        mDividerPaint.setColor(Color.TRANSPARENT);
        mDividerPaint.setStyle(Paint.Style.FILL);

        mFooterPaint = new Paint();
        mFooterPaint.setAntiAlias(true);
        mFooterPaint.setColor(Color.TRANSPARENT);
        mFooterPaint.setStyle(Paint.Style.FILL);
    }

    private void setHeaderColor(int color)
    {
        mHeaderPaint.setColor(color);
    }

    private void setHeaderHeight(int height)
    {
        this.mHeaderHeight = height;
    }

    private void setDividerHeight(int dividerHeight)
    {
        this.mDividerHeight = dividerHeight;
    }

    private void setDividerColor(int color)
    {
        mDividerPaint.setColor(color);
    }

    private void setFooterHeight(int footerHeight)
    {
        mFooterHeight = footerHeight;
    }

    private void setFooterColor(int color)
    {
        mFooterPaint.setColor(color);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // A single item gets both the header above and the footer below, with no divider.
        if(parent.getAdapter().getItemCount() == 1)
        {
            outRect.top = mHeaderHeight;
            outRect.bottom = mFooterHeight;
        }else if(position==0)
        {
            outRect.top = mHeaderHeight;
            outRect.bottom = mDividerHeight;
        }else if(position == parent.getAdapter().getItemCount()-1)
        {
            outRect.bottom = mFooterHeight;
        }else
        {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);
        // Strips span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        if(parent.getAdapter().getItemCount() == 1)
        {
            // If no child is attached yet, getChildAt returns null and the resulting exception is
            // caught, so this frame draws nothing.
            try{
                View child = parent.getChildAt(0);
                RecyclerView.LayoutParams params = (
                        RecyclerView.LayoutParams) child.getLayoutParams();
                // The header fills the band from the child's top minus its margin up by
                // mHeaderHeight, the space getItemOffsets reserved.
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - mHeaderHeight;
                c.drawRect(left, top,right, bottom, mHeaderPaint);

                top = child.getBottom() + params.bottomMargin;
                bottom = top + mFooterHeight;
                c.drawRect(left,top, right, bottom, mFooterPaint);
            }catch (Exception e)
            {

            }
        }else
        {
            // Only attached children are visited, so the header and footer are painted only while
            // position 0 or the last position is on screen.
            for(int i=0;i<parent.getChildCount();i++)
            {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                RecyclerView.LayoutParams params = (
                        RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom,top;
                if(position == 0)
                {
                    bottom = child.getTop() - params.topMargin;
                    top = bottom - mHeaderHeight;
                    c.drawRect(left, top,right, bottom, mHeaderPaint);

                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + mDividerHeight;
                    c.drawRect(left,top, right, bottom, mDividerPaint);
                }else if(position == parent.getAdapter().getItemCount()-1)
                {
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + mFooterHeight;
                    c.drawRect(left,top, right, bottom, mFooterPaint);
                }else
                {
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + mDividerHeight;
                    c.drawRect(left,top, right, bottom, mDividerPaint);
                }
            }
        }

    }

    /**
     * Builder holds one decoration and each setter changes it; build returns that same object on
     * every call, so setters used after build still change a decoration already attached to a
     * list.
     */
    public static class Builder
    {
        private HeaderDividerFooterItemDecoration decoration;

        public Builder()
        {
            decoration = new HeaderDividerFooterItemDecoration();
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

        public Builder setFooterColor(@ColorInt int color)
        {
            decoration.setFooterColor(color);
            return this;
        }

        public Builder setFooterHeight(int height)
        {
            decoration.setFooterHeight(height);
            return this;
        }

        public HeaderDividerFooterItemDecoration build()
        {
            return decoration;
        }

    }
}
