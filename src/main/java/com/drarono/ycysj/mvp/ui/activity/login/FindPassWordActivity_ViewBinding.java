/*
 * Binds each @BindView field of the password-reset activity to the view with the matching id, and
 * clears those fields on unbind. A binding object keeps its target until unbind, so one instance
 * unbinds only once.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

public class FindPassWordActivity_ViewBinding implements Unbinder {
  private FindPassWordActivity target;

  @UiThread
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field description goes into that error message; so every field is either bound to
    // a view of the right type or construction fails.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", ClearEditText.class);
    target.llytPhoneNumber = Utils.findRequiredViewAsType(source, R.id.llytPhoneNumber, "field 'llytPhoneNumber'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
    target.vSendSmsCode = Utils.findRequiredViewAsType(source, R.id.vSendSmsCode, "field 'vSendSmsCode'", CountDownView.class);
    target.llytSmsCode = Utils.findRequiredViewAsType(source, R.id.llytSmsCode, "field 'llytSmsCode'", LinearLayout.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", ClearEditText.class);
    target.llytNewPassword = Utils.findRequiredViewAsType(source, R.id.llytNewPassword, "field 'llytNewPassword'", LinearLayout.class);
    target.etNewPassword1 = Utils.findRequiredViewAsType(source, R.id.etNewPassword1, "field 'etNewPassword1'", ClearEditText.class);
    target.llytetNewPassword1 = Utils.findRequiredViewAsType(source, R.id.llytetNewPassword1, "field 'llytetNewPassword1'", LinearLayout.class);
    target.btnLogin1 = Utils.findRequiredViewAsType(source, R.id.btnLogin1, "field 'btnLogin1'", Button.class);
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
    target.cbShowPassword1 = Utils.findRequiredViewAsType(source, R.id.cbShowPassword1, "field 'cbShowPassword1'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassWordActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding no longer refers to the
    // activity.
    this.target = null;

    // Nulling every field drops the activity's references to its views; any code that touches
    // these fields after unbind will meet null.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.etPhoneNumber = null;
    target.llytPhoneNumber = null;
    target.etPassword = null;
    target.vSendSmsCode = null;
    target.llytSmsCode = null;
    target.etNewPassword = null;
    target.llytNewPassword = null;
    target.etNewPassword1 = null;
    target.llytetNewPassword1 = null;
    target.btnLogin1 = null;
    target.cbShowPassword = null;
    target.cbShowPassword1 = null;
  }
}
