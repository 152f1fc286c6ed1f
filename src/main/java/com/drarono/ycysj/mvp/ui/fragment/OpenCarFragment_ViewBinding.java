/*
 * Ties the many form views of OpenCarFragment to its fields and later releases them. The
 * constructor resolves thirty-seven views from the supplied root: thirteen TextView values, each
 * paired with a RelativeLayout row of the same suffix, plus eleven EditText inputs. unbind
 * reverses this by nulling the same thirty-seven fields in the same order, so the two lists must
 * be edited together. The binding has to be constructed before the fragment reads any of these
 * fields, and unbind can run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class OpenCarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the binding as already
   * released.
   */
  private OpenCarFragment target;

  /**
   * Must be called on the main thread; source is the root view whose descendants are searched, so
   * it has to contain every id listed below.
   */
  @UiThread
  public OpenCarFragment_ViewBinding(OpenCarFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first failure: if tv_position were missing from
    // source, IllegalStateException would surface from here after the first seventeen fields had
    // been written, and the remaining twenty would keep their previous values.
    target.tv_marital_status = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tv_marital_status'", TextView.class);
    target.rl_marital_status = Utils.findRequiredViewAsType(source, R.id.rl_marital_status, "field 'rl_marital_status'", RelativeLayout.class);
    target.tv_education_level = Utils.findRequiredViewAsType(source, R.id.tv_education_level, "field 'tv_education_level'", TextView.class);
    target.rl_education_level = Utils.findRequiredViewAsType(source, R.id.rl_education_level, "field 'rl_education_level'", RelativeLayout.class);
    target.tv_car_buy_status = Utils.findRequiredViewAsType(source, R.id.tv_car_buy_status, "field 'tv_car_buy_status'", TextView.class);
    target.rl_car_buy_status = Utils.findRequiredViewAsType(source, R.id.rl_car_buy_status, "field 'rl_car_buy_status'", RelativeLayout.class);
    target.tv_card_collection_method = Utils.findRequiredViewAsType(source, R.id.tv_card_collection_method, "field 'tv_card_collection_method'", TextView.class);
    target.rl_card_collection_method = Utils.findRequiredViewAsType(source, R.id.rl_card_collection_method, "field 'rl_card_collection_method'", RelativeLayout.class);
    target.tv_residential_status = Utils.findRequiredViewAsType(source, R.id.tv_residential_status, "field 'tv_residential_status'", TextView.class);
    target.rl_residential_status = Utils.findRequiredViewAsType(source, R.id.rl_residential_status, "field 'rl_residential_status'", RelativeLayout.class);
    target.tv_province_city = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tv_province_city'", TextView.class);
    target.rl_province_city = Utils.findRequiredViewAsType(source, R.id.rl_province_city, "field 'rl_province_city'", RelativeLayout.class);
    // The cet_ fields are bound as EditText, so the matching views in the layout must be EditText
    // or a subclass, or the type check throws.
    target.cet_address = Utils.findRequiredViewAsType(source, R.id.cet_address, "field 'cet_address'", EditText.class);
    target.cet_house_zip_code = Utils.findRequiredViewAsType(source, R.id.cet_house_zip_code, "field 'cet_house_zip_code'", EditText.class);
    target.tv_live_date = Utils.findRequiredViewAsType(source, R.id.tv_live_date, "field 'tv_live_date'", TextView.class);
    target.rl_live_date = Utils.findRequiredViewAsType(source, R.id.rl_live_date, "field 'rl_live_date'", RelativeLayout.class);
    target.cet_unit_name = Utils.findRequiredViewAsType(source, R.id.cet_unit_name, "field 'cet_unit_name'", EditText.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.rl_position = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rl_position'", RelativeLayout.class);
    target.tv_unit_date = Utils.findRequiredViewAsType(source, R.id.tv_unit_date, "field 'tv_unit_date'", TextView.class);
    target.rl_unit_date = Utils.findRequiredViewAsType(source, R.id.rl_unit_date, "field 'rl_unit_date'", RelativeLayout.class);
    target.cet_area_code = Utils.findRequiredViewAsType(source, R.id.cet_area_code, "field 'cet_area_code'", EditText.class);
    target.cet_unit_code = Utils.findRequiredViewAsType(source, R.id.cet_unit_code, "field 'cet_unit_code'", EditText.class);
    // Each quoted label only feeds the exception message, so a wrong label misleads debugging but
    // changes no behaviour.
    target.tv_unit_province_city = Utils.findRequiredViewAsType(source, R.id.tv_unit_province_city, "field 'tv_unit_province_city'", TextView.class);
    target.rl_unit_province_city = Utils.findRequiredViewAsType(source, R.id.rl_unit_province_city, "field 'rl_unit_province_city'", RelativeLayout.class);
    target.cet_unit_address = Utils.findRequiredViewAsType(source, R.id.cet_unit_address, "field 'cet_unit_address'", EditText.class);
    target.cet_zip_code = Utils.findRequiredViewAsType(source, R.id.cet_zip_code, "field 'cet_zip_code'", EditText.class);
    target.tv_unit_live_date = Utils.findRequiredViewAsType(source, R.id.tv_unit_live_date, "field 'tv_unit_live_date'", TextView.class);
    target.rl_unit_live_date = Utils.findRequiredViewAsType(source, R.id.rl_unit_live_date, "field 'rl_unit_live_date'", RelativeLayout.class);
    target.tv_career = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tv_career'", TextView.class);
    target.rl_career = Utils.findRequiredViewAsType(source, R.id.rl_career, "field 'rl_career'", RelativeLayout.class);
    target.cet_linkman_name = Utils.findRequiredViewAsType(source, R.id.cet_linkman_name, "field 'cet_linkman_name'", EditText.class);
    target.cet_linkman_phone = Utils.findRequiredViewAsType(source, R.id.cet_linkman_phone, "field 'cet_linkman_phone'", EditText.class);
    target.tv_user_relationship = Utils.findRequiredViewAsType(source, R.id.tv_user_relationship, "field 'tv_user_relationship'", TextView.class);
    target.rl_user_relationship = Utils.findRequiredViewAsType(source, R.id.rl_user_relationship, "field 'rl_user_relationship'", RelativeLayout.class);
    target.cet_user_relationship_phone = Utils.findRequiredViewAsType(source, R.id.cet_user_relationship_phone, "field 'cet_user_relationship_phone'", EditText.class);
    // The constructor returns with all thirty-seven fields assigned only if every id above
    // resolved.
    target.cet_user_relationship_area_code = Utils.findRequiredViewAsType(source, R.id.cet_user_relationship_area_code, "field 'cet_user_relationship_area_code'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version, since it is where these fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the check and the clearing act on a single read of the field.
    OpenCarFragment target = this.target;
    // On a second call target is already null, so this throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field loop so the binding no longer references the fragment and any
    // repeat call fails at the check above.
    this.target = null;

    // Releasing each view reference lets the old view hierarchy be freed while the fragment object
    // survives; fragment code that touches these fields afterwards without a new binding will hit
    // a NullPointerException.
    target.tv_marital_status = null;
    target.rl_marital_status = null;
    target.tv_education_level = null;
    target.rl_education_level = null;
    target.tv_car_buy_status = null;
    target.rl_car_buy_status = null;
    target.tv_card_collection_method = null;
    target.rl_card_collection_method = null;
    target.tv_residential_status = null;
    target.rl_residential_status = null;
    target.tv_province_city = null;
    target.rl_province_city = null;
    target.cet_address = null;
    target.cet_house_zip_code = null;
    target.tv_live_date = null;
    target.rl_live_date = null;
    target.cet_unit_name = null;
    target.tv_position = null;
    target.rl_position = null;
    target.tv_unit_date = null;
    target.rl_unit_date = null;
    target.cet_area_code = null;
    target.cet_unit_code = null;
    target.tv_unit_province_city = null;
    target.rl_unit_province_city = null;
    target.cet_unit_address = null;
    target.cet_zip_code = null;
    target.tv_unit_live_date = null;
    target.rl_unit_live_date = null;
    target.tv_career = null;
    target.rl_career = null;
    target.cet_linkman_name = null;
    target.cet_linkman_phone = null;
    target.tv_user_relationship = null;
    target.rl_user_relationship = null;
    target.cet_user_relationship_phone = null;
    // Matches the final lookup; a field bound in the constructor but left out of this list would
    // keep its view alive after unbind.
    target.cet_user_relationship_area_code = null;
  }
}
