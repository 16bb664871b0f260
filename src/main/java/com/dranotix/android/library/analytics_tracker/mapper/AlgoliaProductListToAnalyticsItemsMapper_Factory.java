/*
 * Builds AlgoliaProductListToAnalyticsItemsMapper objects, each holding a single-product item
 * mapper taken from the stored provider when get() runs. create() wraps that provider, and
 * newInstance() builds directly from an existing item mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductListToAnalyticsItemsMapper_Factory implements Factory<AlgoliaProductListToAnalyticsItemsMapper> {
  private final Provider<AlgoliaProductToAnalyticsItemMapper> productToItemMapperProvider;

  public AlgoliaProductListToAnalyticsItemsMapper_Factory(
      Provider<AlgoliaProductToAnalyticsItemMapper> productToItemMapperProvider) {
    this.productToItemMapperProvider = productToItemMapperProvider;
  }

  @Override
  public AlgoliaProductListToAnalyticsItemsMapper get() {
    // Each call reads the provider again and constructs a new list mapper, so two list mappers
    // share an item mapper only if the provider returns the same one.
    return newInstance(productToItemMapperProvider.get());
  }

  public static AlgoliaProductListToAnalyticsItemsMapper_Factory create(
      Provider<AlgoliaProductToAnalyticsItemMapper> productToItemMapperProvider) {
    return new AlgoliaProductListToAnalyticsItemsMapper_Factory(productToItemMapperProvider);
  }

  public static AlgoliaProductListToAnalyticsItemsMapper newInstance(
      AlgoliaProductToAnalyticsItemMapper productToItemMapper) {
    return new AlgoliaProductListToAnalyticsItemsMapper(productToItemMapper);
  }
}
