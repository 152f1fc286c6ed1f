/*
 * Connects SecondCarEvaluationActivity's annotated fields to the views in its layout and later
 * releases them. The constructor looks up each field by id in the given root view, or in the
 * window's decor view for the one-argument form, and wires btnSave to onViewClicked. unbind
 * reverses this by nulling every field and removing the click listener. The target reference
 * records whether the views are bound: the constructor sets it and unbind clears it.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

public class SecondCarEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind relies on it to detect a second call.
   */
  private SecondCarEvaluationActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View btnSaveView;

  @UiThread
  public SecondCarEvaluationActivity_ViewBinding(SecondCarEvaluationActivity target) {
    // The one-argument form searches the whole window, so every bound id must be present there
    // once the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCarEvaluationActivity_ViewBinding(final SecondCarEvaluationActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the quoted field in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.rlsalephone = Utils.findRequiredViewAsType(source, R.id.rlsalephone, "field 'rlsalephone'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvcredit = Utils.findRequiredViewAsType(source, R.id.tvcredit, "field 'tvcredit'", TextView.class);
    target.cecredit = Utils.findRequiredViewAsType(source, R.id.cecredit, "field 'cecredit'", ClearEditText.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The field recyclerView is bound to the id recyclerView1, not to an id with the same name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    View view;
    // btnSave is fetched as a plain view first so that one reference can carry the listener and
    // also be kept in btnSaveView.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCarEvaluationActivity target = this.target;
    // A second unbind finds target already null and fails at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated unbind call is caught by the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.banner = null;
    target.tvName = null;
    target.ceName = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvend = null;
    target.llend = null;
    target.tvBankSelect = null;
    target.llBankSelect = null;
    target.tvphone = null;
    target.cePhone = null;
    target.rlsalephone = null;
    target.tvPrice = null;
    target.cePrice = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvcredit = null;
    target.cecredit = null;
    target.imageno = null;
    target.recyclerView = null;
    target.btnSave = null;
    target.llbtn = null;

    // Removing the listener drops its reference to the target, so the listener no longer holds the
    // activity once unbind returns.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
