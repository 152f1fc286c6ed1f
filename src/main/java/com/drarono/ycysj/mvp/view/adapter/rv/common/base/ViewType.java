/*
 * Exposes an integer view type for an object through getViewType.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common.base;

public interface ViewType {
    int getViewType();
}
