/*
 * Builds ProductToSelectItemEventMapper objects from a provider of
 * ProductWithParamsToAnalyticsItemMapper kept in the factory. create() wraps that provider, get()
 * resolves it and delegates to newInstance(), and newInstance() builds from an existing
 * with-params mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductToSelectItemEventMapper_Factory implements Factory<ProductToSelectItemEventMapper> {
  /**
   * Stored unresolved; the with-params mapper is only requested when get() runs, once per call.
   */
  private final Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

  public ProductToSelectItemEventMapper_Factory(
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider) {
    this.productWithParamsToAnalyticsItemMapperProvider = productWithParamsToAnalyticsItemMapperProvider;
  }

  @Override
  public ProductToSelectItemEventMapper get() {
    // Each call constructs a new event mapper.
    return newInstance(productWithParamsToAnalyticsItemMapperProvider.get());
  }

  public static ProductToSelectItemEventMapper_Factory create(
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider) {
    return new ProductToSelectItemEventMapper_Factory(productWithParamsToAnalyticsItemMapperProvider);
  }

  public static ProductToSelectItemEventMapper newInstance(
      ProductWithParamsToAnalyticsItemMapper productWithParamsToAnalyticsItemMapper) {
    return new ProductToSelectItemEventMapper(productWithParamsToAnalyticsItemMapper);
  }
}
