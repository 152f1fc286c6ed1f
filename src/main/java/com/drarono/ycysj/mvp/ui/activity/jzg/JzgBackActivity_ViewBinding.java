/*
 * Binds JzgBackActivity's toolbar, text views, list and buttons from a root view into its fields,
 * and routes clicks on btnSave, seeolder and llmoreimage to the activity's single onViewClicked.
 * unbind nulls all eleven bound fields, detaches the three click listeners and throws if called a
 * second time.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class JzgBackActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what the repeat-call check tests.
   */
  private JzgBackActivity target;

  /**
   * These three hold the clickable views separately so their listeners can still be removed after
   * the target's fields are cleared.
   */
  private View viewseeolder;

  private View viewllmoreimage;

  private View viewbtnSave;

  @UiThread
  public JzgBackActivity_ViewBinding(JzgBackActivity target) {
    // Looks views up under the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JzgBackActivity_ViewBinding(final JzgBackActivity target, View source) {
    this.target = target;

    View view;
    target.backreason = Utils.findRequiredViewAsType(source, R.id.backreason, "field 'backreason'", TextView.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The field recyclerView is bound to the id recyclerView1, not recyclerView; renaming either
    // side breaks the lookup, which then throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewbtnSave = view;
    // btnSave, seeolder and llmoreimage all land in one onViewClicked, which must switch on the
    // clicked view's id; the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeolder, "field 'seeolder' and method 'onViewClicked'");
    target.seeolder = Utils.castView(view, R.id.seeolder, "field 'seeolder'", TextView.class);
    viewseeolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    // The click target is the LinearLayout container, while tvmoreimage below is bound only as a
    // plain field with no listener.
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    viewllmoreimage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JzgBackActivity target = this.target;
    // A repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backreason = null;
    target.imageno = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.btnSave = null;
    target.seeolder = null;
    target.llmoreimage = null;
    target.tvmoreimage = null;

    // Detaching listeners stops the views from holding the activity through the anonymous click
    // handlers.
    viewseeolder.setOnClickListener(null);
    viewseeolder = null;
    viewllmoreimage.setOnClickListener(null);
    viewllmoreimage = null;
    viewbtnSave.setOnClickListener(null);
    viewbtnSave = null;
  }
}
