/*
 * Callback that passes one clicked workspace group entry to its receiver.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

public interface ClickListener {

    void click(WorkSpaceListBean.ListBean.GroupListBean data);

}
