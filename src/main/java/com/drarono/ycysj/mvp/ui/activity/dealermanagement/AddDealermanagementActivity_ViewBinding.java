/*
 * Connects AddDealermanagementActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching activity field, and wires five of them (toolbar_right, jzgAccount,
 * llStart, llmyimage and btnSave) to the activity's single onViewClicked method. Those five views
 * are also kept here so unbind can later detach their listeners. unbind reverses the work by
 * nulling every activity field and listener, and it may run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class AddDealermanagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddDealermanagementActivity target;

  /**
   * Holds the clickable toolbar_right view so unbind can clear its listener; the four fields below
   * do the same for jzgAccount, llStart, llmyimage and btnSave.
   */
  private View view2131297671;

  private View view2131296997;

  private View view2131297074;

  private View view2131297154;

  private View view2131296348;

  /**
   * Binds against the window's decor view, so any view in the activity's whole window can satisfy
   * the lookups.
   */
  @UiThread
  public AddDealermanagementActivity_ViewBinding(AddDealermanagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each one is required: a missing id or a view of another type
   * throws at once, leaving the fields assigned so far set and the rest unset.
   */
  @UiThread
  public AddDealermanagementActivity_ViewBinding(final AddDealermanagementActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for every view that both fills a field and gets a click listener.
    View view;
    // The string argument only names the field in the error message if the lookup fails.
    target.myback = Utils.findRequiredViewAsType(source, R.id.myback, "field 'myback'", ImageView.class);
    target.toolbarMyback = Utils.findRequiredViewAsType(source, R.id.toolbar_myback, "field 'toolbarMyback'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131297671 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
    // clicking after the previous one. That gate is shared by every debounced view, so
    // near-simultaneous taps on two of these views run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity can tell
        // the sources apart only by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.jzgSerch = Utils.findRequiredViewAsType(source, R.id.jzg_serch, "field 'jzgSerch'", ImageView.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.llIDNumber1 = Utils.findRequiredViewAsType(source, R.id.llIDNumber1, "field 'llIDNumber1'", LinearLayout.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.llIDNumber2 = Utils.findRequiredViewAsType(source, R.id.llIDNumber2, "field 'llIDNumber2'", LinearLayout.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvaccount = Utils.findRequiredViewAsType(source, R.id.tvaccount, "field 'tvaccount'", TextView.class);
    target.llaccount = Utils.findRequiredViewAsType(source, R.id.llaccount, "field 'llaccount'", LinearLayout.class);
    target.ceaccount = Utils.findRequiredViewAsType(source, R.id.ceaccount, "field 'ceaccount'", ClearEditText.class);
    // Second click target; same find, cast, store and listen sequence as toolbar_right.
    view = Utils.findRequiredView(source, R.id.jzg_account, "field 'jzgAccount' and method 'onViewClicked'");
    target.jzgAccount = Utils.castView(view, R.id.jzg_account, "field 'jzgAccount'", ImageView.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llIDNumber4, "field 'llIDNumber4'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The click is attached to the LinearLayout row itself, not to tvStart.
    view = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.llStart, "field 'llStart'", LinearLayout.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.llIDNumber5 = Utils.findRequiredViewAsType(source, R.id.llIDNumber5, "field 'llIDNumber5'", LinearLayout.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.llIDNumber3 = Utils.findRequiredViewAsType(source, R.id.llIDNumber3, "field 'llIDNumber3'", LinearLayout.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
    target.llmyimage = Utils.castView(view, R.id.llmyimage, "field 'llmyimage'", LinearLayout.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.ceperson = Utils.findRequiredViewAsType(source, R.id.ceperson, "field 'ceperson'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.cecompany = Utils.findRequiredViewAsType(source, R.id.cecompany, "field 'cecompany'", ClearEditText.class);
    target.tvcartype = Utils.findRequiredViewAsType(source, R.id.tvcartype, "field 'tvcartype'", TextView.class);
    target.cecartype = Utils.findRequiredViewAsType(source, R.id.cecartype, "field 'cecartype'", ClearEditText.class);
    target.tvlibrary = Utils.findRequiredViewAsType(source, R.id.tvlibrary, "field 'tvlibrary'", TextView.class);
    target.celibrary = Utils.findRequiredViewAsType(source, R.id.celibrary, "field 'celibrary'", ClearEditText.class);
    target.tvtotallibrary = Utils.findRequiredViewAsType(source, R.id.tvtotallibrary, "field 'tvtotallibrary'", TextView.class);
    target.cetotallibrary = Utils.findRequiredViewAsType(source, R.id.cetotallibrary, "field 'cetotallibrary'", ClearEditText.class);
    // btnSave shares onViewClicked with the other four targets rather than having a handler of its
    // own.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIDNumber1 = Utils.findRequiredViewAsType(source, R.id.tvIDNumber1, "field 'tvIDNumber1'", TextView.class);
    target.llIDNumber11 = Utils.findRequiredViewAsType(source, R.id.llIDNumber11, "field 'llIDNumber11'", LinearLayout.class);
    target.ceID1 = Utils.findRequiredViewAsType(source, R.id.ceID1, "field 'ceID1'", ClearEditText.class);
    target.llarea1 = Utils.findRequiredViewAsType(source, R.id.llarea1, "field 'llarea1'", RelativeLayout.class);
    // llsave is the last lookup; getting past it means every field above was found with the
    // expected type.
    target.llsave = Utils.findRequiredViewAsType(source, R.id.llsave, "field 'llsave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDealermanagementActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front; this is what marks the binding as spent for the check above.
    this.target = null;

    // The local target still points at the activity, so its fields can be nulled after this.target
    // is gone.
    target.myback = null;
    target.toolbarMyback = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.reasonMytext = null;
    target.reasonText = null;
    target.tvName = null;
    target.llname = null;
    target.ceName = null;
    target.jzgSerch = null;
    target.tvIDNumber = null;
    target.llIDNumber = null;
    target.ceID = null;
    target.llarea = null;
    target.tvArea = null;
    target.llIDNumber1 = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.llIDNumber2 = null;
    target.ceIssuing = null;
    target.tvaccount = null;
    target.llaccount = null;
    target.ceaccount = null;
    target.jzgAccount = null;
    target.llIDNumber4 = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvphone = null;
    target.llIDNumber5 = null;
    target.cePhone = null;
    target.tvBankCard = null;
    target.llIDNumber3 = null;
    target.ceBankCard = null;
    target.tvmyimage = null;
    target.llmyimage = null;
    target.tvperson = null;
    target.ceperson = null;
    target.tvcompany = null;
    target.cecompany = null;
    target.tvcartype = null;
    target.cecartype = null;
    target.tvlibrary = null;
    target.celibrary = null;
    target.tvtotallibrary = null;
    target.cetotallibrary = null;
    target.btnSave = null;
    target.tvIDNumber1 = null;
    target.llIDNumber11 = null;
    target.ceID1 = null;
    target.llarea1 = null;
    target.llsave = null;

    // Each stored view has its listener removed and is then dropped, so no debounced callback can
    // reach the activity after unbinding.
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
