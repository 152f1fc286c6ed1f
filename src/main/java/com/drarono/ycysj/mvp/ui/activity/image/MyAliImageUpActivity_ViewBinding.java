/*
 * Attaches MyAliImageUpActivity's views to its fields and wires three clickable text views, then
 * undoes all of it on unbind. The constructor resolves each view by resource id under a source
 * view and casts it to the field's type. tvAllSelect, tvFanSelect and tvDelete each get a
 * debouncing click listener that forwards to target.onViewClicked, and each is also kept here so
 * unbind can detach its listener. unbind drops the target, nulls every bound field and removes the
 * three listeners.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.drarono.ycysj.R;

/**
 * Holds the target between binding and unbind; a null target marks the bindings as already
 * cleared.
 */
public class MyAliImageUpActivity_ViewBinding implements Unbinder {
    private MyAliImageUpActivity target;

    /**
     * Kept only so unbind can clear this view's click listener; the same holds for the next two
     * fields.
     */
    private View view2131297726;
    private View view2131297770;
    private View view2131297758;

    @UiThread
    public MyAliImageUpActivity_ViewBinding(MyAliImageUpActivity target) {
        // Searches the window's decor view, so every id below must be inside the activity's own
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAliImageUpActivity_ViewBinding(final MyAliImageUpActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type, so layout and field types must stay in step.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTag, "field 'tvSelectTag'", TextView.class);
        target.rlSelectTag = Utils.findRequiredViewAsType(source, R.id.rlSelectTag, "field 'rlSelectTag'", RelativeLayout.class);
        target.rlDeletTag = Utils.findRequiredViewAsType(source, R.id.rlDeletTag, "field 'rlDeletTag'", RelativeLayout.class);
        target.rlCancleTag = Utils.findRequiredViewAsType(source, R.id.rlCancleTag, "field 'rlCancleTag'", RelativeLayout.class);
        target.rlSelectTagUp = Utils.findRequiredViewAsType(source, R.id.rlSelectTagUp, "field 'rlSelectTagUp'", RelativeLayout.class);
        target.includeTag = Utils.findRequiredViewAsType(source, R.id.include_tag, "field 'includeTag'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Uses the two-step find then cast here because the same view both fills a field and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
        target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        view2131297726 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
        // rapid taps call onViewClicked once; all three buttons share that one handler, which
        // tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFanSelect, "field 'tvFanSelect' and method 'onViewClicked'");
        target.tvFanSelect = Utils.castView(view, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
        view2131297770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        view2131297758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAliImageUpActivity target = this.target;
        // Guards against a second unbind; only the first call gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the bindings count as cleared from this
        // point on.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarMytitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.tvContent = null;
        target.ivIcon = null;
        target.tvSelectTag = null;
        target.rlSelectTag = null;
        target.rlDeletTag = null;
        target.rlCancleTag = null;
        target.rlSelectTagUp = null;
        target.includeTag = null;
        target.recyclerView = null;
        target.tvAllSelect = null;
        target.tvFanSelect = null;
        target.tvDelete = null;
        target.rlDelet = null;

        // Removes the listeners so the views no longer hold callbacks into the activity.
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
        view2131297770.setOnClickListener(null);
        view2131297770 = null;
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
    }
}
