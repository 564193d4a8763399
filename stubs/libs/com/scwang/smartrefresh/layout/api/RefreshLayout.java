/*
 * Stand-in for SmartRefreshLayout's layout interface (see SmartRefreshLayout).
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Declares only the finish calls; the library's interface also declares listeners, autoRefresh and
 * many setters.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);
}
