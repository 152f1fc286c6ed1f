/*
 * Binds the nineteen views of a CheckPersonListActivity, covering its search bar, empty and error
 * views, list, refresh layout and toolbar, to the activity's @BindView fields. The constructor
 * finds each view by id in a source tree, checks its class, and assigns the field. unbind clears
 * the stored target first and then nulls each of those fields. Binding has to happen before the
 * activity touches the fields, and unbind may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class CheckPersonListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which also marks the binding as spent.
   */
  private CheckPersonListActivity target;

  @UiThread
  public CheckPersonListActivity_ViewBinding(CheckPersonListActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPersonListActivity_ViewBinding(CheckPersonListActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has another class; the quoted field name
    // identifies the failing field in the message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
    // ivClear and tvSearchContent are bound here; the activity's keyword logic reads both, so the
    // layout must keep both ids.
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    // smartRefreshLayout and tvLoadError must be bound before the activity attaches its refresh
    // and retry listeners.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckPersonListActivity target = this.target;
    // Calling unbind a second time fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes the guard above effective for any later call.
    this.target = null;

    // After this point every bound field is null, so activity code that runs later must not touch
    // these views.
    target.ivSearch = null;
    target.tvSearchContent = null;
    target.llytSearch = null;
    target.ivClear = null;
    target.cardView = null;
    target.rlSearch = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvList = null;
    target.smartRefreshLayout = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
  }
}
