/*
 * Builds OrderEntryToAnalyticsItemMapper objects that delegate to a ProductToAnalyticsItemMapper
 * supplied by the stored provider. create() wraps the provider, and newInstance() builds directly
 * from an existing product mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryToAnalyticsItemMapper_Factory implements Factory<OrderEntryToAnalyticsItemMapper> {
  private final Provider<ProductToAnalyticsItemMapper> productItemMapperProvider;

  public OrderEntryToAnalyticsItemMapper_Factory(
      Provider<ProductToAnalyticsItemMapper> productItemMapperProvider) {
    this.productItemMapperProvider = productItemMapperProvider;
  }

  @Override
  public OrderEntryToAnalyticsItemMapper get() {
    // The product mapper is fetched on each call, so each order-entry mapper receives either its
    // own instance or a shared one, depending on the provider.
    return newInstance(productItemMapperProvider.get());
  }

  public static OrderEntryToAnalyticsItemMapper_Factory create(
      Provider<ProductToAnalyticsItemMapper> productItemMapperProvider) {
    return new OrderEntryToAnalyticsItemMapper_Factory(productItemMapperProvider);
  }

  public static OrderEntryToAnalyticsItemMapper newInstance(
      ProductToAnalyticsItemMapper productItemMapper) {
    return new OrderEntryToAnalyticsItemMapper(productItemMapper);
  }
}
