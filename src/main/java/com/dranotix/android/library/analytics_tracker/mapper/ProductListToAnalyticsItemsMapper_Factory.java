/*
 * Builds ProductListToAnalyticsItemsMapper objects around a single-product mapper drawn from the
 * stored provider when get() is called. create() wraps the provider, and newInstance() takes an
 * existing product mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListToAnalyticsItemsMapper_Factory implements Factory<ProductListToAnalyticsItemsMapper> {
  private final Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider;

  public ProductListToAnalyticsItemsMapper_Factory(
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider) {
    this.productToItemMapperProvider = productToItemMapperProvider;
  }

  @Override
  public ProductListToAnalyticsItemsMapper get() {
    // Reading the provider here rather than in the constructor keeps building the factory free of
    // any lookup; each call returns a new list mapper.
    return newInstance(productToItemMapperProvider.get());
  }

  public static ProductListToAnalyticsItemsMapper_Factory create(
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider) {
    return new ProductListToAnalyticsItemsMapper_Factory(productToItemMapperProvider);
  }

  public static ProductListToAnalyticsItemsMapper newInstance(
      ProductToAnalyticsItemMapper productToItemMapper) {
    return new ProductListToAnalyticsItemsMapper(productToItemMapper);
  }
}
