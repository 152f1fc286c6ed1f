/*
 * Looks up every widget of the activity's layout by resource id, stores each in the matching field
 * of the activity, and sends clicks on six of those widgets to the activity's single
 * onViewClicked(View) handler. Binding happens entirely in the constructor, so the layout must
 * already be in place when it runs. The private View fields keep hold of the clickable widgets so
 * unbind can later detach their listeners. unbind clears every field it set and may only be called
 * once.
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

public class TheDoorCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it as the marker that bindings are still
   * live.
   */
  private TheDoorCollectionActivity target;

  /**
   * Kept only so unbind can remove the click listener from this widget after the activity's own
   * field has been cleared. The five fields below serve the same purpose for their widgets.
   */
  private View llStartView;

  private View llbackView;

  private View btnSaveView;

  private View llcollectionbackView;

  private View llmoreimageView;

  private View llmorevideoView;

  @UiThread
  public TheDoorCollectionActivity_ViewBinding(TheDoorCollectionActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs. If any required id is absent, the lookup throws and the binding fails instead of
    // leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheDoorCollectionActivity_ViewBinding(final TheDoorCollectionActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable widget. The raw View is needed both for the cast into the activity
    // field and to be stored for unbind.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The description names both the field and the handler, so the exception raised when the id is
    // missing says which binding failed.
    view = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    // castView checks the type and names the field in its error if the widget is not a
    // LinearLayout.
    target.llStart = Utils.castView(view, R.id.llStart, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    // Clicks go through ButterKnife's debouncing listener. A second click that arrives before the
    // first has been handled on the main thread is dropped instead of running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable widgets call this same method with the clicked view, so the activity
        // has to tell them apart by the view's id.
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
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.lltime = Utils.findRequiredViewAsType(source, R.id.lltime, "field 'lltime'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.ceperson = Utils.findRequiredViewAsType(source, R.id.ceperson, "field 'ceperson'", ClearEditText.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    // Same pattern as the earlier clickable layouts, cast to Button instead of LinearLayout.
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
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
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
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.rlmoney = Utils.findRequiredViewAsType(source, R.id.rlmoney, "field 'rlmoney'", RelativeLayout.class);
    // The two divider views are bound as plain View with no type check, since the activity field
    // needs no specific widget class.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.llbtsave = Utils.findRequiredViewAsType(source, R.id.llbtsave, "field 'llbtsave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    TheDoorCollectionActivity target = this.target;
    // A second unbind, or one after bindings were cleared, fails loudly here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a call that throws partway through still leaves this
    // binding marked as released.
    this.target = null;

    // Drops the activity's references to its widgets so the view tree is not kept reachable
    // through the activity after unbind.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvback = null;
    target.llback = null;
    target.tvphone = null;
    target.cePhone = null;
    target.tvtime = null;
    target.lltime = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvend = null;
    target.llend = null;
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
    target.imageno = null;
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.tvmorevideo = null;
    target.llmorevideo = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.rlmoney = null;
    target.line2 = null;
    target.line1 = null;
    target.llbtsave = null;

    // Each listener captures the activity, so removing it means the widget no longer holds the
    // activity. The stored View is used because the activity's own field was nulled above.
    llStartView.setOnClickListener(null);
    llStartView = null;
    llbackView.setOnClickListener(null);
    llbackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llcollectionbackView.setOnClickListener(null);
    llcollectionbackView = null;
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
    llmorevideoView.setOnClickListener(null);
    llmorevideoView = null;
  }
}
