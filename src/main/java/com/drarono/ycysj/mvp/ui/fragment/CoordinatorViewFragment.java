/*
 * Fragment in the jess.arms MVP setup that only inflates fragment_coordinator_view. Dagger injects
 * its dependencies in setupFragmentComponent, with this fragment as the view. initData, setData
 * and killMyself have empty bodies. Loading, messages and intents go to the base-class dialog and
 * ArmsUtils helpers.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerCoordinatorViewComponent;
import com.drarono.ycysj.mvp.contract.CoordinatorViewContract;
import com.drarono.ycysj.mvp.presenter.CoordinatorViewPresenter;

public class CoordinatorViewFragment extends BaseSupportFragment<CoordinatorViewPresenter> implements CoordinatorViewContract.View {

    /**
     * No arguments are set, so the fragment reads nothing from a Bundle.
     */
    public static CoordinatorViewFragment newInstance() {
        CoordinatorViewFragment fragment = new CoordinatorViewFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCoordinatorViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container only supplies layout params; with attachToRoot false the inflated root is
        // returned without being added to it.
        return inflater.inflate(R.layout.fragment_coordinator_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Empty body, so a presenter asking the view to close has no effect on this fragment.
     */
    @Override
    public void killMyself() {

    }
}
