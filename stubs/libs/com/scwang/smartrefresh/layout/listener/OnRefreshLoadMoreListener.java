/*
 * Stand-in for SmartRefreshLayout's listener (see SmartRefreshLayout).
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
