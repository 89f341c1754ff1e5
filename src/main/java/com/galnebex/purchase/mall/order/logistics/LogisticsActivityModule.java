/*
 * Maps a LogisticsDetailActivity to its support FragmentManager, which is the value the factory's
 * get() hands out.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.support.v4.app.FragmentManager;

public abstract class LogisticsActivityModule {


    static FragmentManager provideFragmentManager(LogisticsDetailActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
