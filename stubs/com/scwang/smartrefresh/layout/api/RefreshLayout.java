// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout setEnableRefresh(boolean enabled);
}
