/*
 * Builds ProductToProductTileViewStateMapper objects for Dagger from four collaborating mappers:
 * price, color, badge and wishlist icon. The constructor stores one Provider for each. get pulls a
 * value from all four and passes them to newInstance, which calls the mapper's constructor. create
 * wraps four Providers in a new factory, and newInstance lets callers pass the four mappers
 * directly. Whether tiles share mapper instances depends on how each Provider is scoped.
 */
package com.dranotix.android.feature.product.list.presentation.mapper;

import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductToProductTileViewStateMapper_Factory implements Factory<ProductToProductTileViewStateMapper> {
  private final Provider<PriceViewStateMapper> priceMapperProvider;

  private final Provider<ColorViewStateMapper> colorMapperProvider;

  private final Provider<BadgeProductViewStateMapper> badgeMapperProvider;

  private final Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider;

  public ProductToProductTileViewStateMapper_Factory(
      Provider<PriceViewStateMapper> priceMapperProvider,
      Provider<ColorViewStateMapper> colorMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeMapperProvider,
      Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.wishlistIconViewStateMapperProvider = wishlistIconViewStateMapperProvider;
  }

  @Override
  public ProductToProductTileViewStateMapper get() {
    // The arguments are read in the same order as the constructor parameters: price, color, badge,
    // then wishlist icon. If one Provider throws, the Providers after it are never asked.
    return newInstance(priceMapperProvider.get(), colorMapperProvider.get(), badgeMapperProvider.get(), wishlistIconViewStateMapperProvider.get());
  }

  public static ProductToProductTileViewStateMapper_Factory create(
      Provider<PriceViewStateMapper> priceMapperProvider,
      Provider<ColorViewStateMapper> colorMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeMapperProvider,
      Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider) {
    return new ProductToProductTileViewStateMapper_Factory(priceMapperProvider, colorMapperProvider, badgeMapperProvider, wishlistIconViewStateMapperProvider);
  }

  /**
   * The parameter order must match the constructor of ProductToProductTileViewStateMapper, since
   * the arguments are passed through unchanged.
   */
  public static ProductToProductTileViewStateMapper newInstance(
      PriceViewStateMapper priceMapper, ColorViewStateMapper colorMapper,
      BadgeProductViewStateMapper badgeMapper,
      WishlistIconViewStateMapper wishlistIconViewStateMapper) {
    return new ProductToProductTileViewStateMapper(priceMapper, colorMapper, badgeMapper, wishlistIconViewStateMapper);
  }
}
