/*
 * Connects the views of the remit detail screen to the fields of RemitDetailActivity, and later
 * lets them go again. A constructor looks up each view under a root view by its resource id, casts
 * it to the field's type and assigns it straight into the activity's field. unbind later sets
 * those same fields to null. Each lookup is a required one, so a missing id or a view of another
 * type stops binding with an exception whose message carries the quoted field description. unbind
 * can run once per binding; a second call throws.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class RemitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private RemitDetailActivity target;

  /**
   * Binds against the whole window, so every id below must be found somewhere in the activity's
   * decor view; the activity's layout has to be set before this runs, or the lookups fail.
   */
  @UiThread
  public RemitDetailActivity_ViewBinding(RemitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view: lookups search only under source, and target receives the results. Fields
   * are assigned in the listed order, so if one lookup throws, the fields before it are already
   * set and the rest keep their old values.
   */
  @UiThread
  public RemitDetailActivity_ViewBinding(RemitDetailActivity target, View source) {
    this.target = target;

    // Toolbar parts: the back area is a RelativeLayout, the title and the right-hand action are
    // TextViews, and the Toolbar itself is bound too.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    // From here the fields are bound in pairs, a numbered field followed by a named one, for
    // example tv1 then tv_name and tv2 then tv_card.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    // The loan period, bank rate and car type groups each bind a numbered TextView, a value
    // TextView, an ImageView and a RelativeLayout.
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_loan_period = Utils.findRequiredViewAsType(source, R.id.tv_loan_period, "field 'tv_loan_period'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.rl_loan_period = Utils.findRequiredViewAsType(source, R.id.rl_loan_period, "field 'rl_loan_period'", RelativeLayout.class);
    target.tv777 = Utils.findRequiredViewAsType(source, R.id.tv777, "field 'tv777'", TextView.class);
    target.tvBankRate = Utils.findRequiredViewAsType(source, R.id.tv_bank_rate, "field 'tvBankRate'", TextView.class);
    target.iv777 = Utils.findRequiredViewAsType(source, R.id.iv777, "field 'iv777'", ImageView.class);
    target.rlBankRate = Utils.findRequiredViewAsType(source, R.id.rl_bank_rate, "field 'rlBankRate'", RelativeLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.rl_car_type = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rl_car_type'", RelativeLayout.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    // et_car_price is cast to EditText, so the layout must hold an EditText or a subclass of it
    // under this id.
    target.et_car_price = Utils.findRequiredViewAsType(source, R.id.et_car_price, "field 'et_car_price'", EditText.class);
    target.tv99 = Utils.findRequiredViewAsType(source, R.id.tv99, "field 'tv99'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    // et_down_payment is cast only to TextView, so any TextView subclass in the layout passes, but
    // the field exposes only TextView methods.
    target.et_down_payment = Utils.findRequiredViewAsType(source, R.id.et_down_payment, "field 'et_down_payment'", TextView.class);
    target.tv1010 = Utils.findRequiredViewAsType(source, R.id.tv1010, "field 'tv1010'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv_down_payment_rate = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_rate, "field 'tv_down_payment_rate'", TextView.class);
    target.tv1111 = Utils.findRequiredViewAsType(source, R.id.tv1111, "field 'tv1111'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    // tv_loan is cast to EditText, unlike the other tv_ value fields.
    target.tv_loan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tv_loan'", EditText.class);
    target.tv1212 = Utils.findRequiredViewAsType(source, R.id.tv1212, "field 'tv1212'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.et_loan_rate = Utils.findRequiredViewAsType(source, R.id.et_loan_rate, "field 'et_loan_rate'", EditText.class);
    target.tv1313 = Utils.findRequiredViewAsType(source, R.id.tv1313, "field 'tv1313'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv1414 = Utils.findRequiredViewAsType(source, R.id.tv1414, "field 'tv1414'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv_motors = Utils.findRequiredViewAsType(source, R.id.tv_motors, "field 'tv_motors'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.et_motors_rebate = Utils.findRequiredViewAsType(source, R.id.et_motors_rebate, "field 'et_motors_rebate'", EditText.class);
    target.tv13131313 = Utils.findRequiredViewAsType(source, R.id.tv13131313, "field 'tv13131313'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", TextView.class);
    target.tv_motors_money = Utils.findRequiredViewAsType(source, R.id.tv_motors_money, "field 'tv_motors_money'", TextView.class);
    target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'tv19'", TextView.class);
    // The remittance bank, card and name value fields, each preceded by its numbered field tv19 to
    // tv21.
    target.tv_remit_bank = Utils.findRequiredViewAsType(source, R.id.tv_remit_bank, "field 'tv_remit_bank'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv20'", TextView.class);
    target.tv_remit_card = Utils.findRequiredViewAsType(source, R.id.tv_remit_card, "field 'tv_remit_card'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv_remit_name = Utils.findRequiredViewAsType(source, R.id.tv_remit_name, "field 'tv_remit_name'", TextView.class);
    // Last lookup; once it returns, every field listed above has been assigned.
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  /**
   * A subclass that overrides unbind has to call this one, so that the activity's fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching the views, so a second call sees null and throws
    // instead of clearing the fields again.
    RemitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null exactly the fields the constructor assigned, so afterwards the activity holds
    // no view reference from this binding.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.reasonText = null;
    target.tv1 = null;
    target.tv_name = null;
    target.tv2 = null;
    target.tv_card = null;
    target.tv3 = null;
    target.tv_phone = null;
    target.tv4 = null;
    target.tv_type = null;
    target.tv6 = null;
    target.tv_bank_name = null;
    target.tv7 = null;
    target.tv_loan_period = null;
    target.iv7 = null;
    target.rl_loan_period = null;
    target.tv777 = null;
    target.tvBankRate = null;
    target.iv777 = null;
    target.rlBankRate = null;
    target.tv8 = null;
    target.tv_car_type = null;
    target.iv8 = null;
    target.rl_car_type = null;
    target.tv9 = null;
    target.et_car_price = null;
    target.tv99 = null;
    target.tv10 = null;
    target.et_down_payment = null;
    target.tv1010 = null;
    target.tv11 = null;
    target.tv_down_payment_rate = null;
    target.tv1111 = null;
    target.tv12 = null;
    target.tv_loan = null;
    target.tv1212 = null;
    target.tv13 = null;
    target.et_loan_rate = null;
    target.tv1313 = null;
    target.tv14 = null;
    target.tv_total = null;
    target.tv1414 = null;
    target.tv15 = null;
    target.tv_motors = null;
    target.tv17 = null;
    target.et_motors_rebate = null;
    target.tv13131313 = null;
    target.tv18 = null;
    target.tv_motors_money = null;
    target.tv19 = null;
    target.tv_remit_bank = null;
    target.tv20 = null;
    target.tv_remit_card = null;
    target.tv21 = null;
    target.tv_remit_name = null;
    target.tv_submit = null;
  }
}
