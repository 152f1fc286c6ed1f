/*
 * Contract for grouped lists: group starts, header text and the header at a position.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.common.base;

public interface IGroup
{
    boolean isFirstItemOfGroup(int position);

    String itemAsHeader(int position);

    String getHeader(int position);
}
