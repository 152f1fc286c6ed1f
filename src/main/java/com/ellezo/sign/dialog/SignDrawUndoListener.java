/*
 * Undo handler for SignDrawDialog: it calls clear() on the DrawingView at the pager's current
 * index. That index matches because show() adds pages and drawing views in the same order.
 */
package com.ellezo.sign.dialog;

import android.view.View;

import com.ellezo.sign.view.DrawingView;
import com.ellezo.sign.view.NoScrollViewPager;

final class SignDrawUndoListener implements View.OnClickListener {
    final SignDrawDialog owner;
    final NoScrollViewPager viewpager;

    SignDrawUndoListener(SignDrawDialog signDrawDialog, NoScrollViewPager noScrollViewPager) {
        this.owner = signDrawDialog;
        this.viewpager = noScrollViewPager;
    }

    @Override
    public void onClick(View view) {
        this.owner.drawingViews.get(this.viewpager.getCurrentItem()).clear();
    }
}
