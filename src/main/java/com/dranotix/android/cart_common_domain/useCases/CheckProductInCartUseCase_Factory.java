/*
 * Supplies CheckProductInCartUseCase, which needs no dependencies. create() always returns the one
 * shared factory, and get() constructs a new use case on every call.
 */
package com.dranotix.android.cart_common_domain.useCases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckProductInCartUseCase_Factory implements Factory<CheckProductInCartUseCase> {
  @Override
  public CheckProductInCartUseCase get() {
    return newInstance();
  }

  public static CheckProductInCartUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckProductInCartUseCase newInstance() {
    return new CheckProductInCartUseCase();
  }

  // The nested holder builds the shared factory only when first accessed, relying on class
  // initialisation running once.
  private static final class InstanceHolder {
    private static final CheckProductInCartUseCase_Factory INSTANCE = new CheckProductInCartUseCase_Factory();
  }
}
