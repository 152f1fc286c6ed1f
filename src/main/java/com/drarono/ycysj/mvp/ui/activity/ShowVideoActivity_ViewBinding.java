/*
 * Binds the views of the ShowVideoActivity layout to the activity's fields with ButterKnife, and
 * later clears them. Construction looks up each listed id under a source view, casts it to the
 * field's widget type and stores it on the activity. unbind nulls the same fields and drops the
 * activity reference. A binding object must be constructed before unbind is called, and unbind can
 * succeed only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ShowVideoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. It is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private ShowVideoActivity target;

  @UiThread
  public ShowVideoActivity_ViewBinding(ShowVideoActivity target) {
    // The window's decor view is used as the source, so the lookups search the whole activity view
    // tree, including the toolbar and any included layouts.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowVideoActivity_ViewBinding(ShowVideoActivity target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing from the source, or the view has a different
    // type, ButterKnife throws an exception naming the quoted field. So the layout must contain
    // all of these ids with compatible view types.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTag, "field 'tvSelectTag'", TextView.class);
    target.rlSelectTag = Utils.findRequiredViewAsType(source, R.id.rlSelectTag, "field 'rlSelectTag'", RelativeLayout.class);
    target.rlDeletTag = Utils.findRequiredViewAsType(source, R.id.rlDeletTag, "field 'rlDeletTag'", RelativeLayout.class);
    target.rlCancleTag = Utils.findRequiredViewAsType(source, R.id.rlCancleTag, "field 'rlCancleTag'", RelativeLayout.class);
    target.rlSelectTagUp = Utils.findRequiredViewAsType(source, R.id.rlSelectTagUp, "field 'rlSelectTagUp'", RelativeLayout.class);
    // The view with id include_tag must be a LinearLayout or a subclass, otherwise the cast check
    // fails during binding.
    target.includeTag = Utils.findRequiredViewAsType(source, R.id.include_tag, "field 'includeTag'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvFanSelect = Utils.findRequiredViewAsType(source, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowVideoActivity target = this.target;
    // This guards against a double unbind: the second call finds the target already null and
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding object no longer holds the activity even
    // while the fields are being nulled.
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object outlives its
    // layout. Any code that reads these fields after unbind sees null.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.tvSelectTag = null;
    target.rlSelectTag = null;
    target.rlDeletTag = null;
    target.rlCancleTag = null;
    target.rlSelectTagUp = null;
    target.includeTag = null;
    target.recyclerView = null;
    target.tvAllSelect = null;
    target.tvFanSelect = null;
    target.tvDelete = null;
    target.rlDelet = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
