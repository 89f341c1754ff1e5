/*
 * Supplies a FragmentManager for dependency injection. It takes a LogisticsDetailActivity from its
 * provider and asks LogisticsActivityModule for that activity's support fragment manager.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogisticsActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private Provider<LogisticsDetailActivity> activity;

  public LogisticsActivityFragmentManagerFactory(Provider<LogisticsDetailActivity> activity) {
    this.activity = activity;
  }

  @Override
  public FragmentManager get() {
    return providesFragmentManager();
  }

  public FragmentManager providesFragmentManager() {
    // Each call asks the provider for the activity again. A null manager makes checkNotNull throw
    // with the message below rather than inject null.
    return Preconditions.checkNotNull(
        LogisticsActivityModule.provideFragmentManager(activity.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike the instance path, this static route passes the activity straight through and does no
   * null check.
   */
  public static FragmentManager providesFragmentManagerFromActivity(
      LogisticsDetailActivity activity) {
    return LogisticsActivityModule.provideFragmentManager(activity);
  }
}
