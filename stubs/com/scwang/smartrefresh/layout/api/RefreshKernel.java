/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves here: the handle that a header or footer receives in onInitialized.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's kernel, which offers calls such as getRefreshLayout.
 */
public interface RefreshKernel {
}
