/*
 * ButterKnife binding for WebPublicActivity: it assigns the toolbar title and the WebView to the
 * activity's fields, and sets them to null in unbind. No click listeners are involved.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class WebPublicActivity_ViewBinding implements Unbinder {
  private WebPublicActivity target;

  @UiThread
  public WebPublicActivity_ViewBinding(WebPublicActivity target) {
    // With only the activity given, the views are searched in its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPublicActivity_ViewBinding(WebPublicActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws an exception that names the field.
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPublicActivity target = this.target;
    // Setting target to null first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMytitle = null;
    target.webView = null;
  }
}
