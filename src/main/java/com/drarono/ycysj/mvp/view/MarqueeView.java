/*
 * Rebuilds its children from a list of strings, one single-line TextView per string, and flips
 * between them every 3000 ms when there are two or more. A click on a line reports that line's
 * index to the registered Callback.
 */
package com.drarono.ycysj.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 工作台公告：逐条滚动显示，点击回调当前条的位置
 */
public class MarqueeView extends ViewFlipper {
    private Callback mCallback;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startMarquee(List<String> notices) {
        // Clearing first makes each call replace the previous lines instead of appending to them.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // The lambda cannot capture the changing loop variable i, so each line keeps its own
            // final copy.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                // Read at click time, so a callback set after startMarquee still gets clicks; with
                // none set, clicks do nothing.
                if (mCallback != null) {
                    mCallback.event(position);
                }
            });
            addView(textView);
        }
        // With one line there is nothing to flip; with an empty list there are no children at all.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setCallBack(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void event(int position);
    }
}
