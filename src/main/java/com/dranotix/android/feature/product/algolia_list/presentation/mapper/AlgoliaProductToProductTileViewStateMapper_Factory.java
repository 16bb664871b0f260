/*
 * Builds AlgoliaProductToProductTileViewStateMapper objects from four mapper dependencies: price,
 * color, badge and wishlist icon. create and the constructor only store the providers. get
 * resolves them at call time and hands the results to newInstance, which calls the mapper's
 * constructor. Nothing is cached here, so each get yields a new tile mapper.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductToProductTileViewStateMapper_Factory implements Factory<AlgoliaProductToProductTileViewStateMapper> {
  /**
   * Provider fields are only read in get; a null provider is stored as given and fails there with
   * a NullPointerException, not at construction.
   */
  private final Provider<PriceViewStateMapper> priceMapperProvider;

  private final Provider<ColorViewStateMapper> colorMapperProvider;

  private final Provider<BadgeProductViewStateMapper> badgeMapperProvider;

  private final Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider;

  public AlgoliaProductToProductTileViewStateMapper_Factory(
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
  public AlgoliaProductToProductTileViewStateMapper get() {
    // Providers are queried in constructor-parameter order on every call; whether two tile mappers
    // share one price or color mapper depends on how those providers were bound, not on this
    // class.
    return newInstance(priceMapperProvider.get(), colorMapperProvider.get(), badgeMapperProvider.get(), wishlistIconViewStateMapperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until the first get.
   */
  public static AlgoliaProductToProductTileViewStateMapper_Factory create(
      Provider<PriceViewStateMapper> priceMapperProvider,
      Provider<ColorViewStateMapper> colorMapperProvider,
      Provider<BadgeProductViewStateMapper> badgeMapperProvider,
      Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider) {
    return new AlgoliaProductToProductTileViewStateMapper_Factory(priceMapperProvider, colorMapperProvider, badgeMapperProvider, wishlistIconViewStateMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the four mappers; the argument order
   * here must stay matched to the tile mapper's constructor.
   */
  public static AlgoliaProductToProductTileViewStateMapper newInstance(
      PriceViewStateMapper priceMapper, ColorViewStateMapper colorMapper,
      BadgeProductViewStateMapper badgeMapper,
      WishlistIconViewStateMapper wishlistIconViewStateMapper) {
    return new AlgoliaProductToProductTileViewStateMapper(priceMapper, colorMapper, badgeMapper, wishlistIconViewStateMapper);
  }
}
