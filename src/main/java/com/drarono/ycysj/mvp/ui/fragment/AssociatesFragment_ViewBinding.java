/*
 * ButterKnife binding for AssociatesFragment: the constructor looks up four views in the inflated
 * fragment view and stores them in the fragment's fields, and unbind sets those fields back to
 * null. It must be built with the view already inflated and can be unbound only once.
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

public class AssociatesFragment_ViewBinding implements Unbinder {
  private AssociatesFragment target;

  @UiThread
  public AssociatesFragment_ViewBinding(AssociatesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatesFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views so they can be collected
    // once the view is gone.
    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
