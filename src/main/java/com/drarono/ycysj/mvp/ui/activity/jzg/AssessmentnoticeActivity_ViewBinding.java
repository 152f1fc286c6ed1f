/*
 * Connects AssessmentnoticeActivity's bound fields to views in its layout and routes eight
 * clickable views to the activity's single onViewClicked handler. The constructor fills each field
 * by id. For the clickable views it also keeps the raw View in a private field and attaches a
 * debouncing listener that forwards the clicked view, so onViewClicked has to tell them apart by
 * id. unbind reverses this: it nulls every activity field, then removes the eight listeners
 * through the kept View references.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class AssessmentnoticeActivity_ViewBinding implements Unbinder {
  private AssessmentnoticeActivity target;

  /**
   * Raw views holding the click listeners. They are kept apart from the activity's typed fields
   * because unbind clears those first and still needs these to detach the listeners.
   */
  private View jzgSerchView;

  private View llareaView;

  private View tvprovinceView;

  private View llStartView;

  private View llmyimageView;

  private View llmoreimageView;

  private View llmorevideoView;

  private View btnSaveView;

  @UiThread
  public AssessmentnoticeActivity_ViewBinding(AssessmentnoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentnoticeActivity_ViewBinding(final AssessmentnoticeActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found untyped with findRequiredView,
    // then cast to the field's type.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or belongs to another class, so every id listed here must exist in the layout.
    target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    // For clickable views the lookup and the cast are split, so one View both fills the field and
    // receives the listener; the description names the handler as well, for the error message.
    view = Utils.findRequiredView(source, R.id.jzg_serch, "field 'jzgSerch' and method 'onViewClicked'");
    target.jzgSerch = Utils.castView(view, R.id.jzg_serch, "field 'jzgSerch'", ImageView.class);
    jzgSerchView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the main
    // thread, so a rapid double tap reaches onViewClicked once; p0 is the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    // ceID is bound as a plain TextView, unlike the ClearEditText inputs around it, so the view
    // under this id only has to be a TextView.
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", TextView.class);
    // The row container itself is the click target here and reports to onViewClicked with its own
    // id, as jzgSerch does.
    view = Utils.findRequiredView(source, R.id.llarea, "field 'llarea' and method 'onViewClicked'");
    target.llarea = Utils.castView(view, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    llareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    // tvprovince is a click target separate from llarea, so onViewClicked can receive either id
    // from the area section.
    view = Utils.findRequiredView(source, R.id.tvprovince, "field 'tvprovince' and method 'onViewClicked'");
    target.tvprovince = Utils.castView(view, R.id.tvprovince, "field 'tvprovince'", TextView.class);
    tvprovinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // llStart, llmyimage, llmoreimage and llmorevideo each follow this pattern, while their labels
    // (tvStart, tvmyimage, tvmoreimage, tvmorevideo) are bound without listeners.
    view = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.llStart, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
    target.llmyimage = Utils.castView(view, R.id.llmyimage, "field 'llmyimage'", LinearLayout.class);
    llmyimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmorevideo = Utils.findRequiredViewAsType(source, R.id.tvmorevideo, "field 'tvmorevideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmorevideo, "field 'llmorevideo' and method 'onViewClicked'");
    target.llmorevideo = Utils.castView(view, R.id.llmorevideo, "field 'llmorevideo'", LinearLayout.class);
    llmorevideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    // The save button also goes through onViewClicked rather than a handler of its own, so that
    // method has to handle the btnSave id.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound without listeners, so clicks on myback or toolbarMyback do not reach
    // onViewClicked through this binding.
    target.myback = Utils.findRequiredViewAsType(source, R.id.myback, "field 'myback'", ImageView.class);
    target.toolbarMyback = Utils.findRequiredViewAsType(source, R.id.toolbar_myback, "field 'toolbarMyback'", RelativeLayout.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentnoticeActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields can be cleared first because the listeners below are removed through
    // the separately kept View fields, not through these.
    target.reasonMytext = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvName = null;
    target.llname = null;
    target.ceName = null;
    target.jzgSerch = null;
    target.tvIDNumber = null;
    target.llIDNumber = null;
    target.ceID = null;
    target.llarea = null;
    target.tvArea = null;
    target.tvprovince = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvphone = null;
    target.cePhone = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvmyimage = null;
    target.llmyimage = null;
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.tvmorevideo = null;
    target.llmorevideo = null;
    target.editNote = null;
    target.rlSource = null;
    target.llProductInfo = null;
    target.btnSave = null;
    target.myback = null;
    target.toolbarMyback = null;
    target.reasonText = null;

    // Each listener is set to null before its reference is dropped, so clicks after unbind no
    // longer reach onViewClicked on a finished activity.
    jzgSerchView.setOnClickListener(null);
    jzgSerchView = null;
    llareaView.setOnClickListener(null);
    llareaView = null;
    tvprovinceView.setOnClickListener(null);
    tvprovinceView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llmyimageView.setOnClickListener(null);
    llmyimageView = null;
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
    llmorevideoView.setOnClickListener(null);
    llmorevideoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
