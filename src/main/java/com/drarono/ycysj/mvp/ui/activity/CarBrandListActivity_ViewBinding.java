/*
 * Connects CarBrandListActivity's five view fields to views in its layout, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and unbind may run
 * only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.SideBar;

public class CarBrandListActivity_ViewBinding implements Unbinder {
  private CarBrandListActivity target;

  @UiThread
  public CarBrandListActivity_ViewBinding(CarBrandListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBrandListActivity_ViewBinding(CarBrandListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type. Layout ids and field types must therefore stay in step.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_Data, "field 'rlData'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandListActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.sideBar = null;
    target.vNoData = null;
    target.rlData = null;
    target.toolbarMytitle = null;
  }
}
