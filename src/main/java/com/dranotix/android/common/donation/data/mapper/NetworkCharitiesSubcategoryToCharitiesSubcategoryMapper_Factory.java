/*
 * Supplies NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper instances for Dagger. With no
 * dependencies to inject, create hands out one shared factory, while get and newInstance construct
 * a fresh mapper on each call.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

public final class NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory implements Factory<NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper> {
  @Override
  public NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper get() {
    // No caching happens here, so two get calls return two different mappers.
    return newInstance();
  }

  public static NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper newInstance() {
    return new NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper();
  }

  /**
   * The holder is initialized once by the JVM on first access, which gives every create call the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory INSTANCE = new NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory();
  }
}
