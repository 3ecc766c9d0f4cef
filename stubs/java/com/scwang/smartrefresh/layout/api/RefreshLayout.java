// Stand-in for the pull-to-refresh library: the refresh layout handed to listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
