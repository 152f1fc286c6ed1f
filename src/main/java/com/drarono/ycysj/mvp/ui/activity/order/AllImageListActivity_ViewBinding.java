/*
 * Binds the toolbar, tab indicator and view pager of an AllImageListActivity layout onto its
 * fields, and clears them on unbind. The one-argument constructor searches from the window's decor
 * view, and the other searches from a given root. After unbind, the fields and the stored target
 * are null, and a second unbind throws.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class AllImageListActivity_ViewBinding implements Unbinder {
    private AllImageListActivity target;

    @UiThread
    public AllImageListActivity_ViewBinding(AllImageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllImageListActivity_ViewBinding(AllImageListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // field name identifies the field in that error.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
        target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllImageListActivity target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarMytitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.fragmentTabmainIndicator = null;
        target.fragmentTabmainViewPager = null;
    }
}
