/*
 * Assembles the Algolia product-list analytics sender from six providers: a tracker, three product
 * mappers, a banner-to-promo mapper and promo parameters. The factory keeps only the providers,
 * and nothing is resolved until get() runs. get() pulls one object from each provider and hands
 * them all to newInstance(), the single place that calls the sender's constructor. create() and
 * the public constructor take the same six providers in the same order.
 */
package com.dranotix.android.feature.product.list.domain.analytics;

import com.dranotix.android.common_presentation.mappers.banners.BannersUiToAnalyticsPromoMapper;
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams;
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductWithParamsToAnalyticsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductListAnalyticsSenderImpl_Factory implements Factory<AlgoliaProductListAnalyticsSenderImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AlgoliaProductListToAnalyticsItemsMapper> productListToItemMapperProvider;

  private final Provider<AlgoliaProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

  private final Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider;

  private final Provider<BannersUiToAnalyticsPromoMapper> promoBannerMapperProvider;

  private final Provider<AnalyticsPromoParams> promoParamsProvider;

  /**
   * Stores the six providers as given, with no null checks; a null provider surfaces as a
   * NullPointerException only inside get().
   */
  public AlgoliaProductListAnalyticsSenderImpl_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AlgoliaProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<AlgoliaProductToSelectItemEventMapper> productToSelectItemEventMapperProvider,
      Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<BannersUiToAnalyticsPromoMapper> promoBannerMapperProvider,
      Provider<AnalyticsPromoParams> promoParamsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.productListToItemMapperProvider = productListToItemMapperProvider;
    this.productToSelectItemEventMapperProvider = productToSelectItemEventMapperProvider;
    this.productWithParamsToItemMapperProvider = productWithParamsToItemMapperProvider;
    this.promoBannerMapperProvider = promoBannerMapperProvider;
    this.promoParamsProvider = promoParamsProvider;
  }

  @Override
  public AlgoliaProductListAnalyticsSenderImpl get() {
    // Java evaluates these arguments left to right, so the tracker provider is queried first and
    // the promo-params provider last, which matters only if a provider has side effects. Each call
    // returns a new sender.
    return newInstance(analyticsTrackerProvider.get(), productListToItemMapperProvider.get(), productToSelectItemEventMapperProvider.get(), productWithParamsToItemMapperProvider.get(), promoBannerMapperProvider.get(), promoParamsProvider.get());
  }

  /**
   * Static entry point that simply forwards to the constructor. It adds no caching, so each call
   * yields a separate factory.
   */
  public static AlgoliaProductListAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AlgoliaProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<AlgoliaProductToSelectItemEventMapper> productToSelectItemEventMapperProvider,
      Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<BannersUiToAnalyticsPromoMapper> promoBannerMapperProvider,
      Provider<AnalyticsPromoParams> promoParamsProvider) {
    return new AlgoliaProductListAnalyticsSenderImpl_Factory(analyticsTrackerProvider, productListToItemMapperProvider, productToSelectItemEventMapperProvider, productWithParamsToItemMapperProvider, promoBannerMapperProvider, promoParamsProvider);
  }

  /**
   * Arguments are positional and must match the sender's constructor exactly. The three product
   * mappers have distinct types, so passing one in another's slot does not compile rather than
   * silently miswiring.
   */
  public static AlgoliaProductListAnalyticsSenderImpl newInstance(
      AnalyticsTracker analyticsTracker, AlgoliaProductListToAnalyticsItemsMapper productListToItemMapper,
      AlgoliaProductToSelectItemEventMapper productToSelectItemEventMapper,
      AlgoliaProductWithParamsToAnalyticsItemMapper productWithParamsToItemMapper,
      BannersUiToAnalyticsPromoMapper promoBannerMapper, AnalyticsPromoParams promoParams) {
    return new AlgoliaProductListAnalyticsSenderImpl(analyticsTracker, productListToItemMapper, productToSelectItemEventMapper, productWithParamsToItemMapper, promoBannerMapper, promoParams);
  }
}
