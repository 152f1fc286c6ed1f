/*
 * Callback given the keyword when a search click happens.
 */
package com.drarono.ycysj.app.utils.search.searchbox.custom;

public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}
