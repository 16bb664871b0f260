/*
 * Supplies GetPaymentFormConfigUseCase instances built from an Android Context. The context is
 * pulled from the provider on each get(), so the factory never holds a context itself. In the
 * add-card component, the same context provider also feeds IsNetworkAvailableUseCase.
 */
package com.dranotix.android.feature.cart.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentFormConfigUseCase_Factory implements Factory<GetPaymentFormConfigUseCase> {
  private final Provider<Context> appContextProvider;

  public GetPaymentFormConfigUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetPaymentFormConfigUseCase get() {
    return newInstance(appContextProvider.get());
  }

  public static GetPaymentFormConfigUseCase_Factory create(Provider<Context> appContextProvider) {
    return new GetPaymentFormConfigUseCase_Factory(appContextProvider);
  }

  public static GetPaymentFormConfigUseCase newInstance(Context appContext) {
    return new GetPaymentFormConfigUseCase(appContext);
  }
}
