/*
 * ButterKnife binding for SettingActivity: it assigns thirteen views, namely the toolbar parts,
 * two switches, version texts and several rows, to the activity's fields. It routes clicks on five
 * of them, tvDownLogin, rlClear, rlCheckVersion, rlChangePassWord and rlVersionRecorid, to the
 * single onViewClicked method. It keeps private references to those five clickable views so unbind
 * can detach their listeners after clearing the activity's fields. The switches and
 * rlVersionNumber are only assigned; any handling for them lives in the activity.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These five references mirror the clickable fields; unbind needs them because the activity's
   * own fields are already null by the time the listeners are removed.
   */
  private View viewrlClear;

  private View viewrlChangePassWord;

  private View viewrlCheckVersion;

  private View viewrlVersionRecorid;

  private View viewtvDownLogin;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the field when the id is absent or the
    // view has another class, so all thirteen ids must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.sWifi = Utils.findRequiredViewAsType(source, R.id.sWifi, "field 'sWifi'", Switch.class);
    target.sDingWei = Utils.findRequiredViewAsType(source, R.id.sDingWei, "field 'sDingWei'", Switch.class);
    // The view is fetched once untyped, then cast for the field and also given the listener, so
    // the field and the listener use one instance.
    view = Utils.findRequiredView(source, R.id.tvDownLogin, "field 'tvDownLogin' and method 'onViewClicked'");
    target.tvDownLogin = Utils.castView(view, R.id.tvDownLogin, "field 'tvDownLogin'", TextView.class);
    viewtvDownLogin = view;
    // DebouncingOnClickListener ignores further clicks on every debounced view until the re-enable
    // step posted by the accepted click runs. A double tap on Logout, or on one row and then
    // another, therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // branch on that view to tell logout, clear, version check, password change and version
        // record apart.
        target.onViewClicked(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rlClear, "field 'rlClear'", RelativeLayout.class);
    viewrlClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCheckVersion, "field 'rlCheckVersion' and method 'onViewClicked'");
    target.rlCheckVersion = Utils.castView(view, R.id.rlCheckVersion, "field 'rlCheckVersion'", RelativeLayout.class);
    viewrlCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangePassWord, "field 'rlChangePassWord' and method 'onViewClicked'");
    target.rlChangePassWord = Utils.castView(view, R.id.rlChangePassWord, "field 'rlChangePassWord'", RelativeLayout.class);
    viewrlChangePassWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVersionRecorid, "field 'rlVersionRecorid' and method 'onViewClicked'");
    target.rlVersionRecorid = Utils.castView(view, R.id.rlVersionRecorid, "field 'rlVersionRecorid'", RelativeLayout.class);
    viewrlVersionRecorid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlVersionNumber is bound without a listener, so taps on it are not routed to onViewClicked.
    target.rlVersionNumber = Utils.findRequiredViewAsType(source, R.id.rlVersionNumber, "field 'rlVersionNumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is set to null before anything else, so a second unbind fails with
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.sWifi = null;
    target.sDingWei = null;
    target.tvDownLogin = null;
    target.tvVersionCode = null;
    target.rlClear = null;
    target.rlCheckVersion = null;
    target.rlChangePassWord = null;
    target.rlVersionRecorid = null;
    target.rlVersionNumber = null;

    // The listeners capture the final target, so removing them drops the last references these
    // views hold to the activity.
    viewrlClear.setOnClickListener(null);
    viewrlClear = null;
    viewrlChangePassWord.setOnClickListener(null);
    viewrlChangePassWord = null;
    viewrlCheckVersion.setOnClickListener(null);
    viewrlCheckVersion = null;
    viewrlVersionRecorid.setOnClickListener(null);
    viewrlVersionRecorid = null;
    viewtvDownLogin.setOnClickListener(null);
    viewtvDownLogin = null;
  }
}
