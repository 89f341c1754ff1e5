/*
 * Factory that returns the activity's support fragment manager through CouponActivityModule,
 * taking the activity from the provider on each call. get and provideFragmentManager throw on a
 * null result, while fragmentManagerFor takes an activity directly and skips that check.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory {
  private Provider<CouponActivity> activityProvider;

  public FragmentManagerFactory(Provider<CouponActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public Object get() {
    return provideFragmentManager();
  }

  public FragmentManager provideFragmentManager() {
    return Preconditions.checkNotNull(CouponActivityModule.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentManager fragmentManagerFor(CouponActivity instance) {
    return CouponActivityModule.provideFragmentManager(instance);
  }
}
