/*
 * Dagger factory that turns a Context provider into an AppDatabase by calling
 * DataModule.buildAppDatabase. It resolves the context lazily, on each get.
 */
package com.galnebex.purchase.data;

import android.content.Context;

import com.galnebex.purchase.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProvider implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase();
  }

  public AppDatabase provideAppDatabase() {
    // Nothing is cached here: each call builds a new database object. checkNotNull throws a
    // NullPointerException with the given message if the builder returns null.
    return Preconditions.checkNotNull(
        DataModule.buildAppDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(Provider<Context> contextProvider) {
    return new DatabaseProvider(contextProvider);
  }
}
