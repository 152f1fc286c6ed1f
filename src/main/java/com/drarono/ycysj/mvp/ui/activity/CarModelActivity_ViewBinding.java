/*
 * ButterKnife binding that finds the title, the no-data container and the RecyclerView by id under
 * a root view, by default the window's decor view, and stores them in the activity's fields.
 * unbind clears the fields and drops the target, so a second unbind throws.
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

public class CarModelActivity_ViewBinding implements Unbinder {
  private CarModelActivity target;

  @UiThread
  public CarModelActivity_ViewBinding(CarModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelActivity_ViewBinding(final CarModelActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMytitle = null;
    target.vNoData = null;
    target.recyclerView = null;
  }
}
