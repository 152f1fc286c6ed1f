/*
 * Looks up the four views ICBCSignActivity uses by id under a root view, casts each to its
 * declared widget type and assigns it to the matching field. unbind clears those fields and may
 * run only once for each binding.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ICBCSignActivity_ViewBinding implements Unbinder {
  private ICBCSignActivity target;

  @UiThread
  public ICBCSignActivity_ViewBinding(ICBCSignActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout has to be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ICBCSignActivity_ViewBinding(ICBCSignActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTextView'", TextView.class);
    target.et_assurerNo = Utils.findRequiredViewAsType(source, R.id.et_assurerNo, "field 'et_assurerNo'", EditText.class);
    target.noEt = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'noEt'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ICBCSignActivity target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.et_assurerNo = null;
    target.noEt = null;
    target.iv = null;
  }
}
