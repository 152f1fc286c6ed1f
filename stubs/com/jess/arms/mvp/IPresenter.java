// Stand-in for MVPArms (com.jess.arms): a presenter the base screens release when they are destroyed.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
