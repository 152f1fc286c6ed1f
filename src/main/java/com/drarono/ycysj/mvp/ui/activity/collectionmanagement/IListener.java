/*
 * Callback interface that passes a single string to whichever object implements it.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

public interface IListener {
    void notifyAllActivity(String string);
}
