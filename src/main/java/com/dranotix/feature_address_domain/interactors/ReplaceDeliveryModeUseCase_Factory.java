/*
 * Supplies ReplaceDeliveryModeUseCase through Dagger without dependencies. create() returns the
 * single shared factory held by InstanceHolder, and get() builds a new use case per call.
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

public final class ReplaceDeliveryModeUseCase_Factory implements Factory<ReplaceDeliveryModeUseCase> {
  @Override
  public ReplaceDeliveryModeUseCase get() {
    return newInstance();
  }

  public static ReplaceDeliveryModeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplaceDeliveryModeUseCase newInstance() {
    return new ReplaceDeliveryModeUseCase();
  }

  private static final class InstanceHolder {
    private static final ReplaceDeliveryModeUseCase_Factory INSTANCE = new ReplaceDeliveryModeUseCase_Factory();
  }
}
