/*
 * Callback told when the tag at a position becomes selected or unselected, along with a list of
 * OrderSearchBean items.
 */
package com.drarono.ycysj.mvp.view.tagflow;

import android.view.View;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;

import java.util.List;

public interface OnTagSelectedListener {

    void selected(View view, int position, List<OrderSearchBean> selectedPositionList);

    void unSelected(View view, int position, List<OrderSearchBean> selectedPositionList);
}
