/*
 * Connects the views of one screen's layout to fields of SecondCarEvaluationPhotoActivity and
 * routes taps on its eighteen delete icons to that activity. Construction looks up every view by
 * resource id in a source view, checks its type and writes it straight into the activity's fields.
 * For the delete icons it also keeps its own reference and installs a click listener that forwards
 * to target.onViewClicked. unbind undoes all of this: it marks the binding cleared, nulls every
 * activity field it set and detaches the listeners. Bind once on the UI thread after the layout
 * exists, and call unbind at most once.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

/**
 * Implements the Unbinder contract, so the object returned from binding is what the activity must
 * keep and later call unbind on to release its views.
 */
public class SecondCarEvaluationPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private SecondCarEvaluationPhotoActivity target;

  /**
   * The binding holds its own references to the eighteen delete icons because unbind nulls the
   * activity's fields before detaching listeners. Without these copies it would have nothing left
   * to call setOnClickListener(null) on.
   */
  private View icJzgDelete1View;
  private View icJzgDelete2View;
  private View icJzgDelete3View;
  private View icJzgDelete4View;
  private View icJzgDelete5View;
  private View icJzgDelete6View;
  private View icJzgDelete7View;
  private View icJzgDelete8View;
  private View icJzgDelete9View;
  private View icJzgDelete10View;
  private View icJzgDelete11View;
  private View icJzgDelete12View;
  private View icJzgDelete13View;
  private View icJzgDelete14View;
  private View icJzgDelete15View;
  private View icJzgDelete16View;
  private View icJzgDelete17View;
  private View icJzgDelete18View;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole activity
   * window. The activity's content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public SecondCarEvaluationPhotoActivity_ViewBinding(SecondCarEvaluationPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. The ButterKnife Utils helpers throw an IllegalStateException
   * whose message includes the quoted field description when an id is absent from source or the
   * view has a different class. Because the fields are assigned directly as target.x, they must
   * not be private in the activity.
   */
  @UiThread
  public SecondCarEvaluationPhotoActivity_ViewBinding(final SecondCarEvaluationPhotoActivity target,
      View source) {
    // Stored before any lookup; if a lookup throws, the constructor never completes and no
    // Unbinder reaches the caller.
    this.target = target;

    // A single local is reused for each delete icon: it is looked up, cast, saved and given its
    // listener before the next icon overwrites it.
    View view;
    // The eighteen photo slots, numbered 1 to 18, are plain ImageViews. Only the delete icons
    // below receive click handling here.
    target.icJzgPhoto1 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo1, "field 'icJzgPhoto1'", ImageView.class);
    target.icJzgPhoto2 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo2, "field 'icJzgPhoto2'", ImageView.class);
    target.icJzgPhoto3 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo3, "field 'icJzgPhoto3'", ImageView.class);
    target.icJzgPhoto4 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo4, "field 'icJzgPhoto4'", ImageView.class);
    target.icJzgPhoto5 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo5, "field 'icJzgPhoto5'", ImageView.class);
    target.icJzgPhoto6 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo6, "field 'icJzgPhoto6'", ImageView.class);
    target.icJzgPhoto7 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo7, "field 'icJzgPhoto7'", ImageView.class);
    target.icJzgPhoto8 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo8, "field 'icJzgPhoto8'", ImageView.class);
    target.icJzgPhoto9 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo9, "field 'icJzgPhoto9'", ImageView.class);
    target.icJzgPhoto10 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo10, "field 'icJzgPhoto10'", ImageView.class);
    target.icJzgPhoto11 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo11, "field 'icJzgPhoto11'", ImageView.class);
    target.icJzgPhoto12 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo12, "field 'icJzgPhoto12'", ImageView.class);
    target.icJzgPhoto13 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo13, "field 'icJzgPhoto13'", ImageView.class);
    target.icJzgPhoto14 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo14, "field 'icJzgPhoto14'", ImageView.class);
    target.icJzgPhoto15 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo15, "field 'icJzgPhoto15'", ImageView.class);
    target.icJzgPhoto16 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo16, "field 'icJzgPhoto16'", ImageView.class);
    target.icJzgPhoto17 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo17, "field 'icJzgPhoto17'", ImageView.class);
    target.icJzgPhoto18 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo18, "field 'icJzgPhoto18'", ImageView.class);
    // Bound as a TextView, so a layout that used a different widget class under R.id.imageno would
    // make castView throw at bind time.
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The first slot's RelativeLayout is bound with the photo views; the layouts for slots 2 to 18
    // are bound inside their own per-slot groups further down.
    target.rlPhoneIDPositive1 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive1, "field 'rlPhoneIDPositive1'", RelativeLayout.class);
    // Toolbar parts are bound separately from the Toolbar itself: the back area is a
    // RelativeLayout, the title a TextView and the right action an ImageView.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here on each slot n contributes a NumberRingProgressBar, a CardView and a failure
    // ImageView, plus its RelativeLayout for n of 2 and above. For example, slot 3 yields
    // numberRingProgressBar3, cardView3, ivFail3 and rlPhoneIDPositive3.
    target.numberRingProgressBar1 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar1, "field 'numberRingProgressBar1'", NumberRingProgressBar.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
    target.ivFail1 = Utils.findRequiredViewAsType(source, R.id.ivFail1, "field 'ivFail1'", ImageView.class);
    // Slot 2's group is the first with its layout bound inside the group rather than with the
    // photo views.
    target.numberRingProgressBar2 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar2, "field 'numberRingProgressBar2'", NumberRingProgressBar.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.ivFail2 = Utils.findRequiredViewAsType(source, R.id.ivFail2, "field 'ivFail2'", ImageView.class);
    target.rlPhoneIDPositive2 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive2, "field 'rlPhoneIDPositive2'", RelativeLayout.class);
    target.numberRingProgressBar3 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar3, "field 'numberRingProgressBar3'", NumberRingProgressBar.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'cardView3'", CardView.class);
    target.ivFail3 = Utils.findRequiredViewAsType(source, R.id.ivFail3, "field 'ivFail3'", ImageView.class);
    target.rlPhoneIDPositive3 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive3, "field 'rlPhoneIDPositive3'", RelativeLayout.class);
    target.numberRingProgressBar4 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar4, "field 'numberRingProgressBar4'", NumberRingProgressBar.class);
    target.cardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'cardView4'", CardView.class);
    target.ivFail4 = Utils.findRequiredViewAsType(source, R.id.ivFail4, "field 'ivFail4'", ImageView.class);
    target.rlPhoneIDPositive4 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive4, "field 'rlPhoneIDPositive4'", RelativeLayout.class);
    target.numberRingProgressBar5 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar5, "field 'numberRingProgressBar5'", NumberRingProgressBar.class);
    target.cardView5 = Utils.findRequiredViewAsType(source, R.id.cardView5, "field 'cardView5'", CardView.class);
    target.ivFail5 = Utils.findRequiredViewAsType(source, R.id.ivFail5, "field 'ivFail5'", ImageView.class);
    target.rlPhoneIDPositive5 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive5, "field 'rlPhoneIDPositive5'", RelativeLayout.class);
    target.numberRingProgressBar6 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar6, "field 'numberRingProgressBar6'", NumberRingProgressBar.class);
    target.cardView6 = Utils.findRequiredViewAsType(source, R.id.cardView6, "field 'cardView6'", CardView.class);
    target.ivFail6 = Utils.findRequiredViewAsType(source, R.id.ivFail6, "field 'ivFail6'", ImageView.class);
    target.rlPhoneIDPositive6 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive6, "field 'rlPhoneIDPositive6'", RelativeLayout.class);
    // Slot 7 follows the same four-field pattern. Any id renamed in the layout must be renamed
    // here too, or the lookup throws when the binding is created.
    target.numberRingProgressBar7 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar7, "field 'numberRingProgressBar7'", NumberRingProgressBar.class);
    target.cardView7 = Utils.findRequiredViewAsType(source, R.id.cardView7, "field 'cardView7'", CardView.class);
    target.ivFail7 = Utils.findRequiredViewAsType(source, R.id.ivFail7, "field 'ivFail7'", ImageView.class);
    target.rlPhoneIDPositive7 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive7, "field 'rlPhoneIDPositive7'", RelativeLayout.class);
    target.numberRingProgressBar8 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar8, "field 'numberRingProgressBar8'", NumberRingProgressBar.class);
    target.cardView8 = Utils.findRequiredViewAsType(source, R.id.cardView8, "field 'cardView8'", CardView.class);
    target.ivFail8 = Utils.findRequiredViewAsType(source, R.id.ivFail8, "field 'ivFail8'", ImageView.class);
    target.rlPhoneIDPositive8 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive8, "field 'rlPhoneIDPositive8'", RelativeLayout.class);
    target.numberRingProgressBar9 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar9, "field 'numberRingProgressBar9'", NumberRingProgressBar.class);
    target.cardView9 = Utils.findRequiredViewAsType(source, R.id.cardView9, "field 'cardView9'", CardView.class);
    target.ivFail9 = Utils.findRequiredViewAsType(source, R.id.ivFail9, "field 'ivFail9'", ImageView.class);
    target.rlPhoneIDPositive9 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive9, "field 'rlPhoneIDPositive9'", RelativeLayout.class);
    target.numberRingProgressBar10 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar10, "field 'numberRingProgressBar10'", NumberRingProgressBar.class);
    target.cardView10 = Utils.findRequiredViewAsType(source, R.id.cardView10, "field 'cardView10'", CardView.class);
    target.ivFail10 = Utils.findRequiredViewAsType(source, R.id.ivFail10, "field 'ivFail10'", ImageView.class);
    target.rlPhoneIDPositive10 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive10, "field 'rlPhoneIDPositive10'", RelativeLayout.class);
    target.numberRingProgressBar11 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar11, "field 'numberRingProgressBar11'", NumberRingProgressBar.class);
    target.cardView11 = Utils.findRequiredViewAsType(source, R.id.cardView11, "field 'cardView11'", CardView.class);
    target.ivFail11 = Utils.findRequiredViewAsType(source, R.id.ivFail11, "field 'ivFail11'", ImageView.class);
    target.rlPhoneIDPositive11 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive11, "field 'rlPhoneIDPositive11'", RelativeLayout.class);
    target.numberRingProgressBar12 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar12, "field 'numberRingProgressBar12'", NumberRingProgressBar.class);
    target.cardView12 = Utils.findRequiredViewAsType(source, R.id.cardView12, "field 'cardView12'", CardView.class);
    target.ivFail12 = Utils.findRequiredViewAsType(source, R.id.ivFail12, "field 'ivFail12'", ImageView.class);
    target.rlPhoneIDPositive12 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive12, "field 'rlPhoneIDPositive12'", RelativeLayout.class);
    target.numberRingProgressBar13 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar13, "field 'numberRingProgressBar13'", NumberRingProgressBar.class);
    target.cardView13 = Utils.findRequiredViewAsType(source, R.id.cardView13, "field 'cardView13'", CardView.class);
    target.ivFail13 = Utils.findRequiredViewAsType(source, R.id.ivFail13, "field 'ivFail13'", ImageView.class);
    target.rlPhoneIDPositive13 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive13, "field 'rlPhoneIDPositive13'", RelativeLayout.class);
    target.numberRingProgressBar14 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar14, "field 'numberRingProgressBar14'", NumberRingProgressBar.class);
    target.cardView14 = Utils.findRequiredViewAsType(source, R.id.cardView14, "field 'cardView14'", CardView.class);
    target.ivFail14 = Utils.findRequiredViewAsType(source, R.id.ivFail14, "field 'ivFail14'", ImageView.class);
    target.rlPhoneIDPositive14 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive14, "field 'rlPhoneIDPositive14'", RelativeLayout.class);
    target.numberRingProgressBar15 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar15, "field 'numberRingProgressBar15'", NumberRingProgressBar.class);
    target.cardView15 = Utils.findRequiredViewAsType(source, R.id.cardView15, "field 'cardView15'", CardView.class);
    target.ivFail15 = Utils.findRequiredViewAsType(source, R.id.ivFail15, "field 'ivFail15'", ImageView.class);
    target.rlPhoneIDPositive15 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive15, "field 'rlPhoneIDPositive15'", RelativeLayout.class);
    target.numberRingProgressBar16 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar16, "field 'numberRingProgressBar16'", NumberRingProgressBar.class);
    target.cardView16 = Utils.findRequiredViewAsType(source, R.id.cardView16, "field 'cardView16'", CardView.class);
    target.ivFail16 = Utils.findRequiredViewAsType(source, R.id.ivFail16, "field 'ivFail16'", ImageView.class);
    target.rlPhoneIDPositive16 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive16, "field 'rlPhoneIDPositive16'", RelativeLayout.class);
    target.numberRingProgressBar17 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar17, "field 'numberRingProgressBar17'", NumberRingProgressBar.class);
    target.cardView17 = Utils.findRequiredViewAsType(source, R.id.cardView17, "field 'cardView17'", CardView.class);
    target.ivFail17 = Utils.findRequiredViewAsType(source, R.id.ivFail17, "field 'ivFail17'", ImageView.class);
    target.rlPhoneIDPositive17 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive17, "field 'rlPhoneIDPositive17'", RelativeLayout.class);
    // Slot 18 is the last per-slot group, so eighteen of each of the four per-slot view kinds have
    // been bound by its end.
    target.numberRingProgressBar18 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar18, "field 'numberRingProgressBar18'", NumberRingProgressBar.class);
    target.cardView18 = Utils.findRequiredViewAsType(source, R.id.cardView18, "field 'cardView18'", CardView.class);
    target.ivFail18 = Utils.findRequiredViewAsType(source, R.id.ivFail18, "field 'ivFail18'", ImageView.class);
    target.rlPhoneIDPositive18 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive18, "field 'rlPhoneIDPositive18'", RelativeLayout.class);
    // Uses findRequiredView and then castView, not the combined call, so the untyped View can also
    // receive the listener and be stored. The description names both the field and onViewClicked
    // so a failure message points at the click binding as well.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete1, "field 'icJzgDelete1' and method 'onViewClicked'");
    target.icJzgDelete1 = Utils.castView(view, R.id.ic_jzg_delete1, "field 'icJzgDelete1'", ImageView.class);
    // Saved for unbind, which needs the view after target.icJzgDelete1 has already been nulled.
    icJzgDelete1View = view;
    // DebouncingOnClickListener calls doClick only for a click that is not a rapid repeat, so a
    // fast double tap on an icon does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eighteen icons share this single handler and pass the tapped view. onViewClicked
        // must therefore distinguish the icons by the view's id; for example, a tap on icon 1
        // arrives with R.id.ic_jzg_delete1.
        target.onViewClicked(p0);
      }
    });
    // Icon 2 repeats icon 1's steps: a required lookup, a cast to ImageView, a saved reference and
    // a debounced listener.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete2, "field 'icJzgDelete2' and method 'onViewClicked'");
    target.icJzgDelete2 = Utils.castView(view, R.id.ic_jzg_delete2, "field 'icJzgDelete2'", ImageView.class);
    icJzgDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap here reaches the same onViewClicked with the view whose id is R.id.ic_jzg_delete2.
        target.onViewClicked(p0);
      }
    });
    // Each anonymous listener captures the final target parameter, so it keeps the activity
    // reachable until unbind removes the listener.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete3, "field 'icJzgDelete3' and method 'onViewClicked'");
    target.icJzgDelete3 = Utils.castView(view, R.id.ic_jzg_delete3, "field 'icJzgDelete3'", ImageView.class);
    icJzgDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete4, "field 'icJzgDelete4' and method 'onViewClicked'");
    target.icJzgDelete4 = Utils.castView(view, R.id.ic_jzg_delete4, "field 'icJzgDelete4'", ImageView.class);
    icJzgDelete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check in castView happens at bind time, so a layout change that turns this icon
    // into another widget class fails here and not on the first tap.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete5, "field 'icJzgDelete5' and method 'onViewClicked'");
    target.icJzgDelete5 = Utils.castView(view, R.id.ic_jzg_delete5, "field 'icJzgDelete5'", ImageView.class);
    icJzgDelete5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete6, "field 'icJzgDelete6' and method 'onViewClicked'");
    target.icJzgDelete6 = Utils.castView(view, R.id.ic_jzg_delete6, "field 'icJzgDelete6'", ImageView.class);
    icJzgDelete6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If this icon's id exists in more than one place in the layout, findRequiredView binds
    // whichever match the view search returns first.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete7, "field 'icJzgDelete7' and method 'onViewClicked'");
    target.icJzgDelete7 = Utils.castView(view, R.id.ic_jzg_delete7, "field 'icJzgDelete7'", ImageView.class);
    icJzgDelete7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete8, "field 'icJzgDelete8' and method 'onViewClicked'");
    target.icJzgDelete8 = Utils.castView(view, R.id.ic_jzg_delete8, "field 'icJzgDelete8'", ImageView.class);
    icJzgDelete8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete9, "field 'icJzgDelete9' and method 'onViewClicked'");
    target.icJzgDelete9 = Utils.castView(view, R.id.ic_jzg_delete9, "field 'icJzgDelete9'", ImageView.class);
    icJzgDelete9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons 10 to 18 use two-digit ids, and their saved copies continue the same field naming.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete10, "field 'icJzgDelete10' and method 'onViewClicked'");
    target.icJzgDelete10 = Utils.castView(view, R.id.ic_jzg_delete10, "field 'icJzgDelete10'", ImageView.class);
    icJzgDelete10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete11, "field 'icJzgDelete11' and method 'onViewClicked'");
    target.icJzgDelete11 = Utils.castView(view, R.id.ic_jzg_delete11, "field 'icJzgDelete11'", ImageView.class);
    icJzgDelete11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete12, "field 'icJzgDelete12' and method 'onViewClicked'");
    target.icJzgDelete12 = Utils.castView(view, R.id.ic_jzg_delete12, "field 'icJzgDelete12'", ImageView.class);
    icJzgDelete12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each icon gets its own listener instance; none is shared between views.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete13, "field 'icJzgDelete13' and method 'onViewClicked'");
    target.icJzgDelete13 = Utils.castView(view, R.id.ic_jzg_delete13, "field 'icJzgDelete13'", ImageView.class);
    icJzgDelete13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete14, "field 'icJzgDelete14' and method 'onViewClicked'");
    target.icJzgDelete14 = Utils.castView(view, R.id.ic_jzg_delete14, "field 'icJzgDelete14'", ImageView.class);
    icJzgDelete14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete15, "field 'icJzgDelete15' and method 'onViewClicked'");
    target.icJzgDelete15 = Utils.castView(view, R.id.ic_jzg_delete15, "field 'icJzgDelete15'", ImageView.class);
    icJzgDelete15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The saved copy is what unbind later uses to detach this listener.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete16, "field 'icJzgDelete16' and method 'onViewClicked'");
    target.icJzgDelete16 = Utils.castView(view, R.id.ic_jzg_delete16, "field 'icJzgDelete16'", ImageView.class);
    icJzgDelete16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete17, "field 'icJzgDelete17' and method 'onViewClicked'");
    target.icJzgDelete17 = Utils.castView(view, R.id.ic_jzg_delete17, "field 'icJzgDelete17'", ImageView.class);
    icJzgDelete17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last delete icon; after this the constructor returns, and every field it set on the
    // activity is non-null.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete18, "field 'icJzgDelete18' and method 'onViewClicked'");
    target.icJzgDelete18 = Utils.castView(view, R.id.ic_jzg_delete18, "field 'icJzgDelete18'", ImageView.class);
    icJzgDelete18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Any tap on the eighteenth icon also ends up in the shared onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below after the field itself is
    // set to null.
    SecondCarEvaluationPhotoActivity target = this.target;
    // A second call finds target already null and throws, so callers must make sure unbind runs
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released as soon as this step
    // runs.
    this.target = null;

    // Nulling the activity's view fields means they read null after unbind, so code that runs
    // after unbinding must check them before use.
    target.icJzgPhoto1 = null;
    target.icJzgPhoto2 = null;
    target.icJzgPhoto3 = null;
    target.icJzgPhoto4 = null;
    target.icJzgPhoto5 = null;
    target.icJzgPhoto6 = null;
    target.icJzgPhoto7 = null;
    target.icJzgPhoto8 = null;
    target.icJzgPhoto9 = null;
    target.icJzgPhoto10 = null;
    target.icJzgPhoto11 = null;
    target.icJzgPhoto12 = null;
    target.icJzgPhoto13 = null;
    target.icJzgPhoto14 = null;
    target.icJzgPhoto15 = null;
    target.icJzgPhoto16 = null;
    target.icJzgPhoto17 = null;
    target.icJzgPhoto18 = null;
    // The fields are reset in the same grouping the constructor used, so a view added to the
    // constructor needs a matching reset here.
    target.imageno = null;
    target.rlPhoneIDPositive1 = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    // Resets each slot's four per-slot views; slot 1's layout was already reset with the photo and
    // toolbar fields.
    target.numberRingProgressBar1 = null;
    target.cardView1 = null;
    target.ivFail1 = null;
    target.numberRingProgressBar2 = null;
    target.cardView2 = null;
    target.ivFail2 = null;
    target.rlPhoneIDPositive2 = null;
    target.numberRingProgressBar3 = null;
    target.cardView3 = null;
    target.ivFail3 = null;
    target.rlPhoneIDPositive3 = null;
    target.numberRingProgressBar4 = null;
    target.cardView4 = null;
    target.ivFail4 = null;
    target.rlPhoneIDPositive4 = null;
    target.numberRingProgressBar5 = null;
    target.cardView5 = null;
    target.ivFail5 = null;
    target.rlPhoneIDPositive5 = null;
    target.numberRingProgressBar6 = null;
    target.cardView6 = null;
    target.ivFail6 = null;
    target.rlPhoneIDPositive6 = null;
    target.numberRingProgressBar7 = null;
    target.cardView7 = null;
    target.ivFail7 = null;
    target.rlPhoneIDPositive7 = null;
    target.numberRingProgressBar8 = null;
    target.cardView8 = null;
    target.ivFail8 = null;
    target.rlPhoneIDPositive8 = null;
    target.numberRingProgressBar9 = null;
    target.cardView9 = null;
    target.ivFail9 = null;
    target.rlPhoneIDPositive9 = null;
    target.numberRingProgressBar10 = null;
    target.cardView10 = null;
    target.ivFail10 = null;
    target.rlPhoneIDPositive10 = null;
    target.numberRingProgressBar11 = null;
    target.cardView11 = null;
    target.ivFail11 = null;
    target.rlPhoneIDPositive11 = null;
    target.numberRingProgressBar12 = null;
    target.cardView12 = null;
    target.ivFail12 = null;
    target.rlPhoneIDPositive12 = null;
    target.numberRingProgressBar13 = null;
    target.cardView13 = null;
    target.ivFail13 = null;
    target.rlPhoneIDPositive13 = null;
    target.numberRingProgressBar14 = null;
    target.cardView14 = null;
    target.ivFail14 = null;
    target.rlPhoneIDPositive14 = null;
    target.numberRingProgressBar15 = null;
    target.cardView15 = null;
    target.ivFail15 = null;
    target.rlPhoneIDPositive15 = null;
    target.numberRingProgressBar16 = null;
    target.cardView16 = null;
    target.ivFail16 = null;
    target.rlPhoneIDPositive16 = null;
    target.numberRingProgressBar17 = null;
    target.cardView17 = null;
    target.ivFail17 = null;
    target.rlPhoneIDPositive17 = null;
    target.numberRingProgressBar18 = null;
    target.cardView18 = null;
    target.ivFail18 = null;
    // The eighteenth slot's layout is the last per-slot view to be cleared.
    target.rlPhoneIDPositive18 = null;
    // Only the activity's references are dropped here; the binding's own icon copies are still
    // set, so the listeners can be detached next.
    target.icJzgDelete1 = null;
    target.icJzgDelete2 = null;
    target.icJzgDelete3 = null;
    target.icJzgDelete4 = null;
    target.icJzgDelete5 = null;
    target.icJzgDelete6 = null;
    target.icJzgDelete7 = null;
    target.icJzgDelete8 = null;
    target.icJzgDelete9 = null;
    target.icJzgDelete10 = null;
    target.icJzgDelete11 = null;
    target.icJzgDelete12 = null;
    target.icJzgDelete13 = null;
    target.icJzgDelete14 = null;
    target.icJzgDelete15 = null;
    target.icJzgDelete16 = null;
    target.icJzgDelete17 = null;
    target.icJzgDelete18 = null;

    // Detaching the listener breaks the path from the view back to the activity through the
    // captured target. The binding's copy is nulled right after so that it no longer holds the
    // view either.
    icJzgDelete1View.setOnClickListener(null);
    icJzgDelete1View = null;
    icJzgDelete2View.setOnClickListener(null);
    icJzgDelete2View = null;
    icJzgDelete3View.setOnClickListener(null);
    icJzgDelete3View = null;
    icJzgDelete4View.setOnClickListener(null);
    icJzgDelete4View = null;
    icJzgDelete5View.setOnClickListener(null);
    icJzgDelete5View = null;
    // The sixth icon's listener goes the same way; every saved icon is non-null here because the
    // constructor set all of them before returning.
    icJzgDelete6View.setOnClickListener(null);
    icJzgDelete6View = null;
    icJzgDelete7View.setOnClickListener(null);
    icJzgDelete7View = null;
    icJzgDelete8View.setOnClickListener(null);
    icJzgDelete8View = null;
    icJzgDelete9View.setOnClickListener(null);
    icJzgDelete9View = null;
    // From the tenth icon on, the same detach-then-null pair continues.
    icJzgDelete10View.setOnClickListener(null);
    icJzgDelete10View = null;
    icJzgDelete11View.setOnClickListener(null);
    icJzgDelete11View = null;
    icJzgDelete12View.setOnClickListener(null);
    icJzgDelete12View = null;
    icJzgDelete13View.setOnClickListener(null);
    icJzgDelete13View = null;
    icJzgDelete14View.setOnClickListener(null);
    icJzgDelete14View = null;
    icJzgDelete15View.setOnClickListener(null);
    icJzgDelete15View = null;
    icJzgDelete16View.setOnClickListener(null);
    icJzgDelete16View = null;
    icJzgDelete17View.setOnClickListener(null);
    icJzgDelete17View = null;
    // The last icon is detached. After this, no reference the binding created remains on either
    // the activity or the views.
    icJzgDelete18View.setOnClickListener(null);
    icJzgDelete18View = null;
  }
}
