/*
 * Builds the product-list analytics sender that uses the non-Algolia product mappers. It draws on
 * six providers: the tracker, the list-to-items mapper, the select-item event mapper, the
 * product-with-params mapper, the banner promo mapper and the promo parameters. The factory holds
 * providers only; get() resolves each once per call and passes the results to newInstance(), which
 * alone invokes the sender's constructor. The constructor, create(), get() and newInstance() all
 * use the same argument order.
 */
package com.dranotix.android.feature.product.list.domain.analytics;

import com.dranotix.android.common_presentation.mappers.banners.BannersUiToAnalyticsPromoMapper;
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams;
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListAnalyticsSenderImpl_Factory implements Factory<ProductListAnalyticsSenderImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider;

  private final Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

  private final Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider;

  private final Provider<BannersUiToAnalyticsPromoMapper> promoBannerMapperProvider;

  private final Provider<AnalyticsPromoParams> promoParamsProvider;

  /**
   * Keeps the providers without checking them; a null one fails only when get() dereferences it.
   */
  public ProductListAnalyticsSenderImpl_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider,
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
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
  public ProductListAnalyticsSenderImpl get() {
    // Argument expressions run left to right, so the tracker is fetched first and the promo
    // parameters last. Nothing is cached: two calls give two senders, which share dependencies
    // only if the providers themselves return shared objects.
    return newInstance(analyticsTrackerProvider.get(), productListToItemMapperProvider.get(), productToSelectItemEventMapperProvider.get(), productWithParamsToItemMapperProvider.get(), promoBannerMapperProvider.get(), promoParamsProvider.get());
  }

  /**
   * Forwards straight to the constructor; each call makes a separate factory with no shared state.
   */
  public static ProductListAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductListToAnalyticsItemsMapper> productListToItemMapperProvider,
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider,
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToItemMapperProvider,
      Provider<BannersUiToAnalyticsPromoMapper> promoBannerMapperProvider,
      Provider<AnalyticsPromoParams> promoParamsProvider) {
    return new ProductListAnalyticsSenderImpl_Factory(analyticsTrackerProvider, productListToItemMapperProvider, productToSelectItemEventMapperProvider, productWithParamsToItemMapperProvider, promoBannerMapperProvider, promoParamsProvider);
  }

  /**
   * Callers that already hold all six objects can build the sender here without providers. Every
   * parameter type is distinct, so an argument passed in the wrong slot does not compile.
   */
  public static ProductListAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      ProductListToAnalyticsItemsMapper productListToItemMapper,
      ProductToSelectItemEventMapper productToSelectItemEventMapper,
      ProductWithParamsToAnalyticsItemMapper productWithParamsToItemMapper,
      BannersUiToAnalyticsPromoMapper promoBannerMapper, AnalyticsPromoParams promoParams) {
    return new ProductListAnalyticsSenderImpl(analyticsTracker, productListToItemMapper, productToSelectItemEventMapper, productWithParamsToItemMapper, promoBannerMapper, promoParams);
  }
}
