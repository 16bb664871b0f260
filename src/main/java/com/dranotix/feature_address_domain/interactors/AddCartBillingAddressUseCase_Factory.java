/*
 * Supplies AddCartBillingAddressUseCase through Dagger; the use case takes no dependencies, so one
 * shared factory can serve every request.
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class AddCartBillingAddressUseCase_Factory implements Factory<AddCartBillingAddressUseCase> {
  @Override
  public AddCartBillingAddressUseCase get() {
    return newInstance();
  }

  public static AddCartBillingAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCartBillingAddressUseCase newInstance() {
    return new AddCartBillingAddressUseCase();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialization makes that one-time step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddCartBillingAddressUseCase_Factory INSTANCE = new AddCartBillingAddressUseCase_Factory();
  }
}
