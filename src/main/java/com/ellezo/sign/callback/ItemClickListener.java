/*
 * Callback interface that reports the clicked view and its position in the list.
 */
package com.ellezo.sign.callback;

import android.view.View;

/**
 * 列表条目点击
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
