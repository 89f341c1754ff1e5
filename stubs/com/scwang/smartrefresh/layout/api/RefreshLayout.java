/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves here: what screens and listeners call on a refresh layout (SmartRefreshLayout is the one
 * implementation).
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Declares only a few of the library's methods; the library's RefreshLayout also has setters for
 * colors, header heights, durations and more.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** While on, reaching the end of the content by scrolling loads more without a pull. */
    RefreshLayout setEnableAutoLoadmore(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /**
     * Marks whether all data has been loaded: while finished, no further load more starts. A load
     * that is running is closed.
     */
    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore(boolean success);

    /** Opens the header and refreshes as if the user had pulled, after the given delay. */
    boolean autoRefresh(int delayed);

    boolean autoRefresh();

    boolean isRefreshing();

    boolean isLoading();
}
