/*
 * Connects a CarSeriesListActivity's title text, empty-state layout and RecyclerView fields to the
 * views with those ids, and clears them again on unbind. The one-argument constructor searches the
 * activity's whole window. unbind may run only once, because it nulls target before clearing the
 * fields.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarSeriesListActivity_ViewBinding implements Unbinder {
  private CarSeriesListActivity target;

  @UiThread
  public CarSeriesListActivity_ViewBinding(CarSeriesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSeriesListActivity_ViewBinding(final CarSeriesListActivity target, View source) {
    this.target = target;

    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesListActivity target = this.target;
    // A second unbind finds target already null and throws here, so it never writes into an
    // activity whose bindings were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMytitle = null;
    target.vNoData = null;
    target.recyclerView = null;
  }
}
