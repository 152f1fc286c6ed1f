/*
 * Connects the fields of MyassessmentListActivity to its layout views and wires the toolbar right
 * button to onViewClicked. The constructor looks up each required view by id under the source
 * view. unbind nulls the six view fields and removes the click listener. unbind works only once,
 * because a null target marks a finished binding.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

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

public class MyassessmentListActivity_ViewBinding implements Unbinder {
  private MyassessmentListActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the clicked view and detach its
   * listener.
   */
  private View toolbarRightView;

  @UiThread
  public MyassessmentListActivity_ViewBinding(MyassessmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyassessmentListActivity_ViewBinding(final MyassessmentListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // Looked up as a plain View first so the same instance receives both the typed field and the
    // listener; the message names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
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
    MyassessmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;

    // Removing the listener stops the view from calling back into the released activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
