/*
 * Looks up the views of a ShowMediaActivity's layout by resource id, stores each one, cast to its
 * declared widget type, in the matching field of that activity, and clears those fields again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * constructor accepts any root view. Both constructors are meant to run on the UI thread. The
 * instance holds its target only until unbind is called, and unbind succeeds only once.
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

public class ShowMediaActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ShowMediaActivity target;

  @UiThread
  public ShowMediaActivity_ViewBinding(ShowMediaActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole window, toolbar
    // and content alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowMediaActivity_ViewBinding(ShowMediaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name goes into that error. A layout that drops any of these twenty ids
    // therefore fails here rather than later with a null field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTag, "field 'tvSelectTag'", TextView.class);
    target.rlSelectTag = Utils.findRequiredViewAsType(source, R.id.rlSelectTag, "field 'rlSelectTag'", RelativeLayout.class);
    target.rlDeletTag = Utils.findRequiredViewAsType(source, R.id.rlDeletTag, "field 'rlDeletTag'", RelativeLayout.class);
    target.rlCancleTag = Utils.findRequiredViewAsType(source, R.id.rlCancleTag, "field 'rlCancleTag'", RelativeLayout.class);
    target.rlSelectTagUp = Utils.findRequiredViewAsType(source, R.id.rlSelectTagUp, "field 'rlSelectTagUp'", RelativeLayout.class);
    target.includeTag = Utils.findRequiredViewAsType(source, R.id.include_tag, "field 'includeTag'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvFanSelect = Utils.findRequiredViewAsType(source, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMediaActivity target = this.target;
    // Makes unbind one-shot: the first call nulls target just below, so a repeated call reaches
    // this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views so they can be collected
    // with the old layout; any code that reads these fields after unbind gets null.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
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
  }
}
