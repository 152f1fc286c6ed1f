/*
 * Binds this fragment's single RecyclerView field with Butter Knife and clears it again on unbind,
 * which may be called only once.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class DealerpiecesBuyCarFragment_ViewBinding implements Unbinder {
  private DealerpiecesBuyCarFragment target;

  @UiThread
  public DealerpiecesBuyCarFragment_ViewBinding(DealerpiecesBuyCarFragment target, View source) {
    this.target = target;

    // Required lookup: it throws if rvList is absent under source or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerpiecesBuyCarFragment target = this.target;
    // The target is nulled right after this check, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
