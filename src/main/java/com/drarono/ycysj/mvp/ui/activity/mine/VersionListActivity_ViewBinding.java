/*
 * Binds the views of a VersionListActivity layout onto the activity's fields, and later clears
 * them. The one-argument constructor searches from the window's decor view. The two-argument form
 * searches from any root view, looking up each id and casting the view to the field's type. unbind
 * nulls every bound field and the stored target, so a binding can be cleared only once.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class VersionListActivity_ViewBinding implements Unbinder {
    private VersionListActivity target;

    @UiThread
    public VersionListActivity_ViewBinding(VersionListActivity target) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionListActivity_ViewBinding(VersionListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source, or if the view is not of the
        // given class. The quoted field name is used in that error message.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
        target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
        target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
        target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails with an exception instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields marks this binding as spent, so the check
        // above trips on any later call.
        this.target = null;

        // After this, any activity code that reads these view fields gets null rather than a view
        // from the torn-down layout.
        target.toolbarBack = null;
        target.toolbarMytitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.vNoData = null;
        target.ivLoadError = null;
        target.tvLoadErrorTitle = null;
        target.tvLoadError = null;
        target.vLoadError = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
