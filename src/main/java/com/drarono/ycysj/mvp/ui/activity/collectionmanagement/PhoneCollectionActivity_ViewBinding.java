/*
 * Connects a PhoneCollectionActivity to the views in its layout and routes its clicks. The
 * constructor looks up each id under a root view and stores the result in the matching activity
 * field. For five clickable views it installs a debouncing listener that calls the activity's
 * single onViewClicked handler. Those five views are also kept in private fields, so unbind can
 * still reach them after it has nulled the activity's fields. unbind clears every field and
 * listener, and it can succeed only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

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

public class PhoneCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null then marks the binding as cleared, which is what
   * makes a second unbind throw.
   */
  private PhoneCollectionActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View llStartView;

  private View llbackView;

  private View lltimeView;

  private View btnSaveView;

  private View llcollectionbackView;

  @UiThread
  public PhoneCollectionActivity_ViewBinding(PhoneCollectionActivity target) {
    // Searches the whole window under the decor view, so the activity's layout must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCollectionActivity_ViewBinding(final PhoneCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted description names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The view is fetched untyped first because it is used twice, as a typed field and as a click
    // target; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    // castView checks the type separately, so a wrong widget class in the layout fails here rather
    // than when the field is later used.
    target.llStart = Utils.castView(view, R.id.llStart, "field 'llStart'", LinearLayout.class);
    // Storing the view here, apart from target.llStart, lets unbind remove the listener even
    // though it has already set target.llStart to null.
    llStartView = view;
    // The debouncing base class filters out rapid repeat clicks before it calls doClick, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvback = Utils.findRequiredViewAsType(source, R.id.tvback, "field 'tvback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(view, R.id.llback, "field 'llback'", LinearLayout.class);
    llbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lltime, "field 'lltime' and method 'onViewClicked'");
    target.lltime = Utils.castView(view, R.id.lltime, "field 'lltime'", LinearLayout.class);
    lltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.ceperson = Utils.findRequiredViewAsType(source, R.id.ceperson, "field 'ceperson'", ClearEditText.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    // The save button follows the same field-plus-listener pattern, so a tap on it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcollectionback = Utils.findRequiredViewAsType(source, R.id.tvcollectionback, "field 'tvcollectionback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llcollectionback, "field 'llcollectionback' and method 'onViewClicked'");
    target.llcollectionback = Utils.castView(view, R.id.llcollectionback, "field 'llcollectionback'", LinearLayout.class);
    llcollectionbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcollectioncomplete = Utils.findRequiredViewAsType(source, R.id.tvcollectioncomplete, "field 'tvcollectioncomplete'", TextView.class);
    target.llcollectioncomplete = Utils.findRequiredViewAsType(source, R.id.llcollectioncomplete, "field 'llcollectioncomplete'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    // line2 and line1 are bound as plain View with no class check, so any widget type with these
    // ids is accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rlmoney = Utils.findRequiredViewAsType(source, R.id.rlmoney, "field 'rlmoney'", RelativeLayout.class);
    target.llbtsave = Utils.findRequiredViewAsType(source, R.id.llbtsave, "field 'llbtsave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null on
    // the next lines.
    PhoneCollectionActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the binding drops its hold on the activity even if a
    // later step throws.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvback = null;
    target.llback = null;
    target.tvtime = null;
    target.lltime = null;
    target.tvphone = null;
    target.cePhone = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvperson = null;
    target.ceperson = null;
    target.editNote = null;
    target.rlSource = null;
    target.llProductInfo = null;
    target.btnSave = null;
    target.tvcollectionback = null;
    target.llcollectionback = null;
    target.tvcollectioncomplete = null;
    target.llcollectioncomplete = null;
    target.image = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.line2 = null;
    target.line1 = null;
    target.rlmoney = null;
    target.llbtsave = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the field drops the binding's reference to the view.
    llStartView.setOnClickListener(null);
    llStartView = null;
    llbackView.setOnClickListener(null);
    llbackView = null;
    lltimeView.setOnClickListener(null);
    lltimeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llcollectionbackView.setOnClickListener(null);
    llcollectionbackView = null;
  }
}
