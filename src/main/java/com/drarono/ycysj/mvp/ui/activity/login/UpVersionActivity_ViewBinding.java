/*
 * ButterKnife binding for UpVersionActivity: it assigns eight views to the activity's fields, and
 * routes clicks on tvUp, tvFinsh, exit and tvInstallation to the activity's single onViewClicked
 * method. It keeps its own references to those four clickable views so that unbind can detach
 * their listeners. unbind works only once and then clears both the activity fields and the
 * listeners.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.mvp.view.widget.FlikerProgressBar;
import com.drarono.ycysj.R;

public class UpVersionActivity_ViewBinding implements Unbinder {
  private UpVersionActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners; the activity's own
   * fields are nulled separately.
   */
  private View viewexit;

  private View viewtvUp;

  private View viewtvFinsh;

  private View viewtvInstallation;

  @UiThread
  public UpVersionActivity_ViewBinding(UpVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpVersionActivity_ViewBinding(final UpVersionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // findRequiredView fetches the view untyped so the same instance can be cast for the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.tvUp, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tvUp, "field 'tvUp'", TextView.class);
    viewtvUp = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the re-enable
    // step posted by the first click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method with the clicked view, so onViewClicked
        // has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tvFinsh, "field 'tvFinsh'", TextView.class);
    viewtvFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    viewexit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInstallation, "field 'tvInstallation' and method 'onViewClicked'");
    target.tvInstallation = Utils.castView(view, R.id.tvInstallation, "field 'tvInstallation'", TextView.class);
    viewtvInstallation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    target.flikerbar = Utils.findRequiredViewAsType(source, R.id.flikerbar, "field 'flikerbar'", FlikerProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.ll = null;
    target.tvUp = null;
    target.tvFinsh = null;
    target.exit = null;
    target.tvInstallation = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.flikerbar = null;

    // The anonymous listeners hold the final target, so removing them releases the activity from
    // views that might outlive it.
    viewexit.setOnClickListener(null);
    viewexit = null;
    viewtvUp.setOnClickListener(null);
    viewtvUp = null;
    viewtvFinsh.setOnClickListener(null);
    viewtvFinsh = null;
    viewtvInstallation.setOnClickListener(null);
    viewtvInstallation = null;
  }
}
