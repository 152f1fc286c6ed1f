/*
 * Binds ten views of VideoRecordingActivity from a root view into its fields, among them the
 * CameraView and a Chronometer, and routes clicks on ivClose, ivChange, ivPhoto and ivDeng to the
 * activity's single onViewClicked. unbind clears every bound field, detaches those four listeners
 * and may run only once; ivFinsh is bound but gets no listener here.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.app.utils.photoline.CameraView;
import com.drarono.ycysj.R;

public class VideoRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private VideoRecordingActivity target;

  /**
   * Kept only to detach the click listeners in unbind, since the target's own copies are nulled
   * before these are used.
   */
  private View viewivClose;

  private View viewivChange;

  private View viewivPhoto;

  private View viewivDeng;

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordingActivity_ViewBinding(final VideoRecordingActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so layout changes must keep these ids and classes.
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewivClose = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked sees them; all four
    // bound clicks share that method, so it must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textChrono = Utils.findRequiredViewAsType(source, R.id.textChrono, "field 'textChrono'", Chronometer.class);
    // CameraView is the app's own class, so the layout must declare that exact view type under
    // R.id.cameraView.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
    viewivChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    viewivPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.ivFinsh, "field 'ivFinsh'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDeng, "field 'ivDeng' and method 'onViewClicked'");
    target.ivDeng = Utils.castView(view, R.id.ivDeng, "field 'ivDeng'", ImageView.class);
    viewivDeng = view;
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
    VideoRecordingActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.add = null;
    target.ivClose = null;
    target.textChrono = null;
    target.cameraView = null;
    target.ivChange = null;
    target.ivPhoto = null;
    target.ivFinsh = null;
    target.rlBottom = null;
    target.ivDeng = null;

    // Clearing listeners releases the anonymous click handlers, which hold the activity, from the
    // views.
    viewivClose.setOnClickListener(null);
    viewivClose = null;
    viewivChange.setOnClickListener(null);
    viewivChange = null;
    viewivPhoto.setOnClickListener(null);
    viewivPhoto = null;
    viewivDeng.setOnClickListener(null);
    viewivDeng = null;
  }
}
