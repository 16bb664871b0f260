/*
 * Supplies RemoveAddressUseCase through Dagger; the use case needs nothing, so one lazily created
 * factory is shared, and get() constructs a new use case each time.
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class RemoveAddressUseCase_Factory implements Factory<RemoveAddressUseCase> {
  @Override
  public RemoveAddressUseCase get() {
    return newInstance();
  }

  public static RemoveAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveAddressUseCase newInstance() {
    return new RemoveAddressUseCase();
  }

  private static final class InstanceHolder {
    private static final RemoveAddressUseCase_Factory INSTANCE = new RemoveAddressUseCase_Factory();
  }
}
