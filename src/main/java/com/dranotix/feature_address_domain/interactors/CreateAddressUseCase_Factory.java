/*
 * Supplies CreateAddressUseCase through Dagger; it has no dependencies, so create() returns one
 * lazily built shared factory while get() makes a new use case each time.
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class CreateAddressUseCase_Factory implements Factory<CreateAddressUseCase> {
  @Override
  public CreateAddressUseCase get() {
    return newInstance();
  }

  public static CreateAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAddressUseCase newInstance() {
    return new CreateAddressUseCase();
  }

  private static final class InstanceHolder {
    private static final CreateAddressUseCase_Factory INSTANCE = new CreateAddressUseCase_Factory();
  }
}
