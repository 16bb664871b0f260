/*
 * Supplies SetCartDeliveryAddressUseCase through Dagger with no dependencies. The holder class
 * creates the shared factory lazily and thread-safely on the first create(), while get() builds a
 * new use case on every call.
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class SetCartDeliveryAddressUseCase_Factory implements Factory<SetCartDeliveryAddressUseCase> {
  @Override
  public SetCartDeliveryAddressUseCase get() {
    return newInstance();
  }

  public static SetCartDeliveryAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetCartDeliveryAddressUseCase newInstance() {
    return new SetCartDeliveryAddressUseCase();
  }

  private static final class InstanceHolder {
    private static final SetCartDeliveryAddressUseCase_Factory INSTANCE = new SetCartDeliveryAddressUseCase_Factory();
  }
}
