/*
 * Builds GuideAdapter instances for dependency injection. get delegates to newGuideAdapter, which
 * asks the provider for a Context on every call; the static method builds an adapter from a
 * Context passed in.
 */
package com.galnebex.purchase.mall.guide;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuideAdapter_Factory implements Factory {
  private Provider<Context> contextProvider;

  public GuideAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newGuideAdapter();
  }

  public GuideAdapter newGuideAdapter() {
    return new GuideAdapter(contextProvider.get());
  }

  public static GuideAdapter provideGuideAdapter(Context context) {
    return new GuideAdapter(context);
  }
}
