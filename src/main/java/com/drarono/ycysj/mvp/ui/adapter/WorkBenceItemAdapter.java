/*
 * Builds the outer workbench list. Each ListBean becomes a row showing its group title, or a
 * background view when the title is empty, above a nested four-column grid of the group's entries.
 * A fresh WorkSpaceAdapter is created on every bind, and its item clicks are forwarded, with the
 * clicked GroupListBean, to the MyListener registered through setOnListener.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

//工作台 item的 外层的适配器
public class WorkBenceItemAdapter extends BaseQuickAdapter<WorkSpaceListBean.ListBean, BaseViewHolder> {


    /**
     * Receives clicked grid entries; it must be set before the first grid click reaches the
     * listener added in convert.
     */
    private MyListener myListener;

    public void setOnListener(MyListener myListener) {
        this.myListener = myListener;
    }
    Context context;
    public WorkBenceItemAdapter(Context context) {
        super(R.layout.item_workbence_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSpaceListBean.ListBean item) {

        TextView tvName = helper.getView(R.id.tvName);
        TextView background = helper.getView(R.id.background);
        if (TextUtils.isEmpty(item.getGroup_title())) {
            background.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(item.getGroup_title());
            background.setVisibility(View.GONE);
        }
        RecyclerView rllist = helper.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are built on each bind, so a recycled row never
        // keeps the previous group's entries.
        rllist.setLayoutManager(new GridLayoutManager(context,4));
        WorkSpaceAdapter dunDetailAdapter = new WorkSpaceAdapter();
        rllist.setAdapter(dunDetailAdapter);
        // An empty list skips setNewData; a null list and a non-empty list are both passed on.
        if (item.getGroup_list() == null||item.getGroup_list().size()>0) {
            dunDetailAdapter.setNewData(item.getGroup_list());
        }
        dunDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the entry in the inner adapter's current data at the clicked position.
                myListener.getData(dunDetailAdapter.getData().get(position));
            }
        });
    }

    /**
     * Callback for a clicked entry in any group's grid.
     */
    public interface MyListener {
        void getData(WorkSpaceListBean.ListBean.GroupListBean bean);
    }
}
