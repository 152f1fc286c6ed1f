/*
 * Binds a VideoCollectionActivity's toolbar, list, rlDelet row and pbLine progress bar, plus three
 * clickable texts, tvFanSelect, tvAllSelect and tvDelete. Clicks on those three texts go to
 * target.onViewClicked, which receives the clicked view and so can tell them apart. unbind nulls
 * the ten fields, then detaches the three click listeners through references kept in this object;
 * a second unbind throws.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class VideoCollectionActivity_ViewBinding implements Unbinder {
  private VideoCollectionActivity target;

  /**
   * The three clickable views are kept as plain View references, so unbind can remove their
   * listeners after the typed target fields have been cleared.
   */
  private View view_tvFanSelect;

  private View view_tvAllSelect;

  private View view_tvDelete;

  @UiThread
  public VideoCollectionActivity_ViewBinding(VideoCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCollectionActivity_ViewBinding(final VideoCollectionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw view is needed both for the cast into the
    // field and for attaching the listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
    // Found untyped first and then cast, so a wrong type fails in castView with the field name
    // while the raw reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvFanSelect, "field 'tvFanSelect' and method 'onViewClicked'");
    target.tvFanSelect = Utils.castView(view, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    view_tvFanSelect = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // re-enabled clicking, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    view_tvAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view_tvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbLine = Utils.findRequiredViewAsType(source, R.id.pbLine, "field 'pbLine'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.rlDelet = null;
    target.tvFanSelect = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.pbLine = null;

    // Removing the listeners stops the views from reaching the activity through target; the saved
    // references are then dropped.
    view_tvFanSelect.setOnClickListener(null);
    view_tvFanSelect = null;
    view_tvAllSelect.setOnClickListener(null);
    view_tvAllSelect = null;
    view_tvDelete.setOnClickListener(null);
    view_tvDelete = null;
  }
}
