/*
 * Stand-in for SmartRefreshLayout's states (see SmartRefreshLayout).
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
