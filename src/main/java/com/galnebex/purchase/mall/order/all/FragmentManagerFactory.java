/*
 * Supplies the support FragmentManager of an OrderActivity to an injection graph: get() takes the
 * activity from the provider, asks OrderActivityFragments for its manager and rejects a null
 * result.
 */
package com.galnebex.purchase.mall.order.all;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory {
  private Provider<OrderActivity> activityProvider;

  public FragmentManagerFactory(Provider<OrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return provideFragmentManager();
  }

  public FragmentManager provideFragmentManager() {
    // Preconditions.checkNotNull throws with this message when the activity hands back no manager,
    // so get() never returns null.
    FragmentManager proxyResult = Preconditions.checkNotNull(OrderActivityFragments.fragmentManagerOf(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }

  /**
   * Static path that skips both the provider and the null check, returning whatever the activity
   * gives.
   */
  public static FragmentManager fragmentManagerFor(OrderActivity activity) {
    return OrderActivityFragments.fragmentManagerOf(activity);
  }
}
