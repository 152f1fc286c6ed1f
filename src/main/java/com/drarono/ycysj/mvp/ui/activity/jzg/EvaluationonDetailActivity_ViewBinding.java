/*
 * Connects the views of the evaluation detail screen to fields on the activity and sends clicks on
 * two of them to the activity's onViewClicked method. The constructor looks up each view by id in
 * the given root view, checks its type and stores it on the target; llrecord and btnSave also get
 * a click listener. unbind reverses this: it nulls every view field, removes the two listeners and
 * can run only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.youth.banner.Banner;

public class EvaluationonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which marks this binding as
   * cleared.
   */
  private EvaluationonDetailActivity target;

  /**
   * The llrecord view is kept here, apart from the target's field, so that unbind can remove its
   * click listener after the target's fields have been nulled.
   */
  private View llrecordView;

  /**
   * The btnSave view is kept for the same reason as llrecordView: unbind needs it to remove the
   * click listener.
   */
  private View btnSaveView;

  /**
   * Binds against the whole activity window, so every id below must exist somewhere in the content
   * the activity has already set.
   */
  @UiThread
  public EvaluationonDetailActivity_ViewBinding(EvaluationonDetailActivity target) {
    // The decor view is the root of the window, so lookups reach the toolbar and the content
    // layout alike; call this only after the layout has been set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, such as an inflated layout. Each required lookup throws
   * IllegalStateException, naming the field in its message, if the id is missing or the view has
   * the wrong class, so a layout change that drops or retypes one of these views fails here at
   * startup.
   */
  @UiThread
  public EvaluationonDetailActivity_ViewBinding(final EvaluationonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvIDNumbertime = Utils.findRequiredViewAsType(source, R.id.tvIDNumbertime, "field 'tvIDNumbertime'", TextView.class);
    target.ceIDtime = Utils.findRequiredViewAsType(source, R.id.ceIDtime, "field 'ceIDtime'", ClearEditText.class);
    target.tvIDNumberendtime = Utils.findRequiredViewAsType(source, R.id.tvIDNumberendtime, "field 'tvIDNumberendtime'", TextView.class);
    target.ceIDendtime = Utils.findRequiredViewAsType(source, R.id.ceIDendtime, "field 'ceIDendtime'", ClearEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvrecord = Utils.findRequiredViewAsType(source, R.id.tvrecord, "field 'tvrecord'", TextView.class);
    // Found once and used for two things, the field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.llrecord, "field 'llrecord' and method 'onViewClicked'");
    target.llrecord = Utils.castView(view, R.id.llrecord, "field 'llrecord'", LinearLayout.class);
    llrecordView = view;
    // The debouncing listener drops further clicks that arrive before the one being handled has
    // finished, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the clicked view on; btnSave sends its clicks to this same method.
        target.onViewClicked(p0);
      }
    });
    target.tvrecorddetail = Utils.findRequiredViewAsType(source, R.id.tvrecorddetail, "field 'tvrecorddetail'", TextView.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.cecompany = Utils.findRequiredViewAsType(source, R.id.cecompany, "field 'cecompany'", ClearEditText.class);
    target.tvcartype = Utils.findRequiredViewAsType(source, R.id.tvcartype, "field 'tvcartype'", TextView.class);
    target.cecartype = Utils.findRequiredViewAsType(source, R.id.cecartype, "field 'cecartype'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.ivfico = Utils.findRequiredViewAsType(source, R.id.ivfico, "field 'ivfico'", ImageView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.rlsalephone = Utils.findRequiredViewAsType(source, R.id.rlsalephone, "field 'rlsalephone'", RelativeLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.llCarType, "field 'llCarType'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvcredit = Utils.findRequiredViewAsType(source, R.id.tvcredit, "field 'tvcredit'", TextView.class);
    target.cecredit = Utils.findRequiredViewAsType(source, R.id.cecredit, "field 'cecredit'", ClearEditText.class);
    target.tvmyIssuing = Utils.findRequiredViewAsType(source, R.id.tvmyIssuing, "field 'tvmyIssuing'", TextView.class);
    target.cemyIssuing = Utils.findRequiredViewAsType(source, R.id.cemyIssuing, "field 'cemyIssuing'", ClearEditText.class);
    target.tvcarbandno = Utils.findRequiredViewAsType(source, R.id.tvcarbandno, "field 'tvcarbandno'", TextView.class);
    target.cecarbandno = Utils.findRequiredViewAsType(source, R.id.cecarbandno, "field 'cecarbandno'", ClearEditText.class);
    target.tvused = Utils.findRequiredViewAsType(source, R.id.tvused, "field 'tvused'", TextView.class);
    target.ceused = Utils.findRequiredViewAsType(source, R.id.ceused, "field 'ceused'", ClearEditText.class);
    target.tvcolor = Utils.findRequiredViewAsType(source, R.id.tvcolor, "field 'tvcolor'", TextView.class);
    target.tvmyvin = Utils.findRequiredViewAsType(source, R.id.tvmyvin, "field 'tvmyvin'", TextView.class);
    target.cemyvin = Utils.findRequiredViewAsType(source, R.id.cemyvin, "field 'cemyvin'", ClearEditText.class);
    target.tvcarband = Utils.findRequiredViewAsType(source, R.id.tvcarband, "field 'tvcarband'", TextView.class);
    target.cecarband = Utils.findRequiredViewAsType(source, R.id.cecarband, "field 'cecarband'", ClearEditText.class);
    target.tvsaleman = Utils.findRequiredViewAsType(source, R.id.tvsaleman, "field 'tvsaleman'", TextView.class);
    target.cesaleman = Utils.findRequiredViewAsType(source, R.id.cesaleman, "field 'cesaleman'", ClearEditText.class);
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The field name and the layout id differ here (recyclerView1), so renaming the id in the
    // layout must be matched on this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    // Same pattern as llrecord: find the view, cast it for the field, keep a copy for unbind, then
    // attach the debounced click listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this when the activity's views go away, so the activity stops holding them; the subclass
   * contract requires overriders to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluationonDetailActivity target = this.target;
    // A second call lands here because target was nulled by the first, so double unbinding is
    // reported, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind still counts as done.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.banner = null;
    target.tvIDNumbertime = null;
    target.ceIDtime = null;
    target.tvIDNumberendtime = null;
    target.ceIDendtime = null;
    target.tvName = null;
    target.ceName = null;
    target.tvrecord = null;
    target.llrecord = null;
    target.tvrecorddetail = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvcompany = null;
    target.cecompany = null;
    target.tvcartype = null;
    target.cecartype = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvend = null;
    target.llend = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvBankSelect = null;
    target.ivfico = null;
    target.llBankSelect = null;
    target.tvphone = null;
    target.cePhone = null;
    target.rlsalephone = null;
    target.tvCarType = null;
    target.llCarType = null;
    target.tvPrice = null;
    target.cePrice = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvcredit = null;
    target.cecredit = null;
    target.tvmyIssuing = null;
    target.cemyIssuing = null;
    target.tvcarbandno = null;
    target.cecarbandno = null;
    target.tvused = null;
    target.ceused = null;
    target.tvcolor = null;
    target.tvmyvin = null;
    target.cemyvin = null;
    target.tvcarband = null;
    target.cecarband = null;
    target.tvsaleman = null;
    target.cesaleman = null;
    target.tvperson = null;
    target.imageno = null;
    target.recyclerView = null;
    target.btnSave = null;

    // Removing the listeners also drops the anonymous classes that refer to target, so the views
    // no longer keep the activity reachable.
    llrecordView.setOnClickListener(null);
    llrecordView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
