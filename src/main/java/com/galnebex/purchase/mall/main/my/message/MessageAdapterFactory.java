/*
 * Creates MessageAdapter instances for injection: get() delegates to newAdapter(), which builds a
 * new adapter from the Context that contextProvider supplies, while the static newInstance()
 * builds one from a Context passed in directly.
 */
package com.galnebex.purchase.mall.main.my.message;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory to create object of class {@link MessageAdapter}.
 *
 */
public final class MessageAdapterFactory implements Factory {
  private Provider <Context> contextProvider;

  @Override public Object get() {
    return newAdapter();
  }

  public MessageAdapter newAdapter() {
    return new MessageAdapter(contextProvider.get());
  }

  public static MessageAdapter newInstance(Context paramContext) {
    return new MessageAdapter(paramContext);
  }
}
