/*
 * Builds `WishListAnalyticsSenderImp` objects for dependency injection. It holds four providers
 * given at construction. Each `get()` pulls one value from every provider and passes them, in a
 * fixed order, to the sender's constructor. `create` wraps the providers into a factory, while
 * `newInstance` calls the constructor directly with dependencies already in hand. Nothing is
 * cached here, so every `get()` returns a new sender.
 */
package com.dranotix.android.packeges.wishlist.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListAnalyticsSenderImp_Factory implements Factory<WishListAnalyticsSenderImp> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider;

  private final Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider;

  private final Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

  public WishListAnalyticsSenderImp_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.productToItemMapperProvider = productToItemMapperProvider;
    this.productListToAnalyticsItemsMapperProvider = productListToAnalyticsItemsMapperProvider;
    this.productToSelectItemEventMapperProvider = productToSelectItemEventMapperProvider;
  }

  // Each call resolves the four providers left to right and builds a fresh sender, so any provider
  // that creates new objects per `get()` gives each sender its own copy.
  @Override
  public WishListAnalyticsSenderImp get() {
    // The argument order must match `newInstance` and the sender constructor: tracker,
    // single-product mapper, list mapper, select-item mapper. Swapping two of the mapper providers
    // would fail to compile only if their types differ, which they do here.
    return newInstance(analyticsTrackerProvider.get(), productToItemMapperProvider.get(), productListToAnalyticsItemsMapperProvider.get(), productToSelectItemEventMapperProvider.get());
  }

  // `create` is the entry point the wishlist component uses. It only stores the providers and
  // resolves nothing until `get()` is called.
  public static WishListAnalyticsSenderImp_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    return new WishListAnalyticsSenderImp_Factory(analyticsTrackerProvider, productToItemMapperProvider, productListToAnalyticsItemsMapperProvider, productToSelectItemEventMapperProvider);
  }

  // Lets callers that already hold concrete dependencies build a sender without providers. No null
  // checks are done on the way.
  public static WishListAnalyticsSenderImp newInstance(AnalyticsTracker analyticsTracker,
      ProductToAnalyticsItemMapper productToItemMapper,
      ProductListToAnalyticsItemsMapper productListToAnalyticsItemsMapper,
      ProductToSelectItemEventMapper productToSelectItemEventMapper) {
    return new WishListAnalyticsSenderImp(analyticsTracker, productToItemMapper, productListToAnalyticsItemsMapper, productToSelectItemEventMapper);
  }
}
