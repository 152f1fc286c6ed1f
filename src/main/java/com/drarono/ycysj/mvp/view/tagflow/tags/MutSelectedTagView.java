/*
 * TextView tag whose background and text colors follow its selected state through the setSelected
 * override; it starts unselected.
 */
package com.drarono.ycysj.mvp.view.tagflow.tags;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 可多选的标签：选中时蓝底白字
 */
public class MutSelectedTagView extends TextView {

    public MutSelectedTagView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // These padding values are raw pixels, not dp.
        setPadding(24, 12, 24, 12);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps the view's real selected state, which TagFlowLayout's toggle sets,
        // in step with the colors.
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#F0F0F0"));
        setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }
}
