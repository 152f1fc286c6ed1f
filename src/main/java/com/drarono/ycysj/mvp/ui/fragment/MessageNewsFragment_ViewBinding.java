/*
 * Connects the views of a MessageNewsFragment's layout to that fragment's fields, wires click
 * handling, and undoes both on unbind. The constructor looks up each view by id in the given root,
 * casting it to the field's type. It hooks two views to the fragment's single onViewClicked
 * handler through debounced listeners. It keeps its own references to those two views so that
 * unbind can detach their listeners after nulling the fragment's fields.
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

public class MessageNewsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MessageNewsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivnotificationView;

  private View tvbutton3View;

  @UiThread
  public MessageNewsFragment_ViewBinding(final MessageNewsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if source lacks the id or the view has a
    // different type, so the layout must contain every id listed here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
    // Looked up untyped first so the same view can be cast into the field and also given a
    // listener. The quoted text names both the field and the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.ivnotification, "field 'ivnotification' and method 'onViewClicked'");
    target.ivnotification = Utils.castView(view, R.id.ivnotification, "field 'ivnotification'", ImageView.class);
    ivnotificationView = view;
    // Extra taps arriving before the first is handled are dropped. The tapped view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbutton3, "field 'tvbutton3' and method 'onViewClicked'");
    target.tvbutton3 = Utils.castView(view, R.id.tvbutton3, "field 'tvbutton3'", TextView.class);
    tvbutton3View = view;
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
    MessageNewsFragment target = this.target;
    // A second call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.toolbarRight = null;
    target.toolbarMytitle = null;
    target.mytoolbar = null;
    target.ivnotification = null;
    target.tvbutton3 = null;
    target.llnoticeficationv = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    ivnotificationView.setOnClickListener(null);
    ivnotificationView = null;
    tvbutton3View.setOnClickListener(null);
    tvbutton3View = null;
  }
}
