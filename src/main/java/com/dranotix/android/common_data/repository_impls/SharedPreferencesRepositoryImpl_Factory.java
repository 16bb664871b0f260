/*
 * Builds SharedPreferencesRepositoryImpl objects for dagger.internal.Factory, handing each one an
 * Android Context taken from contextProvider; the repository needs nothing else to be constructed.
 */
package com.dranotix.android.common_data.repository_impls;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepositoryImpl_Factory implements Factory<SharedPreferencesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepositoryImpl get() {
    // The Context is obtained on each call rather than stored, so the factory holds only the
    // provider and no Context reference of its own.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesRepositoryImpl_Factory(contextProvider);
  }

  public static SharedPreferencesRepositoryImpl newInstance(Context context) {
    return new SharedPreferencesRepositoryImpl(context);
  }
}
