/*
 * Callbacks for tapping an entry, or its delete control, given its text.
 */
package com.drarono.ycysj.app.utils.search.searchbox.custom;

public interface IOnItemClickListener {
    void onItemClick(String text);
    void onItemDeleteClick(String text);
}
