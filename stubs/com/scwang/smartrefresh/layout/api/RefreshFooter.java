/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves here: a pull-up footer that shows loading more.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Shows whether all data has been loaded.
     *
     * @return true when the footer shows it itself
     */
    boolean setLoadmoreFinished(boolean finished);
}
