// Stand-in for MVPArms (com.jess.arms): ends a request's stream when its view is destroyed.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof Lifecycleable) {
            return upstream -> upstream.takeUntil(((Lifecycleable) view).destroyEvent());
        }
        // A view that is not Lifecycleable gets an unbound stream, unlike MVPArms, which throws
        // IllegalArgumentException.
        return upstream -> upstream;
    }
}
