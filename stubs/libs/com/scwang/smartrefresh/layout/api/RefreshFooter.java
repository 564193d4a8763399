/*
 * Stand-in for SmartRefreshLayout's footer interface (see SmartRefreshLayout).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
