/*
 * Binds each VersionListBean of the update log to a row that shows its title and its add_time
 * text.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;

/*
  更新日志 适配器
 */
public class VersionListAdapter extends BaseQuickAdapter<VersionListBean, BaseViewHolder> {

    public VersionListAdapter() {
        // Starts without data; the caller supplies the log entries later.
        super(R.layout.item_versionup, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionListBean item) {
        helper.setText(R.id.tvVersionUpTitle,item.getTitle());
        helper.setText(R.id.tvmyTime,item.getAdd_time());

    }
}
