/*
 * Drives a ListView where each row is a TagFlowLayout of OrderSearchBean tags. One MyTagAdapter
 * per row is created up front for the row count seen at construction and reused by position in
 * getView. Tag selection and deselection in any row are reported to the DataObserver with the row
 * position, that row's tag list and the tag index, so the observer can track choices per row.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.drarono.ycysj.R;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.view.tagflow.OnTagSelectedListener;
import com.drarono.ycysj.mvp.view.tagflow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主列表适配器，每行一个标签流
 */

public class LvAdapter extends BaseAdapter {
    private static final String TAG = "zxt/LvAdapter";
    private List<List<OrderSearchBean>> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Tag adapters indexed by row position; getView reads list.get(position), so it needs an entry
     * for each row in mDatas.
     */
    List<MyTagAdapter> list;

    private DataObserver dataObserver;

    public LvAdapter(List<List<OrderSearchBean>> datas, Context context, DataObserver dataObserver) {
        mDatas = datas;
        mContext = context;
        this.dataObserver = dataObserver;
        mInflater = LayoutInflater.from(mContext);
        list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(new MyTagAdapter(context));
        }
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDatas != null ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int myposition, View convertView, ViewGroup parent) {
        LvViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_tag, parent, false);
            holder = new LvViewHolder();
            holder.mTagFlowLayout = (TagFlowLayout) convertView.findViewById(R.id.tag_flow_layout);
            convertView.setTag(holder);
        } else {
            holder = (LvViewHolder) convertView.getTag();
        }

        List<OrderSearchBean> testBean = mDatas.get(myposition);
        // The listener is replaced on each bind because a recycled row view may have served
        // another position, and the final myposition captured here makes callbacks report the row
        // now shown.
        holder.mTagFlowLayout.setSelectedListener(new OnTagSelectedListener() {
            @Override
            public void selected(View view, int tagPosition, List<OrderSearchBean> userBeanList) {
                dataObserver.update(myposition, userBeanList, tagPosition);
                Toast.makeText(mContext, "selected" + tagPosition, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void unSelected(View view, int tagPosition, List<OrderSearchBean> userBeanList) {
                dataObserver.update(myposition, userBeanList, tagPosition);
                Toast.makeText(mContext, "unSelected" + tagPosition, Toast.LENGTH_SHORT).show();
            }
        });
        // Each position gets its own adapter from list rather than a shared one, before that row's
        // beans are added and notifyDataSetChanged is called.
        holder.mTagFlowLayout.setTagAdapter(list.get(myposition));
        list.get(myposition).addAllTags(testBean);
        list.get(myposition).notifyDataSetChanged();
        return convertView;
    }

    /**
     * Caches the inflated row's TagFlowLayout in the view tag, so recycled rows skip findViewById.
     */
    private static class LvViewHolder {
        TagFlowLayout mTagFlowLayout;
    }
}
