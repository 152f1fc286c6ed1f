/*
 * Connects ExcessBackActivity's annotated fields to views in a layout and routes tvStatu and
 * tvStatu1 clicks to onViewClicked. The constructor fills every field by id, looking under the
 * decor view unless another root is given. For the two clickable views it also keeps the view and
 * installs a debouncing listener. unbind reverses all of this exactly once: it clears the fields,
 * then detaches the listeners through the kept views, and a second call throws.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ExcessBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used there as the "already unbound" guard.
   */
  private ExcessBackActivity target;

  /**
   * Held separately from the activity's field so the listener can still be removed after unbind
   * has nulled that field.
   */
  private View viewTvStatu;

  private View viewTvStatu1;

  @UiThread
  public ExcessBackActivity_ViewBinding(ExcessBackActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcessBackActivity_ViewBinding(final ExcessBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class fails immediately, with the quoted field name in the
    // error, instead of leaving a null field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.cesalesman = Utils.findRequiredViewAsType(source, R.id.cesalesman, "field 'cesalesman'", ClearEditText.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cephone = Utils.findRequiredViewAsType(source, R.id.cephone, "field 'cephone'", ClearEditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.ceIdCard = Utils.findRequiredViewAsType(source, R.id.ceIdCard, "field 'ceIdCard'", ClearEditText.class);
    target.tvbairong = Utils.findRequiredViewAsType(source, R.id.tvbairong, "field 'tvbairong'", TextView.class);
    target.cebairong = Utils.findRequiredViewAsType(source, R.id.cebairong, "field 'cebairong'", TextView.class);
    target.rlIDNumberPhoto = Utils.findRequiredViewAsType(source, R.id.rlIDNumberPhoto, "field 'rlIDNumberPhoto'", RelativeLayout.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvCreditresults = Utils.findRequiredViewAsType(source, R.id.tvCreditresults, "field 'tvCreditresults'", TextView.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tvProductType, "field 'tvProductType'", TextView.class);
    target.tvnote = Utils.findRequiredViewAsType(source, R.id.tvnote, "field 'tvnote'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
    target.rlProductType = Utils.findRequiredViewAsType(source, R.id.rlProductType, "field 'rlProductType'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCreditreport = Utils.findRequiredViewAsType(source, R.id.tvCreditreport, "field 'tvCreditreport'", TextView.class);
    target.imgo = Utils.findRequiredViewAsType(source, R.id.imgo, "field 'imgo'", ImageView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    // Click-bound views are found untyped first, so the same view can be cast into the field,
    // remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tvStatu, "field 'tvStatu' and method 'onViewClicked'");
    target.tvStatu = Utils.castView(view, R.id.tvStatu, "field 'tvStatu'", TextView.class);
    viewTvStatu = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatu1, "field 'tvStatu1' and method 'onViewClicked'");
    target.tvStatu1 = Utils.castView(view, R.id.tvStatu1, "field 'tvStatu1'", TextView.class);
    viewTvStatu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining attached-amount views are plain lookups with no listeners.
    target.tvAttachmoney = Utils.findRequiredViewAsType(source, R.id.tvAttachmoney, "field 'tvAttachmoney'", TextView.class);
    target.tvAttachCreditresults = Utils.findRequiredViewAsType(source, R.id.tvAttachCreditresults, "field 'tvAttachCreditresults'", TextView.class);
    target.rlAttachSource = Utils.findRequiredViewAsType(source, R.id.rlAttachSource, "field 'rlAttachSource'", RelativeLayout.class);
    target.tvAttchProductType = Utils.findRequiredViewAsType(source, R.id.tvAttchProductType, "field 'tvAttchProductType'", TextView.class);
    target.tvAttchnote = Utils.findRequiredViewAsType(source, R.id.tvAttchnote, "field 'tvAttchnote'", TextView.class);
    target.ivAttchGo = Utils.findRequiredViewAsType(source, R.id.ivAttchGo, "field 'ivAttchGo'", ImageView.class);
    target.rlAttchProductType = Utils.findRequiredViewAsType(source, R.id.rlAttchProductType, "field 'rlAttchProductType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below still
    // reaches the activity while any later unbind call hits the guard.
    ExcessBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity from holding the old view tree after
    // unbinding.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvName = null;
    target.cesalesman = null;
    target.tvphone = null;
    target.cephone = null;
    target.tvIdCard = null;
    target.ceIdCard = null;
    target.tvbairong = null;
    target.cebairong = null;
    target.rlIDNumberPhoto = null;
    target.llCustomer = null;
    target.tvmoney = null;
    target.tvCreditresults = null;
    target.rlSource = null;
    target.tvProductType = null;
    target.tvnote = null;
    target.ivGo = null;
    target.rlProductType = null;
    target.tvPrice = null;
    target.tvCreditreport = null;
    target.imgo = null;
    target.rlPrice = null;
    target.llProductInfo = null;
    target.tvStatu = null;
    target.tvStatu1 = null;
    target.tvAttachmoney = null;
    target.tvAttachCreditresults = null;
    target.rlAttachSource = null;
    target.tvAttchProductType = null;
    target.tvAttchnote = null;
    target.ivAttchGo = null;
    target.rlAttchProductType = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // already set to null above.
    viewTvStatu.setOnClickListener(null);
    viewTvStatu = null;
    viewTvStatu1.setOnClickListener(null);
    viewTvStatu1 = null;
  }
}
