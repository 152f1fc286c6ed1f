/*
 * Binds VideoActivity's toolbar, list, progress bar and action views from a root view into the
 * activity's fields, and routes clicks on tvAllSelect, tvDelete and tvFanSelect to the activity's
 * single onViewClicked. unbind reverses this by clearing every bound field and detaching the three
 * click listeners, and it may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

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

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private VideoActivity target;

  /**
   * Click-bearing views are kept here so unbind can detach their listeners after the target's own
   * fields are nulled.
   */
  private View viewtvDelete;

  private View viewtvAllSelect;

  private View viewtvFanSelect;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout or of the wrong type throws here, with the quoted field
    // description in the message, so the layout must carry every id below.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
    target.pbLine = Utils.findRequiredViewAsType(source, R.id.pbLine, "field 'pbLine'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    viewtvAllSelect = view;
    // All three listeners call the same onViewClicked, which has to tell the views apart by id;
    // the debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    viewtvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFanSelect, "field 'tvFanSelect' and method 'onViewClicked'");
    target.tvFanSelect = Utils.castView(view, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    viewtvFanSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.rlDelet = null;
    target.pbLine = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.tvFanSelect = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers after unbind.
    viewtvDelete.setOnClickListener(null);
    viewtvDelete = null;
    viewtvAllSelect.setOnClickListener(null);
    viewtvAllSelect = null;
    viewtvFanSelect.setOnClickListener(null);
    viewtvFanSelect = null;
  }
}
