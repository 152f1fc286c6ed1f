/*
 * Binds the views of OrderTagActivity's layout into the activity's fields and sends clicks from
 * six of them to the activity's single onViewClicked handler. The constructor looks up each
 * required view by id under a root view, casts it to the field's declared type, and attaches a
 * debouncing click listener where a click handler is declared. unbind reverses this by clearing
 * the activity's fields and detaching the listeners. Construct it once and call unbind once; a
 * second unbind throws IllegalStateException.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.drarono.ycysj.R;

public class OrderTagActivity_ViewBinding implements Unbinder {
  private OrderTagActivity target;

  /**
   * Keeps the raw clickable views (this one and the five fields below) so unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View ivSearchBack;

  private View onetype;

  private View twotype;

  private View threetype;

  private View btnChange;

  private View btnSave;

  @UiThread
  public OrderTagActivity_ViewBinding(OrderTagActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTagActivity_ViewBinding(final OrderTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    ivSearchBack = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks and forwards the rest to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the clicked view, so onViewClicked must
        // tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one step.
    target.etSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'etSearchKeyword'", EditText.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.onetype, "field 'onetype' and method 'onViewClicked'");
    target.onetype = Utils.castView(view, R.id.onetype, "field 'onetype'", CheckBox.class);
    onetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twotype, "field 'twotype' and method 'onViewClicked'");
    target.twotype = Utils.castView(view, R.id.twotype, "field 'twotype'", CheckBox.class);
    twotype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threetype, "field 'threetype' and method 'onViewClicked'");
    target.threetype = Utils.castView(view, R.id.threetype, "field 'threetype'", CheckBox.class);
    threetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbutton = Utils.findRequiredViewAsType(source, R.id.llbutton, "field 'llbutton'", LinearLayout.class);
    // The cast fails unless the layout declares this view as a RecyclerViewFinal, even though
    // myrvList below is a plain RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerViewFinal.class);
    target.myrvList = Utils.findRequiredViewAsType(source, R.id.myrvList, "field 'myrvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
    btnChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
    target.rvchannelList = Utils.findRequiredViewAsType(source, R.id.rvchannelList, "field 'rvchannelList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field first, so any later unbind call hits the
    // guard and throws.
    OrderTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.etSearchKeyword = null;
    target.ivSearchSearch = null;
    target.llytSearch = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.onetype = null;
    target.twotype = null;
    target.threetype = null;
    target.llbutton = null;
    target.rvList = null;
    target.myrvList = null;
    target.btnChange = null;
    target.btnSave = null;
    target.llbtn = null;
    target.rvchannelList = null;

    // The listeners are detached through the saved views, because the activity's matching fields
    // were already set to null above.
    ivSearchBack.setOnClickListener(null);
    ivSearchBack = null;
    onetype.setOnClickListener(null);
    onetype = null;
    twotype.setOnClickListener(null);
    twotype = null;
    threetype.setOnClickListener(null);
    threetype = null;
    btnChange.setOnClickListener(null);
    btnChange = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
