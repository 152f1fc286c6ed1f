/*
 * Attaches six views of a DealermanagementActivity, found by resource id, to its fields and later
 * clears them. The constructor does every lookup at once against a source view, by default the
 * window's decor view; unbind nulls the same fields and may succeed only once.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class DealermanagementActivity_ViewBinding implements Unbinder {
  private DealermanagementActivity target;

  @UiThread
  public DealermanagementActivity_ViewBinding(DealermanagementActivity target) {
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealermanagementActivity_ViewBinding(DealermanagementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted name
    // labels that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealermanagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the check above.
    this.target = null;

    // Lets the views be released while the activity object lives on.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
  }
}
