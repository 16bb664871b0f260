/*
 * Builds LandingPageAnalyticsSenderImpl instances for Dagger from an analytics tracker and three
 * product mappers. The factory keeps a Provider for each of the four and only asks them for values
 * when get() runs. get() then hands the four values to newInstance, which calls the sender's
 * constructor. create is a static way to build the factory itself, and newInstance can be called
 * on its own when the dependencies are already at hand.
 */
package com.dranotix.android.feature.landing.page.presentation.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageAnalyticsSenderImpl_Factory implements Factory<LandingPageAnalyticsSenderImpl> {
  /**
   * Providers are stored rather than values, so nothing is resolved while the factory is being
   * built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider;

  private final Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider;

  private final Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

  public LandingPageAnalyticsSenderImpl_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.productListToItemMapperProvider = productListToItemMapperProvider;
    this.productWithParamsToItemMapperProvider = productWithParamsToItemMapperProvider;
    this.productToSelectItemEventMapperProvider = productToSelectItemEventMapperProvider;
  }

  @Override
  public LandingPageAnalyticsSenderImpl get() {
    // Java evaluates the arguments left to right, so the tracker provider is asked first and the
    // select-item mapper provider last. If any provider throws, the later ones are not called and
    // no sender is built. Each call asks all four providers again, so two senders share a tracker
    // only if that provider returns the same instance.
    return newInstance(analyticsTrackerProvider.get(), productListToItemMapperProvider.get(), productWithParamsToItemMapperProvider.get(), productToSelectItemEventMapperProvider.get());
  }

  public static LandingPageAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    // Returns a new factory on every call and caches nothing.
    return new LandingPageAnalyticsSenderImpl_Factory(analyticsTrackerProvider, productListToItemMapperProvider, productWithParamsToItemMapperProvider, productToSelectItemEventMapperProvider);
  }

  public static LandingPageAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      ProductListToAnalyticsItemsMapper productListToItemMapper,
      ProductWithParamsToAnalyticsItemMapper productWithParamsToItemMapper,
      ProductToSelectItemEventMapper productToSelectItemEventMapper) {
    // The arguments go to the constructor as given and in the same order, with no null checks
    // here.
    return new LandingPageAnalyticsSenderImpl(analyticsTracker, productListToItemMapper, productWithParamsToItemMapper, productToSelectItemEventMapper);
  }
}
