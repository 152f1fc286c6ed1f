/*
 * Binds the single title TextView found under a source view to
 * WactermarkDetailActivity.toolbarMytitle, and unbind clears it. The one-argument constructor uses
 * the activity's decor view as the source.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class WactermarkDetailActivity_ViewBinding implements Unbinder {
  private WactermarkDetailActivity target;

  @UiThread
  public WactermarkDetailActivity_ViewBinding(WactermarkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WactermarkDetailActivity_ViewBinding(WactermarkDetailActivity target, View source) {
    this.target = target;

    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WactermarkDetailActivity target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMytitle = null;
  }
}
