/*
 * Supplies VariantOptionToCharitiesVariantMapper instances for Dagger. Having no dependencies, it
 * reuses one factory through create, while get and newInstance build a new mapper on every call.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

public final class VariantOptionToCharitiesVariantMapper_Factory implements Factory<VariantOptionToCharitiesVariantMapper> {
  @Override
  public VariantOptionToCharitiesVariantMapper get() {
    return newInstance();
  }

  public static VariantOptionToCharitiesVariantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VariantOptionToCharitiesVariantMapper newInstance() {
    return new VariantOptionToCharitiesVariantMapper();
  }

  /**
   * Class initialization runs once, so INSTANCE is built lazily and shared by every create call.
   */
  private static final class InstanceHolder {
    private static final VariantOptionToCharitiesVariantMapper_Factory INSTANCE = new VariantOptionToCharitiesVariantMapper_Factory();
  }
}
