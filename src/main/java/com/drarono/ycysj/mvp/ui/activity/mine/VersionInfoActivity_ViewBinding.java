/*
 * ButterKnife binding for VersionInfoActivity: it assigns the toolbar title and the remark text
 * view to the activity's fields, and clears them in unbind. No listeners are attached.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class VersionInfoActivity_ViewBinding implements Unbinder {
  private VersionInfoActivity target;

  @UiThread
  public VersionInfoActivity_ViewBinding(VersionInfoActivity target) {
    // Looks the views up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionInfoActivity_ViewBinding(VersionInfoActivity target, View source) {
    this.target = target;

    // Both ids are required; either one missing throws with the field name.
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionInfoActivity target = this.target;
    // Clearing target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMytitle = null;
    target.tvRemark = null;
  }
}
