/*
 * Assigns a CheckPersonDetailActivity's toolbar parts, its rvList RecyclerView and its empty-state
 * image, text and container to the views with matching ids, and nulls them all on unbind. Each
 * lookup also casts to the listed class, so each field must be declared with that type or a
 * supertype.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CheckPersonDetailActivity_ViewBinding implements Unbinder {
  private CheckPersonDetailActivity target;

  @UiThread
  public CheckPersonDetailActivity_ViewBinding(CheckPersonDetailActivity target) {
    // Without a source view, the activity's decor view is searched, which covers every view in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPersonDetailActivity_ViewBinding(final CheckPersonDetailActivity target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or wrongly typed view throws, naming the field
    // from its description string.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPersonDetailActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
