/*
 * Connects the annotated view fields of CarCompanyChooseActivity to views found under a root view,
 * and disconnects them again. Called with only the activity, it searches the window's decor view.
 * Called with an explicit root, it searches that root instead. All nineteen lookups are required
 * and typed. unbind clears the same nineteen fields and can succeed only once per instance.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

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

public class CarCompanyChooseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which makes any later unbind throw.
   */
  private CarCompanyChooseActivity target;

  @UiThread
  public CarCompanyChooseActivity_ViewBinding(CarCompanyChooseActivity target) {
    // The decor view contains the content view only after the layout is set, so this must run
    // after the activity has set it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCompanyChooseActivity_ViewBinding(CarCompanyChooseActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is absent under source or the view cannot
    // be cast to the requested class. Every id listed here must therefore exist in the layout.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    // vLoadError is also used as a child id in the paging footer. Here it is searched from the
    // activity's root, so the match found depends on view order within source.
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The refresh container is bound last. The activity uses it to stop the spinner and to switch
    // pull-to-refresh on.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCompanyChooseActivity target = this.target;
    // Guards against a double unbind by throwing instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views. Code that runs later and
    // touches these fields gets a NullPointerException.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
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
  }
}
