// Stand-in for MVPArms (com.jess.arms): the view side of a screen's contract.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Finishes an activity only, unlike MVPArms, whose default does nothing.
     */
    default void killMyself() {
        if (this instanceof Activity) ((Activity) this).finish();
    }
}
