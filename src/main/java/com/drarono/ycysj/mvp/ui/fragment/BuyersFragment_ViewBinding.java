/*
 * ButterKnife binding for BuyersFragment that assigns the rvList view at construction and clears
 * it in unbind, which may run only once.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class BuyersFragment_ViewBinding implements Unbinder {
  private BuyersFragment target;

  @UiThread
  public BuyersFragment_ViewBinding(BuyersFragment target, View source) {
    this.target = target;

    // Throws if rvList is absent from the view or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyersFragment target = this.target;
    // Calling unbind again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
