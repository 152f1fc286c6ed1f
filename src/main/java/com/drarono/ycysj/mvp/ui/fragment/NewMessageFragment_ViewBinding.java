/*
 * Binds the tab layout, the view pager and the allread text view of NewMessageFragment's layout to
 * its fields, and routes clicks on allread to the fragment's onViewClicked. unbind nulls the three
 * fields, removes the click listener and throws if the binding was already cleared.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.ycysj.R;

public class NewMessageFragment_ViewBinding implements Unbinder {
  private NewMessageFragment target;

  /**
   * Kept apart from the target's allread field so unbind can still remove the listener after that
   * field is nulled.
   */
  private View allreadView;

  @UiThread
  public NewMessageFragment_ViewBinding(final NewMessageFragment target, View source) {
    this.target = target;

    target.tl3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl3'", SlidingTabLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp2'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.allread, "field 'allread' and method 'onViewClicked'");
    target.allread = Utils.castView(view, R.id.allread, "field 'allread'", TextView.class);
    allreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here, because this onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl3 = null;
    target.vp2 = null;
    target.allread = null;

    allreadView.setOnClickListener(null);
    allreadView = null;
  }
}
