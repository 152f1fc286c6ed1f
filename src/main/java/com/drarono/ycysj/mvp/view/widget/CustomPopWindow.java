/*
 * Wraps a PopupWindow around a caller-supplied content view that is built through the nested
 * builder: call setView, then create. After that, showAsDropDown places the window under an anchor
 * and dissmiss closes it. The content view is measured once, at construction, so getHeight reports
 * its natural height before the window is ever shown.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 点击图片时弹出的菜单（重试/删除）
 */
public class CustomPopWindow {
    private final PopupWindow mPopupWindow;
    private final View mContentView;

    private CustomPopWindow(Context context, View contentView) {
        mContentView = contentView;
        // Measuring with UNSPECIFIED in both directions records the view's natural size, which is
        // what getHeight reads; without this step getMeasuredHeight would return 0 until layout.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The window sizes itself to its content and is focusable. With outside touch enabled, a
        // tap outside the window dismisses it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Returns this so the call can be chained directly after create().
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /** 内容的测量高度 */
    public int getHeight() {
        return mContentView.getMeasuredHeight();
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mView;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        /**
         * setView must be called first, because the constructor measures the view at once and a
         * null view throws NullPointerException here.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(mContext, mView);
        }
    }
}
