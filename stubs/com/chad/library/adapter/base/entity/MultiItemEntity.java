// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
