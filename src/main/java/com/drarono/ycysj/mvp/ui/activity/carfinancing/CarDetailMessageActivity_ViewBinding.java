/*
 * Binds the views of an inflated layout to fields of a CarDetailMessageActivity and routes clicks
 * on two of them to the activity's onViewClicked. The constructor looks up every required view by
 * id, casts it to the field's declared type and assigns it, failing at once if any id is absent or
 * of the wrong type. The two clickable views are also kept here so that unbind can detach their
 * listeners. The expected order is one construction followed by at most one unbind, because a
 * second unbind throws.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * The target reference is the only state that tells whether the bindings are still live: it is set
 * in the constructor and set to null by unbind.
 */
public class CarDetailMessageActivity_ViewBinding implements Unbinder {
  private CarDetailMessageActivity target;

  /**
   * Kept apart from target.llmoreimage because unbind nulls the activity's field before it removes
   * the listener, so it needs its own handle to the view.
   */
  private View llmoreimageView;

  /**
   * Kept for the same reason as llmoreimageView, so the save button's listener can still be
   * removed after target.btnSave is cleared.
   */
  private View btnSaveView;

  /**
   * Searches the whole window through its decor view, so it only finds the views once the activity
   * has set its content view; called earlier, the first required lookup throws.
   */
  @UiThread
  public CarDetailMessageActivity_ViewBinding(CarDetailMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailMessageActivity_ViewBinding(final CarDetailMessageActivity target,
      View source) {
    // Stored before any lookup so that unbind can always reach the same activity whose fields were
    // filled here.
    this.target = target;

    // One local is reused for both clickable views, because each needs the raw View for its
    // listener as well as the cast value for the field.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is not found under source, and a cast failure is reported with the same description, so a
    // layout change surfaces here rather than as a later NullPointerException.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvowner = Utils.findRequiredViewAsType(source, R.id.tvowner, "field 'tvowner'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceowner = Utils.findRequiredViewAsType(source, R.id.ceowner, "field 'ceowner'", TextView.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The cast target is the custom ClearEditText, so the layout must declare this id with that
    // widget or a subclass of it.
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.llmycompany = Utils.findRequiredViewAsType(source, R.id.llmycompany, "field 'llmycompany'", LinearLayout.class);
    target.companyID = Utils.findRequiredViewAsType(source, R.id.companyID, "field 'companyID'", TextView.class);
    target.rlcompany = Utils.findRequiredViewAsType(source, R.id.rlcompany, "field 'rlcompany'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.cemoney = Utils.findRequiredViewAsType(source, R.id.cemoney, "field 'cemoney'", ClearEditText.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvbusinesstype = Utils.findRequiredViewAsType(source, R.id.tvbusinesstype, "field 'tvbusinesstype'", TextView.class);
    target.ivfico4 = Utils.findRequiredViewAsType(source, R.id.ivfico4, "field 'ivfico4'", ImageView.class);
    target.llbusinesstype = Utils.findRequiredViewAsType(source, R.id.llbusinesstype, "field 'llbusinesstype'", LinearLayout.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.ivfico = Utils.findRequiredViewAsType(source, R.id.ivfico, "field 'ivfico'", ImageView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tvPhonePrice, "field 'tvPhonePrice'", TextView.class);
    target.cePhonePrice = Utils.findRequiredViewAsType(source, R.id.cePhonePrice, "field 'cePhonePrice'", ClearEditText.class);
    target.tvloanamount = Utils.findRequiredViewAsType(source, R.id.tvloanamount, "field 'tvloanamount'", TextView.class);
    target.celoanamount = Utils.findRequiredViewAsType(source, R.id.celoanamount, "field 'celoanamount'", ClearEditText.class);
    target.tvLoanperiods = Utils.findRequiredViewAsType(source, R.id.tvLoanperiods, "field 'tvLoanperiods'", TextView.class);
    target.ivfico2 = Utils.findRequiredViewAsType(source, R.id.ivfico2, "field 'ivfico2'", ImageView.class);
    target.llLoanperiods = Utils.findRequiredViewAsType(source, R.id.llLoanperiods, "field 'llLoanperiods'", LinearLayout.class);
    target.llphoneData = Utils.findRequiredViewAsType(source, R.id.llphoneData, "field 'llphoneData'", LinearLayout.class);
    target.llalldata = Utils.findRequiredViewAsType(source, R.id.llalldata, "field 'llalldata'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);
    target.llcarData = Utils.findRequiredViewAsType(source, R.id.llcarData, "field 'llcarData'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.rlphoneno = Utils.findRequiredViewAsType(source, R.id.rlphoneno, "field 'rlphoneno'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    // The lookup and the cast are split so the same View object can be stored, cast into the field
    // and given a listener; the description names both the field and the method because either
    // depends on this id.
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method with the clicked View, so onViewClicked must
        // tell them apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Same split lookup as llmoreimage, giving the save button both a field and a listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This last lookup runs after both listeners are attached, so if it throws, those listeners
    // stay on views the binding object never returns.
    target.llbtsave = Utils.findRequiredViewAsType(source, R.id.llbtsave, "field 'llbtsave'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this method, otherwise the fields and listeners below
   * would not be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailMessageActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, using the local copy, so the bindings count as released even
    // though the field writes follow.
    this.target = null;

    // After these writes, activity code that runs after unbind sees null in every bound field and
    // must check before use.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvowner = null;
    target.llIDNumber = null;
    target.ceowner = null;
    target.llarea = null;
    target.tvName = null;
    target.ceName = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvcompany = null;
    target.llmycompany = null;
    target.companyID = null;
    target.rlcompany = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.cemoney = null;
    target.llend = null;
    target.tvbusinesstype = null;
    target.ivfico4 = null;
    target.llbusinesstype = null;
    target.tvBankSelect = null;
    target.ivfico = null;
    target.llBankSelect = null;
    target.tvPhonePrice = null;
    target.cePhonePrice = null;
    target.tvloanamount = null;
    target.celoanamount = null;
    target.tvLoanperiods = null;
    target.ivfico2 = null;
    target.llLoanperiods = null;
    target.llphoneData = null;
    target.llalldata = null;
    target.tvPrice = null;
    target.cePrice = null;
    target.llcarData = null;
    target.tvphone = null;
    target.cePhone = null;
    target.rlphoneno = null;
    target.rvList = null;
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.scrollView = null;
    target.btnSave = null;
    target.llbtsave = null;

    // Each anonymous listener captures the final target parameter, so removing it keeps the views
    // from holding a reference to the activity after unbind.
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
