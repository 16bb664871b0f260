/*
 * Supplies GetDeliveryModesUseCase through Dagger with no dependencies. A single factory instance,
 * created lazily on the first create(), builds a new use case on each get().
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class GetDeliveryModesUseCase_Factory implements Factory<GetDeliveryModesUseCase> {
  @Override
  public GetDeliveryModesUseCase get() {
    return newInstance();
  }

  public static GetDeliveryModesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDeliveryModesUseCase newInstance() {
    return new GetDeliveryModesUseCase();
  }

  private static final class InstanceHolder {
    private static final GetDeliveryModesUseCase_Factory INSTANCE = new GetDeliveryModesUseCase_Factory();
  }
}
