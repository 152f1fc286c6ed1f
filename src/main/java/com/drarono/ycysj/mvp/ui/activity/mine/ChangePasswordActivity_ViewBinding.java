/*
 * Binds ChangePasswordActivity's toolbar views, three password fields, three show-password
 * checkboxes and the confirm button to the layout, and sends clicks on the confirm button to the
 * activity's onViewClicked. The constructor resolves every id under one root view and throws if a
 * view is missing or has the wrong type. The button is also kept in view2131297839, so unbind can
 * detach its listener after nulling the activity's fields. unbind may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Holds the confirm button separately because unbind nulls the activity's field while the
   * listener still has to be removed from the view.
   */
  private View view2131297839;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ceNowPW = Utils.findRequiredViewAsType(source, R.id.ceNowPW, "field 'ceNowPW'", ClearEditText.class);
    target.ceNewPW = Utils.findRequiredViewAsType(source, R.id.ceNewPW, "field 'ceNewPW'", ClearEditText.class);
    target.ceNewPWAgain = Utils.findRequiredViewAsType(source, R.id.ceNewPWAgain, "field 'ceNewPWAgain'", ClearEditText.class);
    // The view is looked up as a plain View first, so one reference serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tvSureChangePW, "field 'tvSureChangePW' and method 'onViewClicked'");
    target.tvSureChangePW = Utils.castView(view, R.id.tvSureChangePW, "field 'tvSureChangePW'", TextView.class);
    view2131297839 = view;
    // The debouncing listener drops extra clicks that follow one just handled, so a quick double
    // tap produces one onViewClicked call and one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
    target.cbShowPassword1 = Utils.findRequiredViewAsType(source, R.id.cbShowPassword1, "field 'cbShowPassword1'", CheckBox.class);
    target.cbShowPassword2 = Utils.findRequiredViewAsType(source, R.id.cbShowPassword2, "field 'cbShowPassword2'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ceNowPW = null;
    target.ceNewPW = null;
    target.ceNewPWAgain = null;
    target.tvSureChangePW = null;
    target.cbShowPassword = null;
    target.cbShowPassword1 = null;
    target.cbShowPassword2 = null;

    // Removing the listener drops its hold on the activity through the captured target.
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
  }
}
