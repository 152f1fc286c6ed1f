/*
 * ButterKnife binding for UrlActivity: it assigns the URL input, the setting text, a
 * SwipeMenuRecyclerView list and the four toolbar views to the activity's fields, and sets them
 * back to null in unbind. No click listeners are bound here, so unbind has only fields to clear.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.drarono.ycysj.R;

public class UrlActivity_ViewBinding implements Unbinder {
  private UrlActivity target;

  @UiThread
  public UrlActivity_ViewBinding(UrlActivity target) {
    // Without an explicit source view, the lookups search the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlActivity_ViewBinding(final UrlActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or a view of another class, throws an exception that names
    // the field.
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.etUrl, "field 'etUrl'", ClearEditText.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", SwipeMenuRecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlActivity target = this.target;
    // Clearing target before the fields makes unbind usable only once; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUrl = null;
    target.tvSetting = null;
    target.rvList = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
  }
}
