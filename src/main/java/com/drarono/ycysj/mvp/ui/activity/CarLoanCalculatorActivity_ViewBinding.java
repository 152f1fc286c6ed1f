/*
 * ButterKnife binding that finds the toolbar title view by id under a root view, by default the
 * window's decor view, and stores it in the activity's field. unbind clears the field, and a
 * second unbind throws.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarLoanCalculatorActivity_ViewBinding implements Unbinder {
  private CarLoanCalculatorActivity target;

  @UiThread
  public CarLoanCalculatorActivity_ViewBinding(CarLoanCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLoanCalculatorActivity_ViewBinding(CarLoanCalculatorActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLoanCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMytitle = null;
  }
}
