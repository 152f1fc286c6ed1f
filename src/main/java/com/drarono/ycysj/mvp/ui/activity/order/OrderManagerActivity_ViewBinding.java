/*
 * Binds the views of an order-management screen into fields of an OrderManagerActivity and sends
 * clicks on six of them to the activity's onViewClicked. The constructor looks up each view by id
 * under a source root and casts it to its field's type. For each clickable view it also keeps a
 * private reference, so that unbind can later detach the listener. unbind clears every activity
 * field and every stored listener, and it may run once per binding. The layout must be inflated
 * before construction, because every lookup is a required one.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

/**
 * Connects one activity instance to its views from construction until unbind; one binding object
 * serves exactly one target.
 */
public class OrderManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how a repeated
   * unbind is detected.
   */
  private OrderManagerActivity target;

  /**
   * These six View fields hold the views that get click listeners, so unbind can remove those
   * listeners after the activity's own fields are nulled.
   */
  private View view2131297158;

  private View view2131296344;

  private View view2131296348;

  private View view2131297168;

  private View view2131297165;

  private View view2131297230;

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view has a different
    // type, and the quoted text names the field in that error. A layout that drops any of these
    // ids therefore makes construction fail instead of leaving a null field.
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
    target.onetext = Utils.findRequiredViewAsType(source, R.id.onetext, "field 'onetext'", TextView.class);
    target.onetype = Utils.findRequiredViewAsType(source, R.id.onetype, "field 'onetype'", CheckBox.class);
    // Clickable views are first fetched untyped, because the same View object is needed for the
    // listener and the saved reference, and only then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.llonetext, "field 'llonetext' and method 'onViewClicked'");
    target.llonetext = Utils.castView(view, R.id.llonetext, "field 'llonetext'", LinearLayout.class);
    view2131297158 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an earlier debounced
    // click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked and pass the clicked view, so that method
        // must tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.twotype = Utils.findRequiredViewAsType(source, R.id.twotype, "field 'twotype'", CheckBox.class);
    target.threetype = Utils.findRequiredViewAsType(source, R.id.threetype, "field 'threetype'", CheckBox.class);
    target.llbutton = Utils.findRequiredViewAsType(source, R.id.llbutton, "field 'llbutton'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myrvList = Utils.findRequiredViewAsType(source, R.id.myrvList, "field 'myrvList'", RecyclerView.class);
    target.rvchannelList = Utils.findRequiredViewAsType(source, R.id.rvchannelList, "field 'rvchannelList'", RecyclerView.class);
    target.llcheck = Utils.findRequiredViewAsType(source, R.id.llcheck, "field 'llcheck'", LinearLayout.class);
    // rvList is bound as a RecyclerViewFinal rather than a plain RecyclerView, so the activity's
    // field must be declared with a type that accepts it.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerViewFinal.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
    target.llcheck1 = Utils.findRequiredViewAsType(source, R.id.llcheck1, "field 'llcheck1'", LinearLayout.class);
    target.twotext = Utils.findRequiredViewAsType(source, R.id.twotext, "field 'twotext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lltwotext, "field 'lltwotext' and method 'onViewClicked'");
    target.lltwotext = Utils.castView(view, R.id.lltwotext, "field 'lltwotext'", LinearLayout.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threetext = Utils.findRequiredViewAsType(source, R.id.threetext, "field 'threetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llthreetext, "field 'llthreetext' and method 'onViewClicked'");
    target.llthreetext = Utils.castView(view, R.id.llthreetext, "field 'llthreetext'", LinearLayout.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myview is assigned as a plain View with no cast, so any view type in the layout under this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.myview, "field 'myview' and method 'onViewClicked'");
    target.myview = view;
    view2131297230 = view;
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
    // Copies the target to a local before clearing the member, so the fields below can still be
    // reached.
    OrderManagerActivity target = this.target;
    // A second call throws IllegalStateException instead of passing silently, which exposes
    // double-unbind mistakes in the activity's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields inside the activity finds null. Clearing them lets
    // the views be collected even if the activity object is still referenced elsewhere.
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
    target.onetext = null;
    target.onetype = null;
    target.llonetext = null;
    target.twotype = null;
    target.threetype = null;
    target.llbutton = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.myrvList = null;
    target.rvchannelList = null;
    target.llcheck = null;
    target.rvList = null;
    target.btnChange = null;
    target.btnSave = null;
    target.llbtn = null;
    target.llcheck1 = null;
    target.twotext = null;
    target.lltwotext = null;
    target.threetext = null;
    target.llthreetext = null;
    target.myview = null;

    // Each listener is removed before its reference is dropped. Each anonymous listener holds the
    // activity, so a listener left attached would keep the activity reachable from its view.
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    // This removes the last of the six listeners set in the constructor. Each view given a
    // listener there needs a matching pair of lines here.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
