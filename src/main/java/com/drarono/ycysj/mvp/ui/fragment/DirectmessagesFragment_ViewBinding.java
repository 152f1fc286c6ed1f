/*
 * Connects DirectmessagesFragment's annotated fields and its click handler to the views under a
 * given root. The constructor looks up each view by id, failing if a view is missing or has the
 * wrong type. It gives tvbutton3 and ivnotification listeners that forward to onViewClicked and
 * keeps those two views so that unbind can detach their listeners later. unbind, called from the
 * fragment's onDestroyView, nulls every field and may run only once.
 */
package com.drarono.ycysj.mvp.ui.fragment;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class DirectmessagesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private DirectmessagesFragment target;

  /**
   * The tvbutton3 view, kept so that unbind can remove its click listener.
   */
  private View view2131298082;

  /**
   * The ivnotification view, kept for the same reason.
   */
  private View view2131296992;

  @UiThread
  public DirectmessagesFragment_ViewBinding(final DirectmessagesFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tvbutton3, "field 'tvbutton3' and method 'onViewClicked'");
    target.tvbutton3 = Utils.castView(view, R.id.tvbutton3, "field 'tvbutton3'", TextView.class);
    view2131298082 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled it, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivnotification, "field 'ivnotification' and method 'onViewClicked'");
    target.ivnotification = Utils.castView(view, R.id.ivnotification, "field 'ivnotification'", ImageView.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llnoticeficationv = Utils.findRequiredViewAsType(source, R.id.llnoticeficationv, "field 'llnoticeficationv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectmessagesFragment target = this.target;
    // A second unbind throws instead of running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.mytoolbar = null;
    target.tvbutton3 = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ivnotification = null;
    target.llnoticeficationv = null;

    // Removing the listeners drops their references to the fragment, so these views no longer keep
    // it reachable.
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
