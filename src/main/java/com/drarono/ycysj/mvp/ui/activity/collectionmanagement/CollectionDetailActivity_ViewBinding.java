/*
 * Looks up the widgets of the collection detail screen by resource id and stores each one in a
 * field of the given CollectionDetailActivity. For thirteen of those widgets it also attaches a
 * debounced click listener that forwards the click to the activity's single onViewClicked method.
 * The constructor does all the lookup and wiring, and unbind later nulls every field it filled and
 * detaches every listener it attached. The binder and the activity share state: the binder writes
 * straight into the activity's fields, and unbind may run only once per instance.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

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

/**
 * Holds the activity it fills and, for each clickable widget, a private reference to that view, so
 * that unbind can still reach the views after it has nulled the activity's own fields.
 */
public class CollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and nulled by unbind, and that null is
   * how a second unbind is detected.
   */
  private CollectionDetailActivity target;

  /**
   * Kept apart from target.llrecord because unbind nulls the target fields first and needs this
   * copy afterwards to remove the click listener; each of the twelve fields below plays the same
   * role for its own clickable widget.
   */
  private View llrecordView;

  private View llmoreimageView;

  private View btnSaveView;

  private View claimbackView;

  private View claimrepoveView;

  private View tvStatuView;

  private View tvStatu1View;

  private View btnback1View;

  private View backSave1View;

  private View llExtendcirculationView;

  private View lltimelimitrecordView;

  private View llcompensatoryrecordView;

  private View llrecyclingrecordView;

  /**
   * Binds against the activity's window decor view, so every id below must be somewhere in the
   * activity's content hierarchy; call it only after the layout has been set, or the first
   * required lookup fails.
   */
  @UiThread
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in the order they appear in the layout binding; any id that is
   * absent from source makes the ButterKnife lookup throw an IllegalStateException naming the
   * field, so a layout change that drops or renames one of these ids fails here at startup rather
   * than later with a null field.
   */
  @UiThread
  public CollectionDetailActivity_ViewBinding(final CollectionDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable widget: it holds the raw View long enough to cast
    // it into the target field, remember it locally and attach the listener.
    View view;
    // findRequiredViewAsType combines the lookup and a checked cast; if the widget in the layout
    // is not a RelativeLayout, the call throws with the quoted description instead of a
    // ClassCastException.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvrecord = Utils.findRequiredViewAsType(source, R.id.tvrecord, "field 'tvrecord'", TextView.class);
    // The description mentions both the field and onViewClicked because this view is needed twice,
    // once as a field and once as a click source, and the message is used if the lookup fails.
    view = Utils.findRequiredView(source, R.id.llrecord, "field 'llrecord' and method 'onViewClicked'");
    // castView repeats the type check on the already-found view, so a mismatched widget type in
    // the layout is reported with the field name.
    target.llrecord = Utils.castView(view, R.id.llrecord, "field 'llrecord'", LinearLayout.class);
    llrecordView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // click's reset is still pending on the main thread, and that guard is shared by all such
    // listeners, so two quick taps on different bound widgets produce only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable widget in this binder calls the same activity method with the clicked
        // view, so onViewClicked must tell them apart, typically by v.getId(); adding a clickable
        // id here means adding a branch there.
        target.onViewClicked(v);
      }
    });
    // Most widgets from here on are paired: a TextView label and a ClearEditText input, bound by
    // separate ids, with no listener of their own.
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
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
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    // The "more images" row is clickable as a whole LinearLayout, not through its inner
    // tvmoreimage text.
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button goes through the same shared onViewClicked path; only the view id passed in
    // distinguishes it from the row clicks above.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // noclaimdata and claimdata are plain containers with no listeners; the activity decides which
    // one to show.
    target.noclaimdata = Utils.findRequiredViewAsType(source, R.id.noclaimdata, "field 'noclaimdata'", LinearLayout.class);
    // claimback and claimrepove are LinearLayouts made clickable here, so the whole row area
    // receives the tap.
    view = Utils.findRequiredView(source, R.id.claimback, "field 'claimback' and method 'onViewClicked'");
    target.claimback = Utils.castView(view, R.id.claimback, "field 'claimback'", LinearLayout.class);
    claimbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.claimrepove, "field 'claimrepove' and method 'onViewClicked'");
    target.claimrepove = Utils.castView(view, R.id.claimrepove, "field 'claimrepove'", LinearLayout.class);
    claimrepoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvStatu is a TextView that also acts as a button; its field type is TextView, so castView
    // rejects any other widget type here.
    view = Utils.findRequiredView(source, R.id.tvStatu, "field 'tvStatu' and method 'onViewClicked'");
    target.tvStatu = Utils.castView(view, R.id.tvStatu, "field 'tvStatu'", TextView.class);
    tvStatuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvStatu1 is bound and wired separately from tvStatu, so each has its own listener and its
    // own entry in unbind.
    view = Utils.findRequiredView(source, R.id.tvStatu1, "field 'tvStatu1' and method 'onViewClicked'");
    target.tvStatu1 = Utils.castView(view, R.id.tvStatu1, "field 'tvStatu1'", TextView.class);
    tvStatu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.claimdata = Utils.findRequiredViewAsType(source, R.id.claimdata, "field 'claimdata'", LinearLayout.class);
    target.tvhomephone = Utils.findRequiredViewAsType(source, R.id.tvhomephone, "field 'tvhomephone'", TextView.class);
    target.llhomephone = Utils.findRequiredViewAsType(source, R.id.llhomephone, "field 'llhomephone'", LinearLayout.class);
    target.tvfirstband = Utils.findRequiredViewAsType(source, R.id.tvfirstband, "field 'tvfirstband'", TextView.class);
    target.cefirstband = Utils.findRequiredViewAsType(source, R.id.cefirstband, "field 'cefirstband'", ClearEditText.class);
    target.tveveryband = Utils.findRequiredViewAsType(source, R.id.tveveryband, "field 'tveveryband'", TextView.class);
    target.ceeveryband = Utils.findRequiredViewAsType(source, R.id.ceeveryband, "field 'ceeveryband'", ClearEditText.class);
    target.tvcarno = Utils.findRequiredViewAsType(source, R.id.tvcarno, "field 'tvcarno'", TextView.class);
    target.tvcarvin = Utils.findRequiredViewAsType(source, R.id.tvcarvin, "field 'tvcarvin'", TextView.class);
    // llbtn1 and llbtn2 are only looked up as containers; the clickable buttons inside llbtn1,
    // btnback1 and backSave1, are wired on their own just below.
    target.llbtn1 = Utils.findRequiredViewAsType(source, R.id.llbtn1, "field 'llbtn1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnback1, "field 'btnback1' and method 'onViewClicked'");
    target.btnback1 = Utils.castView(view, R.id.btnback1, "field 'btnback1'", Button.class);
    btnback1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backSave1, "field 'backSave1' and method 'onViewClicked'");
    target.backSave1 = Utils.castView(view, R.id.backSave1, "field 'backSave1'", Button.class);
    backSave1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llbtn2 = Utils.findRequiredViewAsType(source, R.id.llbtn2, "field 'llbtn2'", LinearLayout.class);
    target.tvProcessstarted = Utils.findRequiredViewAsType(source, R.id.tvProcessstarted, "field 'tvProcessstarted'", TextView.class);
    target.ceProcessstarted = Utils.findRequiredViewAsType(source, R.id.ceProcessstarted, "field 'ceProcessstarted'", ClearEditText.class);
    target.tvResidualcirculation = Utils.findRequiredViewAsType(source, R.id.tvResidualcirculation, "field 'tvResidualcirculation'", TextView.class);
    target.ceResidualcirculation = Utils.findRequiredViewAsType(source, R.id.ceResidualcirculation, "field 'ceResidualcirculation'", ClearEditText.class);
    target.tvExtendcirculation = Utils.findRequiredViewAsType(source, R.id.tvExtendcirculation, "field 'tvExtendcirculation'", TextView.class);
    // Only the row llExtendcirculation is clickable; its label tvExtendcirculation and the two
    // paired inputs above it get no listener.
    view = Utils.findRequiredView(source, R.id.llExtendcirculation, "field 'llExtendcirculation' and method 'onViewClicked'");
    target.llExtendcirculation = Utils.castView(view, R.id.llExtendcirculation, "field 'llExtendcirculation'", LinearLayout.class);
    llExtendcirculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lltime is a plain container; each record row after it is a clickable LinearLayout following
    // a non-clickable label TextView.
    target.lltime = Utils.findRequiredViewAsType(source, R.id.lltime, "field 'lltime'", LinearLayout.class);
    target.tvtimelimitrecord = Utils.findRequiredViewAsType(source, R.id.tvtimelimitrecord, "field 'tvtimelimitrecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lltimelimitrecord, "field 'lltimelimitrecord' and method 'onViewClicked'");
    target.lltimelimitrecord = Utils.castView(view, R.id.lltimelimitrecord, "field 'lltimelimitrecord'", LinearLayout.class);
    lltimelimitrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvcompensatoryrecord = Utils.findRequiredViewAsType(source, R.id.tvcompensatoryrecord, "field 'tvcompensatoryrecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llcompensatoryrecord, "field 'llcompensatoryrecord' and method 'onViewClicked'");
    target.llcompensatoryrecord = Utils.castView(view, R.id.llcompensatoryrecord, "field 'llcompensatoryrecord'", LinearLayout.class);
    llcompensatoryrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvrecyclingrecord = Utils.findRequiredViewAsType(source, R.id.tvrecyclingrecord, "field 'tvrecyclingrecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llrecyclingrecord, "field 'llrecyclingrecord' and method 'onViewClicked'");
    target.llrecyclingrecord = Utils.castView(view, R.id.llrecyclingrecord, "field 'llrecyclingrecord'", LinearLayout.class);
    llrecyclingrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method still has
    // the activity to null its fields.
    CollectionDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binder instance can be unbound
    // exactly once; callers must not unbind both in two teardown paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the nulling work so that a repeat call fails at the check above instead of
    // partly redoing it.
    this.target = null;

    // Nulls every field the constructor assigned, clickable or not, so the activity no longer
    // refers to its widgets; a field added to the constructor needs a matching line here.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvrecord = null;
    target.llrecord = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvName = null;
    target.ceName = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvend = null;
    target.llend = null;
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
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.btnSave = null;
    target.noclaimdata = null;
    target.claimback = null;
    target.claimrepove = null;
    target.tvStatu = null;
    target.tvStatu1 = null;
    target.claimdata = null;
    target.tvhomephone = null;
    target.llhomephone = null;
    target.tvfirstband = null;
    target.cefirstband = null;
    target.tveveryband = null;
    target.ceeveryband = null;
    target.tvcarno = null;
    target.tvcarvin = null;
    target.llbtn1 = null;
    target.btnback1 = null;
    target.backSave1 = null;
    target.llbtn2 = null;
    target.tvProcessstarted = null;
    target.ceProcessstarted = null;
    target.tvResidualcirculation = null;
    target.ceResidualcirculation = null;
    target.tvExtendcirculation = null;
    target.llExtendcirculation = null;
    target.lltime = null;
    target.tvtimelimitrecord = null;
    target.lltimelimitrecord = null;
    target.tvcompensatoryrecord = null;
    target.llcompensatoryrecord = null;
    target.tvrecyclingrecord = null;
    target.llrecyclingrecord = null;

    // Each listener is an anonymous class that captures target, so removing it from the view drops
    // the view's link back to the activity; the local view reference is then cleared as well.
    llrecordView.setOnClickListener(null);
    llrecordView = null;
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
    // The same detach-then-null pair repeats for each of the thirteen clickable views; it relies
    // on the constructor having set all of them, which holds because any failed lookup throws
    // before a binder is returned.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    claimbackView.setOnClickListener(null);
    claimbackView = null;
    claimrepoveView.setOnClickListener(null);
    claimrepoveView = null;
    tvStatuView.setOnClickListener(null);
    tvStatuView = null;
    tvStatu1View.setOnClickListener(null);
    tvStatu1View = null;
    btnback1View.setOnClickListener(null);
    btnback1View = null;
    // backSave1 and btnback1 are detached separately even though both sit in llbtn1, since each
    // received its own listener.
    backSave1View.setOnClickListener(null);
    backSave1View = null;
    llExtendcirculationView.setOnClickListener(null);
    llExtendcirculationView = null;
    lltimelimitrecordView.setOnClickListener(null);
    lltimelimitrecordView = null;
    llcompensatoryrecordView.setOnClickListener(null);
    llcompensatoryrecordView = null;
    // The last pair mirrors the last listener attached in the constructor; after this the binder
    // holds no views and no target.
    llrecyclingrecordView.setOnClickListener(null);
    llrecyclingrecordView = null;
  }
}
