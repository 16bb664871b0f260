/*
 * Builds ProductBannerViewStateMapper objects for Dagger from five mappers: price, color, badge,
 * wishlist icon and banner header. The factory stores one provider per mapper. Each get call reads
 * all five in that fixed order and hands them to newInstance, which passes them straight to the
 * mapper's constructor. Every call gives a new banner mapper, and the providers decide whether the
 * five parts are reused. The price mapper in turn needs a MoneyViewStateMapper, so building one
 * banner mapper may pull that chain as well.
 */
package com.dranotix.android.common_presentation.mappers.product;

import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper;
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductBannerViewStateMapper_Factory implements Factory<ProductBannerViewStateMapper> {
  private final Provider<PriceViewStateMapper> priceMapperProvider;

  private final Provider<ColorViewStateMapper> colorMapperProvider;

  private final Provider<BadgeProductViewStateMapper> badgeMapperProvider;

  private final Provider<WishlistIconViewStateMapper> wishlistIconMapperProvider;

  private final Provider<BannerHeaderViewStateMapper> bannerHeaderMapperProvider;

  public ProductBannerViewStateMapper_Factory(
      Provider<PriceViewStateMapper> priceMapperProvider,
      Provider<ColorViewStateMapper> colorMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeMapperProvider,
      Provider<WishlistIconViewStateMapper> wishlistIconMapperProvider,
      Provider<BannerHeaderViewStateMapper> bannerHeaderMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.wishlistIconMapperProvider = wishlistIconMapperProvider;
    this.bannerHeaderMapperProvider = bannerHeaderMapperProvider;
  }

  @Override
  public ProductBannerViewStateMapper get() {
    // The five providers are read left to right in constructor order; each parameter has a
    // different type, so passing them in the wrong order fails to compile rather than mixing up
    // mappers.
    return newInstance(priceMapperProvider.get(), colorMapperProvider.get(), badgeMapperProvider.get(), wishlistIconMapperProvider.get(), bannerHeaderMapperProvider.get());
  }

  public static ProductBannerViewStateMapper_Factory create(
      Provider<PriceViewStateMapper> priceMapperProvider,
      Provider<ColorViewStateMapper> colorMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeMapperProvider,
      Provider<WishlistIconViewStateMapper> wishlistIconMapperProvider,
      Provider<BannerHeaderViewStateMapper> bannerHeaderMapperProvider) {
    return new ProductBannerViewStateMapper_Factory(priceMapperProvider, colorMapperProvider, badgeMapperProvider, wishlistIconMapperProvider, bannerHeaderMapperProvider);
  }

  /**
   * Accepts ready mappers, so a banner mapper can be built without any providers when all five
   * parts are already at hand.
   */
  public static ProductBannerViewStateMapper newInstance(PriceViewStateMapper priceMapper,
      ColorViewStateMapper colorMapper, BadgeProductViewStateMapper badgeMapper,
      WishlistIconViewStateMapper wishlistIconMapper, BannerHeaderViewStateMapper bannerHeaderMapper) {
    return new ProductBannerViewStateMapper(priceMapper, colorMapper, badgeMapper, wishlistIconMapper, bannerHeaderMapper);
  }
}
