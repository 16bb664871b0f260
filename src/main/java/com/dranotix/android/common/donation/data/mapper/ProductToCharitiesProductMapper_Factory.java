/*
 * Creates ProductToCharitiesProductMapper instances for Dagger, each given a
 * VariantOptionToCharitiesVariantMapper from the stored provider. get reads the provider and
 * delegates to newInstance, and create returns a new factory on every call.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductToCharitiesProductMapper_Factory implements Factory<ProductToCharitiesProductMapper> {
  private final Provider<VariantOptionToCharitiesVariantMapper> mapperProvider;

  public ProductToCharitiesProductMapper_Factory(
      Provider<VariantOptionToCharitiesVariantMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductToCharitiesProductMapper get() {
    // Produces a new product mapper on each call. Whether the variant mapper is shared between
    // them depends only on the provider.
    return newInstance(mapperProvider.get());
  }

  public static ProductToCharitiesProductMapper_Factory create(
      Provider<VariantOptionToCharitiesVariantMapper> mapperProvider) {
    return new ProductToCharitiesProductMapper_Factory(mapperProvider);
  }

  public static ProductToCharitiesProductMapper newInstance(
      VariantOptionToCharitiesVariantMapper mapper) {
    return new ProductToCharitiesProductMapper(mapper);
  }
}
