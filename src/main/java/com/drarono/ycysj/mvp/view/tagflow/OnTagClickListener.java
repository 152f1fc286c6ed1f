/*
 * Callback receiving a tapped or long-pressed tag view and its position.
 */
package com.drarono.ycysj.mvp.view.tagflow;

import android.view.View;

public interface OnTagClickListener {

    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
