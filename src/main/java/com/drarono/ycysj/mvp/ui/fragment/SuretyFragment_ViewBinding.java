/*
 * Binds SuretyFragment's list and its empty-state image, text and container to fields. The
 * constructor requires every id to exist in source with the named type. unbind nulls the four
 * fields once and throws on a repeat call.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SuretyFragment_ViewBinding implements Unbinder {
    private SuretyFragment target;

    @UiThread
    public SuretyFragment_ViewBinding(SuretyFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);

        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);

        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);

        // The empty-state container must be a ConstraintLayout. A layout that uses another type
        // for vNoData fails at this lookup.
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuretyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        target.ivNoData = null;

        target.tvNoData = null;

        target.vNoData = null;
    }
}
