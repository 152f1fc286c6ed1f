// Stand-in for MVPArms (com.jess.arms): a view whose destruction RxLifecycleUtils can wait for.
package com.jess.arms.integration.lifecycle;

import io.reactivex.Observable;

public interface Lifecycleable {
    /** Emits once when the view is destroyed. */
    Observable<Object> destroyEvent();
}
