/*
 * Produces BannerUiEntityMapper objects from five injected providers: CMS navigation mapping,
 * banner and product view-state mappers, a ComponentMapper, and a product carousel banner mapper.
 * The providers are stored at construction and resolved only inside get(), which builds a new
 * mapper per call.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import com.dranotix.android.common_domain.mappers.ComponentMapper;
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerUiEntityMapper_Factory implements Factory<BannerUiEntityMapper> {
  private final Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider;

  /**
   * Yields EntityToBannerViewStateMapper, whose own factory in this package also takes a
   * ComponentMapper provider, so whether that mapper is shared depends on the graph's scoping.
   */
  private final Provider<EntityToBannerViewStateMapper> bannerMapperProvider;

  private final Provider<ProductBannerViewStateMapper> productMapperProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  /**
   * ProductCarouselBannerMapper itself takes the CMS navigation, product view-state and component
   * mappers, so those three types reach this mapper both directly and through the carousel mapper.
   */
  private final Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider;

  public BannerUiEntityMapper_Factory(
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider,
      Provider<EntityToBannerViewStateMapper> bannerMapperProvider,
      Provider<ProductBannerViewStateMapper> productMapperProvider,
      Provider<ComponentMapper> componentMapperProvider,
      Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider) {
    this.cmsNavigationEntityMapperProvider = cmsNavigationEntityMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.componentMapperProvider = componentMapperProvider;
    this.productCarouselBannerMapperProvider = productCarouselBannerMapperProvider;
  }

  @Override
  public BannerUiEntityMapper get() {
    // Arguments are resolved in constructor order: navigation, banner, product, component,
    // carousel. An exception from any provider stops construction before the mapper exists.
    return newInstance(cmsNavigationEntityMapperProvider.get(), bannerMapperProvider.get(), productMapperProvider.get(), componentMapperProvider.get(), productCarouselBannerMapperProvider.get());
  }

  public static BannerUiEntityMapper_Factory create(
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider,
      Provider<EntityToBannerViewStateMapper> bannerMapperProvider,
      Provider<ProductBannerViewStateMapper> productMapperProvider,
      Provider<ComponentMapper> componentMapperProvider,
      Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider) {
    return new BannerUiEntityMapper_Factory(cmsNavigationEntityMapperProvider, bannerMapperProvider, productMapperProvider, componentMapperProvider, productCarouselBannerMapperProvider);
  }

  /**
   * Takes resolved instances despite the Provider-suffixed parameter names and passes them
   * unchanged to the constructor.
   */
  public static BannerUiEntityMapper newInstance(
      CMSNavigationEntityMapper cmsNavigationEntityMapperProvider,
      EntityToBannerViewStateMapper bannerMapperProvider,
      ProductBannerViewStateMapper productMapperProvider, ComponentMapper componentMapperProvider,
      ProductCarouselBannerMapper productCarouselBannerMapperProvider) {
    return new BannerUiEntityMapper(cmsNavigationEntityMapperProvider, bannerMapperProvider, productMapperProvider, componentMapperProvider, productCarouselBannerMapperProvider);
  }
}
