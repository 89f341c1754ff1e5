/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves here: the states that the stand-in SmartRefreshLayout passes through while the user pulls
 * down to refresh or up to load more, as headers and footers receive them in onStateChanged.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    PullUpCanceled,
    ReleaseToLoad,
    LoadReleased,
    Loading,
    LoadFinish
}
