/*
 * Builds ProductDetailAnalyticsSenderImpl objects for Dagger from four providers: an analytics
 * tracker and three mappers. create wraps the providers once, and each later get call asks every
 * provider for its value and passes the four results to newInstance, which calls the sender's
 * constructor. The providers are only read, never replaced, so one factory can serve any number of
 * get calls.
 */
package com.dranotix.android.feature.product.details.presentation.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailAnalyticsSenderImpl_Factory implements Factory<ProductDetailAnalyticsSenderImpl> {
  /**
   * Providers are kept instead of the dependencies themselves, so nothing is resolved when the
   * factory is built; resolution waits until get runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider;

  private final Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider;

  private final Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

  public ProductDetailAnalyticsSenderImpl_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.productToItemMapperProvider = productToItemMapperProvider;
    this.productListToItemMapperProvider = productListToItemMapperProvider;
    this.productToSelectItemEventMapperProvider = productToSelectItemEventMapperProvider;
  }

  @Override
  public ProductDetailAnalyticsSenderImpl get() {
    // Every call resolves all four providers again and builds a new sender. The arguments must
    // stay in the same order as the parameters of newInstance and of the sender's constructor,
    // because mismatched types would not compile and any reordering must be made in all three
    // places.
    return newInstance(analyticsTrackerProvider.get(), productToItemMapperProvider.get(), productListToItemMapperProvider.get(), productToSelectItemEventMapperProvider.get());
  }

  public static ProductDetailAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductToAnalyticsItemMapper> productToItemMapperProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider) {
    // Static counterpart of the constructor; it stores the four providers unchanged and resolves
    // none of them.
    return new ProductDetailAnalyticsSenderImpl_Factory(analyticsTrackerProvider, productToItemMapperProvider, productListToItemMapperProvider, productToSelectItemEventMapperProvider);
  }

  public static ProductDetailAnalyticsSenderImpl newInstance(
      AnalyticsTracker analyticsTracker, ProductToAnalyticsItemMapper productToItemMapper,
      ProductListToAnalyticsItemsMapper productListToItemMapper,
      ProductToSelectItemEventMapper productToSelectItemEventMapper) {
    // Lets a caller that already holds the four dependencies build a sender directly, with no
    // providers involved; get delegates here, so both paths construct senders the same way.
    return new ProductDetailAnalyticsSenderImpl(analyticsTracker, productToItemMapper, productListToItemMapper, productToSelectItemEventMapper);
  }
}
