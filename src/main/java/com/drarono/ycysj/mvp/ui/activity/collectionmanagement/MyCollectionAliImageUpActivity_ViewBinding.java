/*
 * Copies the views of MyCollectionAliImageUpActivity's layout into its fields, and sends taps on
 * the all-select, fan-select and delete texts to target.onViewClicked. The constructors search
 * either the window's decor view or a given root, and each lookup fails fast if the id is missing
 * or of the wrong type. The three clickable views are also kept in this object's own fields. That
 * way unbind can detach their listeners after the activity's fields have been nulled. unbind may
 * run only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MyCollectionAliImageUpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks that the bindings were cleared.
   */
  private MyCollectionAliImageUpActivity target;

  /**
   * Kept here, not read back from the activity, because unbind nulls target.tvAllSelect before it
   * removes the listener.
   */
  private View viewTvAllSelect;

  private View viewTvFanSelect;

  private View viewTvDelete;

  @UiThread
  public MyCollectionAliImageUpActivity_ViewBinding(MyCollectionAliImageUpActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionAliImageUpActivity_ViewBinding(final MyCollectionAliImageUpActivity target,
      View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // Here toolbarRight must be an ImageView, unlike the TextView with the same id in the list
    // screen, so each activity's field type has to match its own layout.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTag, "field 'tvSelectTag'", TextView.class);
    target.rlSelectTag = Utils.findRequiredViewAsType(source, R.id.rlSelectTag, "field 'rlSelectTag'", RelativeLayout.class);
    target.rlDeletTag = Utils.findRequiredViewAsType(source, R.id.rlDeletTag, "field 'rlDeletTag'", RelativeLayout.class);
    target.rlCancleTag = Utils.findRequiredViewAsType(source, R.id.rlCancleTag, "field 'rlCancleTag'", RelativeLayout.class);
    target.rlSelectTagUp = Utils.findRequiredViewAsType(source, R.id.rlSelectTagUp, "field 'rlSelectTagUp'", RelativeLayout.class);
    target.includeTag = Utils.findRequiredViewAsType(source, R.id.include_tag, "field 'includeTag'", LinearLayout.class);
    // The field name and the layout id differ here (recyclerView against recyclerView1), so
    // renaming either one means changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is fetched as a plain View so a listener can be attached, then cast separately for
    // the field; the message names both the field and the method in case of failure.
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    viewTvAllSelect = view;
    // A debouncing listener drops further taps until the main thread has processed the current
    // one, so fast repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, so the activity has to tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFanSelect, "field 'tvFanSelect' and method 'onViewClicked'");
    target.tvFanSelect = Utils.castView(view, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    viewTvFanSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAliImageUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated unbind throws at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.tvSelectTag = null;
    target.rlSelectTag = null;
    target.rlDeletTag = null;
    target.rlCancleTag = null;
    target.rlSelectTagUp = null;
    target.includeTag = null;
    target.recyclerView = null;
    target.tvAllSelect = null;
    target.tvFanSelect = null;
    target.tvDelete = null;
    target.rlDelet = null;

    // Listeners are removed through the saved references, so the views no longer call into the
    // released activity.
    viewTvAllSelect.setOnClickListener(null);
    viewTvAllSelect = null;
    viewTvFanSelect.setOnClickListener(null);
    viewTvFanSelect = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
