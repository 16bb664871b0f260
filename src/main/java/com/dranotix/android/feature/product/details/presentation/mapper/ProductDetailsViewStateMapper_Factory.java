/*
 * Builds a ProductDetailsViewStateMapper out of six other mapper objects of distinct types. The
 * constructor and create both store six providers, and get() later resolves each one and forwards
 * the results to newInstance, which calls the mapper's constructor directly. Because every
 * dependency is reached through a Provider, none of them is requested until get() runs.
 */
package com.dranotix.android.feature.product.details.presentation.mapper;

import com.dranotix.android.common.product.domain.mappers.ProductDetailsMapper;
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper;
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper;
import com.dranotix.android.library.gallery.mappers.MediaCarouselStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewStateMapper_Factory implements Factory<ProductDetailsViewStateMapper> {
  /**
   * Each field holds the provider for the constructor argument in the same position. All six types
   * differ, so a mismatch in order fails to compile rather than silently swapping values.
   */
  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  private final Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

  private final Provider<ProductDetailsMapper> productDetailsMapperProvider;

  private final Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider;

  private final Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider;

  private final Provider<MediaCarouselStateMapper> mediaCarouselStateMapperProvider;

  public ProductDetailsViewStateMapper_Factory(
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider,
      Provider<ProductDetailsMapper> productDetailsMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider,
      Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider,
      Provider<MediaCarouselStateMapper> mediaCarouselStateMapperProvider) {
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
    this.mediaViewStateMapperProvider = mediaViewStateMapperProvider;
    this.productDetailsMapperProvider = productDetailsMapperProvider;
    this.badgeProductViewStateMapperProvider = badgeProductViewStateMapperProvider;
    this.productCarouselBannerMapperProvider = productCarouselBannerMapperProvider;
    this.mediaCarouselStateMapperProvider = mediaCarouselStateMapperProvider;
  }

  @Override
  public ProductDetailsViewStateMapper get() {
    // The providers are resolved left to right in constructor-argument order, and each call yields
    // a new mapper built from whatever the six providers return at that moment. If any provider
    // throws, the later providers are not reached and no mapper is built.
    return newInstance(priceViewStateMapperProvider.get(), mediaViewStateMapperProvider.get(), productDetailsMapperProvider.get(), badgeProductViewStateMapperProvider.get(), productCarouselBannerMapperProvider.get(), mediaCarouselStateMapperProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and lets wiring code obtain the
   * factory without naming the constructor.
   */
  public static ProductDetailsViewStateMapper_Factory create(
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider,
      Provider<ProductDetailsMapper> productDetailsMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider,
      Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider,
      Provider<MediaCarouselStateMapper> mediaCarouselStateMapperProvider) {
    return new ProductDetailsViewStateMapper_Factory(priceViewStateMapperProvider, mediaViewStateMapperProvider, productDetailsMapperProvider, badgeProductViewStateMapperProvider, productCarouselBannerMapperProvider, mediaCarouselStateMapperProvider);
  }

  /**
   * This is the direct construction path for callers that already hold all six mappers, skipping
   * both the providers and any factory instance.
   */
  public static ProductDetailsViewStateMapper newInstance(
      PriceViewStateMapper priceViewStateMapper, MediaViewStateMapper mediaViewStateMapper,
      ProductDetailsMapper productDetailsMapper,
      BadgeProductViewStateMapper badgeProductViewStateMapper,
      ProductCarouselBannerMapper productCarouselBannerMapper,
      MediaCarouselStateMapper mediaCarouselStateMapper) {
    return new ProductDetailsViewStateMapper(priceViewStateMapper, mediaViewStateMapper, productDetailsMapper, badgeProductViewStateMapper, productCarouselBannerMapper, mediaCarouselStateMapper);
  }
}
