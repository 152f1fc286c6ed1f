/*
 * Finds ShareWebActivity's title TextView and WebView by id, stores them in its fields, and clears
 * both on unbind. The one-argument constructor searches the whole decor view. A missing or wrongly
 * typed view throws during construction, and unbind may be called only once.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ShareWebActivity_ViewBinding implements Unbinder {
  private ShareWebActivity target;

  @UiThread
  public ShareWebActivity_ViewBinding(ShareWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWebActivity_ViewBinding(final ShareWebActivity target, View source) {
    this.target = target;

    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind throws.
    this.target = null;

    target.toolbarMytitle = null;
    target.webView = null;
  }
}
