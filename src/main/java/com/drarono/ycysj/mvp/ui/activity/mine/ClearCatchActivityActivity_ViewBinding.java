/*
 * Connects ClearCatchActivityActivity's view fields to its layout and wires five clearing rows to
 * the activity's click handler. The constructor looks up each toolbar view, size label and row by
 * id and assigns it to the target. Each clickable row is also kept in a private field so that
 * unbind can later detach its listener. unbind reverses all of this and works once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ClearCatchActivityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ClearCatchActivityActivity target;

  /**
   * These five fields exist only so that unbind can clear the row listeners. Each holds the same
   * view that is assigned to the matching target field.
   */
  private View view2131297366;

  private View view2131297365;

  private View view2131297368;

  private View view2131297367;

  private View view2131297369;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required-view lookups fail.
   */
  @UiThread
  public ClearCatchActivityActivity_ViewBinding(ClearCatchActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearCatchActivityActivity_ViewBinding(ClearCatchActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type. A layout change that drops one of these ids therefore fails here
    // rather than later.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhotoSize = Utils.findRequiredViewAsType(source, R.id.tvPhotoSize, "field 'tvPhotoSize'", TextView.class);
    // Clickable rows use findRequiredView and castView as separate steps, so the same View can be
    // stored on the target and also given a listener. The message names the handler method as
    // well.
    view = Utils.findRequiredView(source, R.id.rlClearPhoto, "field 'rlClearPhoto' and method 'onViewClicked'");
    target.rlClearPhoto = Utils.castView(view, R.id.rlClearPhoto, "field 'rlClearPhoto'", RelativeLayout.class);
    view2131297366 = view;
    // The debouncing listener filters rapid repeat clicks. All five rows forward to the single
    // target.onViewClicked, which must tell the rows apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocationPhotoSize = Utils.findRequiredViewAsType(source, R.id.tvLocationPhotoSize, "field 'tvLocationPhotoSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearLocationPhoto, "field 'rlClearLocationPhoto' and method 'onViewClicked'");
    target.rlClearLocationPhoto = Utils.castView(view, R.id.rlClearLocationPhoto, "field 'rlClearLocationPhoto'", RelativeLayout.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVedioSize = Utils.findRequiredViewAsType(source, R.id.tvVedioSize, "field 'tvVedioSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearVedio, "field 'rlClearVedio' and method 'onViewClicked'");
    target.rlClearVedio = Utils.castView(view, R.id.rlClearVedio, "field 'rlClearVedio'", RelativeLayout.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhotoSizeSmall = Utils.findRequiredViewAsType(source, R.id.tvPhotoSizeSmall, "field 'tvPhotoSizeSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearPhotoSmall, "field 'rlClearPhotoSmall' and method 'onViewClicked'");
    target.rlClearPhotoSmall = Utils.castView(view, R.id.rlClearPhotoSmall, "field 'rlClearPhotoSmall'", RelativeLayout.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVedioSize2 = Utils.findRequiredViewAsType(source, R.id.tvVedioSize2, "field 'tvVedioSize2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearVedio2, "field 'rlClearVedio2' and method 'onViewClicked'");
    target.rlClearVedio2 = Utils.castView(view, R.id.rlClearVedio2, "field 'rlClearVedio2'", RelativeLayout.class);
    view2131297369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then nulls every bound field and detaches each row listener
   * so the views stop calling into the activity. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClearCatchActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvPhotoSize = null;
    target.rlClearPhoto = null;
    target.tvLocationPhotoSize = null;
    target.rlClearLocationPhoto = null;
    target.tvVedioSize = null;
    target.rlClearVedio = null;
    target.tvPhotoSizeSmall = null;
    target.rlClearPhotoSmall = null;
    target.tvVedioSize2 = null;
    target.rlClearVedio2 = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were nulled just above.
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
  }
}
