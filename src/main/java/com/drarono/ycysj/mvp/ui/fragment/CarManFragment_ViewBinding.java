/*
 * Binds CarManFragment's rvList to the RecyclerView with id rvList in the given view when
 * constructed, failing if that view is missing, and clears the field on unbind.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarManFragment_ViewBinding implements Unbinder {
  private CarManFragment target;

  @UiThread
  public CarManFragment_ViewBinding(CarManFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManFragment target = this.target;
    // A second unbind throws here, because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
