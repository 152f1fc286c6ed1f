/*
 * Looks up the six EditText fields MianQianActivity declares by id under a root view, casts each
 * to EditText and assigns it to the matching field. unbind sets all six back to null, and it may
 * run only once for each binding, because the target reference is cleared on the first call.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MianQianActivity_ViewBinding implements Unbinder {
  private MianQianActivity target;

  @UiThread
  public MianQianActivity_ViewBinding(MianQianActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // been called on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianQianActivity_ViewBinding(MianQianActivity target, View source) {
    this.target = target;

    target.bankcode = Utils.findRequiredViewAsType(source, R.id.bankcode, "field 'bankcode'", EditText.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.businessType, "field 'businessType'", EditText.class);
    target.assureno = Utils.findRequiredViewAsType(source, R.id.assureno, "field 'assureno'", EditText.class);
    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", EditText.class);
    target.regfrom = Utils.findRequiredViewAsType(source, R.id.regfrom, "field 'regfrom'", EditText.class);
    target.esbUrl = Utils.findRequiredViewAsType(source, R.id.esbUrl, "field 'esbUrl'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MianQianActivity target = this.target;
    // The first unbind nulls target, so a second call throws here and does not touch the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcode = null;
    target.businessType = null;
    target.assureno = null;
    target.orderno = null;
    target.regfrom = null;
    target.esbUrl = null;
  }
}
