/*
 * Creates NetworkCharityCategoryToCharitiesCategoryMapper instances for Dagger, each wrapping a
 * NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper. The provider is stored at construction
 * and only read in get, which hands the result to newInstance. create builds a new factory on each
 * call instead of reusing one.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkCharityCategoryToCharitiesCategoryMapper_Factory implements Factory<NetworkCharityCategoryToCharitiesCategoryMapper> {
  private final Provider<NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper> mapperProvider;

  public NetworkCharityCategoryToCharitiesCategoryMapper_Factory(
      Provider<NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NetworkCharityCategoryToCharitiesCategoryMapper get() {
    // Asks the provider on every call, so each category mapper is new. Its inner subcategory
    // mapper is new too only if the provider does not reuse instances.
    return newInstance(mapperProvider.get());
  }

  /**
   * Static wrapper around the constructor that neither caches nor checks the provider.
   */
  public static NetworkCharityCategoryToCharitiesCategoryMapper_Factory create(
      Provider<NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper> mapperProvider) {
    return new NetworkCharityCategoryToCharitiesCategoryMapper_Factory(mapperProvider);
  }

  public static NetworkCharityCategoryToCharitiesCategoryMapper newInstance(
      NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper mapper) {
    return new NetworkCharityCategoryToCharitiesCategoryMapper(mapper);
  }
}
