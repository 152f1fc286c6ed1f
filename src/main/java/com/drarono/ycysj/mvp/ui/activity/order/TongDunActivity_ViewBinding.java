/*
 * Binds and releases the view fields of TongDunActivity. The constructors look up each field's
 * view by resource id under a root view, checking the type of each one. unbind nulls every field
 * again and may run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.drarono.ycysj.R;

public class TongDunActivity_ViewBinding implements Unbinder {
  private TongDunActivity target;

  @UiThread
  public TongDunActivity_ViewBinding(TongDunActivity target) {
    // With no root given, lookups start from the activity window's decor view, so they cover the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongDunActivity_ViewBinding(TongDunActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists under the root, or when the
    // view is not a RelativeLayout. The quoted field name goes into the error message. The same
    // holds for each lookup below.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerViewFinal.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongDunActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before nulling the fields, so this binding holds no reference to
    // the activity afterward.
    this.target = null;

    // Nulling every bound field lets the views be collected along with the layout, even while the
    // activity object is still referenced.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.rvList = null;
    target.btnSave = null;
    target.llbtn = null;
  }
}
