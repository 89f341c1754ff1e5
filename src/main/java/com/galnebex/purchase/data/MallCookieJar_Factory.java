/*
 * Singleton Dagger factory for MallCookieJar. Every get constructs a new jar, so the in-memory
 * mmcc cookie is not shared between the jars it creates.
 */
package com.galnebex.purchase.data;

import dagger.internal.Factory;

public final class MallCookieJar_Factory implements Factory<MallCookieJar> {
  private static final MallCookieJar_Factory INSTANCE = new MallCookieJar_Factory();

  @Override
  public MallCookieJar get() {
    return newInstance();
  }

  public static Factory<MallCookieJar> create() {
    return INSTANCE;
  }

  public MallCookieJar newInstance() {
    return new MallCookieJar();
  }
}
