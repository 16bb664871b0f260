/*
 * Dagger factory for HomeAnalyticsSenderImpl. It holds one provider per constructor argument, and
 * get() resolves each of them and passes the values to newInstance in the constructor's parameter
 * order. create() wraps a set of providers in a new factory. newInstance builds a sender directly
 * from values a caller already holds.
 */
package com.dranotix.android.packeges.home.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new HomeAnalyticsSenderImpl on every get(); each sender keeps its own visited-banner
 * state.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeAnalyticsSenderImpl_Factory implements Factory<HomeAnalyticsSenderImpl> {
  // These are stored as providers, not instances, and are asked again on every get(). Whether two
  // senders share a tracker or mapper therefore depends only on what each provider returns.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider;

  private final Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider;

  private final Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

  public HomeAnalyticsSenderImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.productListToItemMapperProvider = productListToItemMapperProvider;
    this.productWithParamsToItemMapperProvider = productWithParamsToItemMapperProvider;
    this.productToSelectItemEventMapperProvider = productToSelectItemEventMapperProvider;
  }

  @Override
  public HomeAnalyticsSenderImpl get() {
    // The providers are resolved left to right in constructor order. If one throws, no sender is
    // built, but the providers before it have already been asked.
    return newInstance(analyticsTrackerProvider.get(), productListToItemMapperProvider.get(), productWithParamsToItemMapperProvider.get(), productToSelectItemEventMapperProvider.get());
  }

  // Returns a new factory on every call; nothing is cached here.
  public static HomeAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    return new HomeAnalyticsSenderImpl_Factory(analyticsTrackerProvider, productListToItemMapperProvider, productWithParamsToItemMapperProvider, productToSelectItemEventMapperProvider);
  }

  // Passes the four values straight to the constructor with no checks of its own. A change to the
  // constructor's parameters must be repeated here, in the fields, the constructor, create and
  // get.
  public static HomeAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      ProductListToAnalyticsItemsMapper productListToItemMapper,
      ProductWithParamsToAnalyticsItemMapper productWithParamsToItemMapper,
      ProductToSelectItemEventMapper productToSelectItemEventMapper) {
    return new HomeAnalyticsSenderImpl(analyticsTracker, productListToItemMapper, productWithParamsToItemMapper, productToSelectItemEventMapper);
  }
}
