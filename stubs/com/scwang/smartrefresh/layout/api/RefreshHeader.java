/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves here: a pull-down header (the app's PullRefreshHeader implements it).
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

public interface RefreshHeader extends RefreshInternal {

    /** Called while the finger pulls the content down. */
    void onPulling(float percent, int offset, int height, int extendHeight);

    /** Called while the header moves back after the finger let go. */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /** Called once when the finger lets go far enough to refresh. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);
}
