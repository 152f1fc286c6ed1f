/*
 * ButterKnife binding for MainActivity: it assigns the bottom navigation bar and the ViewPager to
 * the activity's fields, and sets both to null in unbind. No listeners are attached here, so
 * unbind only has fields to clear. Both views are required, so the layout must contain both ids.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the activity's decor view as the search root, so the content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws an exception that names the field.
        target.bnveIconSelector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnveIconSelector'", BottomNavigationViewEx.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Nulling target before the fields means a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnveIconSelector = null;
        target.viewPager = null;
    }
}
