/*
 * Sets LauncherActivity's package-private paramMap field from outside the activity.
 */
package com.galnebex.purchase.mall.launcher;

import com.galnebex.purchase.data.cache.DataCache;

public final class LauncherActivityInjector {
    public static void injectParamMap(LauncherActivity instance, DataCache dataCache) {
        instance.paramMap = dataCache;
    }
}
