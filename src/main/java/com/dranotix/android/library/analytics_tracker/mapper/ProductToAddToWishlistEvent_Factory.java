/*
 * Builds ProductToAddToWishlistEvent objects, each taking a ProductToAnalyticsItemMapper read from
 * the stored provider at get() time. create() wraps the provider, and newInstance() builds from an
 * existing mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductToAddToWishlistEvent_Factory implements Factory<ProductToAddToWishlistEvent> {
  private final Provider<ProductToAnalyticsItemMapper> productItemMapperProvider;

  public ProductToAddToWishlistEvent_Factory(
      Provider<ProductToAnalyticsItemMapper> productItemMapperProvider) {
    this.productItemMapperProvider = productItemMapperProvider;
  }

  @Override
  public ProductToAddToWishlistEvent get() {
    // Every call yields a new wishlist-event object, and the provider is consulted again each
    // time.
    return newInstance(productItemMapperProvider.get());
  }

  public static ProductToAddToWishlistEvent_Factory create(
      Provider<ProductToAnalyticsItemMapper> productItemMapperProvider) {
    return new ProductToAddToWishlistEvent_Factory(productItemMapperProvider);
  }

  public static ProductToAddToWishlistEvent newInstance(
      ProductToAnalyticsItemMapper productItemMapper) {
    return new ProductToAddToWishlistEvent(productItemMapper);
  }
}
