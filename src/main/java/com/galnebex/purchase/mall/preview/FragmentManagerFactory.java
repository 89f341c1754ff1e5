/*
 * Hands Dagger the support FragmentManager of a PreviewActivity. Each get() pulls an activity from
 * activityProvider and passes it to PreviewActivityModule's provider method.
 */
package com.galnebex.purchase.mall.preview;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private Provider<PreviewActivity> activityProvider;

  public FragmentManagerFactory(Provider<PreviewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return createFragmentManager();
  }

  public FragmentManager createFragmentManager() {
    // A null FragmentManager from the module throws here with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(PreviewActivityModule.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentManager provideFragmentManager(PreviewActivity activity) {
    return PreviewActivityModule.provideFragmentManager(activity);
  }
}
