/*
 * Supplies AddCartDeliveryAddressUseCase through Dagger with no dependencies, using a single
 * lazily created factory.
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class AddCartDeliveryAddressUseCase_Factory implements Factory<AddCartDeliveryAddressUseCase> {
  @Override
  public AddCartDeliveryAddressUseCase get() {
    // create() hands out one shared factory, but each get() still builds a fresh use case, because
    // newInstance() calls the constructor every time.
    return newInstance();
  }

  public static AddCartDeliveryAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCartDeliveryAddressUseCase newInstance() {
    return new AddCartDeliveryAddressUseCase();
  }

  private static final class InstanceHolder {
    private static final AddCartDeliveryAddressUseCase_Factory INSTANCE = new AddCartDeliveryAddressUseCase_Factory();
  }
}
