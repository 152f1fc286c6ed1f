// Stand-in for SmartRefreshLayout's RefreshHeader interface (com.scwang.smartrefresh): the view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
