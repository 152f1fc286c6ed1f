/*
 * Binds the CarFinancingActivity layout's views to its fields and wires the toolbar_right click to
 * onViewClicked, then undoes both. The constructor finds each view by id under the source view.
 * unbind nulls the six fields, removes the click listener and clears its own references, and it
 * may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CarFinancingActivity_ViewBinding implements Unbinder {
  private CarFinancingActivity target;

  /**
   * Held apart from the activity's field so that unbind can still remove the listener after that
   * field is nulled.
   */
  private View toolbarRightView;

  @UiThread
  public CarFinancingActivity_ViewBinding(CarFinancingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFinancingActivity_ViewBinding(final CarFinancingActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    View view;
    // Fetched as a plain View first because it serves both the toolbarRight field and the click
    // listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // on top of the activity's own one-second isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFinancingActivity target = this.target;
    // A second unbind throws; this.target is cleared next, so the rule holds even for this call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;

    // Removing the listener drops its captured reference to the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
