/*
 * Builds IsNetworkAvailableUseCase objects for dagger.internal.Factory, passing each one an
 * Android Context obtained from contextProvider.
 */
package com.dranotix.android.common_domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNetworkAvailableUseCase_Factory implements Factory<IsNetworkAvailableUseCase> {
  private final Provider<Context> contextProvider;

  public IsNetworkAvailableUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNetworkAvailableUseCase get() {
    // The Context is requested from the provider on every call instead of being stored, and a new
    // use case wraps it each time; newInstance accepts a Context directly for callers outside the
    // provider path.
    return newInstance(contextProvider.get());
  }

  public static IsNetworkAvailableUseCase_Factory create(Provider<Context> contextProvider) {
    return new IsNetworkAvailableUseCase_Factory(contextProvider);
  }

  public static IsNetworkAvailableUseCase newInstance(Context context) {
    return new IsNetworkAvailableUseCase(context);
  }
}
