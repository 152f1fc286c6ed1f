/*
 * Supplies tag views for a tag flow layout from OrderSearchBean items, showing each item's name.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.view.tagflow.TagAdapter;
import com.drarono.ycysj.mvp.view.tagflow.tags.MutSelectedTagView;

public class MyTagAdapter extends TagAdapter<OrderSearchBean> {


    private Context context;

    public MyTagAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call and convertView is not reused; its selected state
        // copies the item's isSelected() flag at bind time.
        MutSelectedTagView view = new MutSelectedTagView(context);
        if (getItem(position).isSelected()){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }
        view.setText(getItem(position).getName());
        return view;
    }
}
