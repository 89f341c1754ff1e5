/*
 * Supplies the FragmentManager of an AfterSaleActivity. The instance path takes the activity from
 * a Provider and rejects a null result. The static path takes the activity directly and does no
 * null check.
 */
package com.galnebex.purchase.mall.service.list;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory {

    /**
     * Stays null when the no-argument constructor is used, and provideFragmentManager needs it to
     * be set.
     */
    private Provider<AfterSaleActivity> activityProvider;

    public FragmentManagerFactory() {
    }

    public FragmentManagerFactory(Provider<AfterSaleActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return provideFragmentManager();
    }

    /**
     * Throws with the given message if the activity returns no FragmentManager.
     */
    public FragmentManager provideFragmentManager() {
        return Preconditions.checkNotNull(
                AfterSaleModule.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FragmentManager createFragmentManager(AfterSaleActivity activity) {
        return AfterSaleModule.provideFragmentManager(activity);
    }
}
