/*
 * Gets the support FragmentManager of an AfterSaleActivity; FragmentManagerFactory calls it to
 * provide the manager for that screen.
 */
package com.galnebex.purchase.mall.service.list;

import android.support.v4.app.FragmentManager;

public abstract class AfterSaleModule {

    static FragmentManager provideFragmentManager(AfterSaleActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
