/*
 * Binds four view fields of CarInfoFinancinglistFragment to views found by id in a layout, and
 * clears them on unbind. The fragment calls ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarInfoFinancinglistFragment_ViewBinding implements Unbinder {
  private CarInfoFinancinglistFragment target;

  @UiThread
  public CarInfoFinancinglistFragment_ViewBinding(CarInfoFinancinglistFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws and leaves the
    // later fields unset.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoFinancinglistFragment target = this.target;
    // A second unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
