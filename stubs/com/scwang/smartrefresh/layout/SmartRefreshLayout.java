// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): pull the content down past the header height to refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private View mHeaderView;
    private OnRefreshListener mRefreshListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private int mHeaderHeight;
    private final int mTouchSlop;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        setHeader(new ProgressBar(context));
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setHeader(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        setHeader(header.getView());
        return this;
    }

    /** 头部高度，单位 dp；也是触发刷新要下拉的距离 */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = dp(heightDp);
        mHeaderView.getLayoutParams().height = mHeaderHeight;
        mHeaderView.requestLayout();
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /**
     * Hides the header immediately, where the library plays a closing animation first.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        mHeaderView.setVisibility(GONE);
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the header and calls the listener at once, with no opening animation; the library
     * animates the header open before it calls onRefresh.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        mHeaderView.setVisibility(VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableRefresh && !mRefreshing
                && ev.getY() - mDownY > mTouchSlop && !contentCanScrollUp();
    }

    /**
     * The content never follows the finger here, and the header stays hidden until release; the
     * library drags the content and header along during the pull.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (ev.getY() - mDownY >= mHeaderHeight) {
                    autoRefresh();
                }
                return true;
            default:
                return true;
        }
    }
}
