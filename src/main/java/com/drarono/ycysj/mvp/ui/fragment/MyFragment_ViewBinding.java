/*
 * Wires MyFragment's layout views into the fragment's fields and sends clicks on three of them to
 * its onViewClicked, then undoes both in unbind. The constructor looks up each id in the source
 * hierarchy and casts it to the field's declared type; the butterknife Utils helpers throw if a
 * required view is absent or has another type, so binding fails at once rather than leaving a null
 * field. The three clickable views are also held in private fields here, because unbind nulls the
 * target's fields before it detaches their listeners. A binding can be unbound only once.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MyFragment target;

  /**
   * Raw references to the views that carry click listeners, so unbind can still reach them after
   * the target's matching fields are cleared.
   */
  private View ivIconView;

  private View rlSettingView;

  private View rlMerchantView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    View view;
    // Looked up as a plain View first because the same view serves as a field and as a listener
    // host; the description string names both uses so a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view to the same onViewClicked, so the fragment has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rlIcon, "field 'rlIcon'", RelativeLayout.class);
    target.ivAttribution = Utils.findRequiredViewAsType(source, R.id.ivAttribution, "field 'ivAttribution'", ImageView.class);
    target.tvAttributionRight = Utils.findRequiredViewAsType(source, R.id.tvAttributionRight, "field 'tvAttributionRight'", TextView.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.ivRole, "field 'ivRole'", ImageView.class);
    // Bound as a TextView despite the field's name; the layout view under this id must be a
    // TextView or the cast throws.
    target.ivRoleRight = Utils.findRequiredViewAsType(source, R.id.ivRoleRight, "field 'ivRoleRight'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlSetting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rlSetting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.ivMerchant, "field 'ivMerchant'", ImageView.class);
    target.ivMerchantRight = Utils.findRequiredViewAsType(source, R.id.ivMerchantRight, "field 'ivMerchantRight'", TextView.class);
    target.imgo = Utils.findRequiredViewAsType(source, R.id.imgo, "field 'imgo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlMerchant, "field 'rlMerchant' and method 'onViewClicked'");
    target.rlMerchant = Utils.castView(view, R.id.rlMerchant, "field 'rlMerchant'", RelativeLayout.class);
    rlMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, so the owner must call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlIcon = null;
    target.ivAttribution = null;
    target.tvAttributionRight = null;
    target.ivRole = null;
    target.ivRoleRight = null;
    target.ivSetting = null;
    target.rlSetting = null;
    target.toolbarRight = null;
    target.ivMerchant = null;
    target.ivMerchantRight = null;
    target.imgo = null;
    target.rlMerchant = null;
    target.toolbarMytitle = null;
    target.mytoolbar = null;

    // The anonymous listeners capture the final target, so they are removed here; otherwise the
    // views would keep the fragment reachable after unbinding.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlMerchantView.setOnClickListener(null);
    rlMerchantView = null;
  }
}
