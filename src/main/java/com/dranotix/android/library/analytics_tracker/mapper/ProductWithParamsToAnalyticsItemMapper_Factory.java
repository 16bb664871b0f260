/*
 * Builds ProductWithParamsToAnalyticsItemMapper objects around a plain
 * ProductToAnalyticsItemMapper from the stored provider. ProductToSelectItemEventMapper_Factory in
 * turn takes a provider of the mapper built here, so product data flows plain mapper, then
 * with-params mapper, then select-item event mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductWithParamsToAnalyticsItemMapper_Factory implements Factory<ProductWithParamsToAnalyticsItemMapper> {
  private final Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider;

  public ProductWithParamsToAnalyticsItemMapper_Factory(
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider) {
    this.productToItemMapperProvider = productToItemMapperProvider;
  }

  @Override
  public ProductWithParamsToAnalyticsItemMapper get() {
    // Reads the product mapper provider on each call and returns a new with-params mapper every
    // time.
    return newInstance(productToItemMapperProvider.get());
  }

  public static ProductWithParamsToAnalyticsItemMapper_Factory create(
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider) {
    return new ProductWithParamsToAnalyticsItemMapper_Factory(productToItemMapperProvider);
  }

  public static ProductWithParamsToAnalyticsItemMapper newInstance(
      ProductToAnalyticsItemMapper productToItemMapper) {
    return new ProductWithParamsToAnalyticsItemMapper(productToItemMapper);
  }
}
