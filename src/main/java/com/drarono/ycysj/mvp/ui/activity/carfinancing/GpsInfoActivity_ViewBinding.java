/*
 * Binds nineteen views of a GpsInfoActivity by id and sets each field back to null on unbind. They
 * are the four toolbar views, iv1, tvSave, iv4, tv1 to tv4, four rl containers and four value
 * views. Lookups run in the listed order, so the first absent or wrongly typed view is the one
 * reported. unbind is allowed once; a second call throws.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class GpsInfoActivity_ViewBinding implements Unbinder {
  private GpsInfoActivity target;

  @UiThread
  public GpsInfoActivity_ViewBinding(GpsInfoActivity target) {
    // Uses the activity's decor view as the search root, so every view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsInfoActivity_ViewBinding(final GpsInfoActivity target, View source) {
    this.target = target;

    // The toolbar views come first. Each call casts to the given class and throws, naming the
    // field, if the id is absent.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // iv1, tvSave, iv4 and tv1 are bound by id only. No click listener is attached to tvSave here.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Each rl container is bound as a RelativeLayout, interleaved with tv2 to tv4 as written.
    target.rlGpsCompany = Utils.findRequiredViewAsType(source, R.id.rl_gps_company, "field 'rlGpsCompany'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rlGpsLocation = Utils.findRequiredViewAsType(source, R.id.rl_gps_location, "field 'rlGpsLocation'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rlGpsNum = Utils.findRequiredViewAsType(source, R.id.rl_gps_num, "field 'rlGpsNum'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.rlAddTime = Utils.findRequiredViewAsType(source, R.id.rl_add_time, "field 'rlAddTime'", RelativeLayout.class);
    target.tvGpsCompany = Utils.findRequiredViewAsType(source, R.id.tv_gps_company, "field 'tvGpsCompany'", TextView.class);
    // tvGpsLocation and tvGpsNum are cast to EditText, while tvGpsCompany and tvAddTime stay
    // TextView. The activity must therefore declare these two as EditText or a supertype, or
    // binding fails.
    target.tvGpsLocation = Utils.findRequiredViewAsType(source, R.id.tv_gps_location, "field 'tvGpsLocation'", EditText.class);
    target.tvGpsNum = Utils.findRequiredViewAsType(source, R.id.tv_gps_num, "field 'tvGpsNum'", EditText.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before it touches any field.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.iv1 = null;
    target.tvSave = null;
    target.iv4 = null;
    target.tv1 = null;
    target.rlGpsCompany = null;
    target.tv2 = null;
    target.rlGpsLocation = null;
    target.tv3 = null;
    target.rlGpsNum = null;
    target.tv4 = null;
    target.rlAddTime = null;
    target.tvGpsCompany = null;
    target.tvGpsLocation = null;
    target.tvGpsNum = null;
    target.tvAddTime = null;
  }
}
