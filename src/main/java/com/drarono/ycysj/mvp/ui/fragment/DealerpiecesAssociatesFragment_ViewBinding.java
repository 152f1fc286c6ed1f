/*
 * Binds this fragment's list and its no-data panel (image, text and container) to the fragment's
 * fields with Butter Knife, and clears them on unbind. The constructor must finish before unbind,
 * and unbind may run only once.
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

public class DealerpiecesAssociatesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
   */
  private DealerpiecesAssociatesFragment target;

  /**
   * Runs on the UI thread. Each of the four ids must exist under source with the stated class, or
   * the lookup throws and names the field.
   */
  @UiThread
  public DealerpiecesAssociatesFragment_ViewBinding(DealerpiecesAssociatesFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerpiecesAssociatesFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields in the same order they were bound.
    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
