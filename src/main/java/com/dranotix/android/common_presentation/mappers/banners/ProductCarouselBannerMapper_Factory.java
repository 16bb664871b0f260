/*
 * Builds ProductCarouselBannerMapper from providers for CMS navigation mapping, product banner
 * view-state mapping and a ComponentMapper, and resolves them only when get() runs.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import com.dranotix.android.common_domain.mappers.ComponentMapper;
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCarouselBannerMapper_Factory implements Factory<ProductCarouselBannerMapper> {
  private final Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider;

  private final Provider<ProductBannerViewStateMapper> productMapperProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  public ProductCarouselBannerMapper_Factory(
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider,
      Provider<ProductBannerViewStateMapper> productMapperProvider,
      Provider<ComponentMapper> componentMapperProvider) {
    this.cmsNavigationEntityMapperProvider = cmsNavigationEntityMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.componentMapperProvider = componentMapperProvider;
  }

  @Override
  public ProductCarouselBannerMapper get() {
    // Each call resolves the three providers in constructor order and returns a new mapper. So
    // BannerUiEntityMapper_Factory, which takes a ProductCarouselBannerMapper provider, gets a
    // fresh carousel mapper whenever it is fed from this factory.
    return newInstance(cmsNavigationEntityMapperProvider.get(), productMapperProvider.get(), componentMapperProvider.get());
  }

  /**
   * Mirrors the constructor, so wiring code can obtain a factory without calling new.
   */
  public static ProductCarouselBannerMapper_Factory create(
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider,
      Provider<ProductBannerViewStateMapper> productMapperProvider,
      Provider<ComponentMapper> componentMapperProvider) {
    return new ProductCarouselBannerMapper_Factory(cmsNavigationEntityMapperProvider, productMapperProvider, componentMapperProvider);
  }

  /**
   * Static construction path for callers that hold resolved objects; the parameters named with a
   * Provider suffix are plain instances, passed through in the same order.
   */
  public static ProductCarouselBannerMapper newInstance(
      CMSNavigationEntityMapper cmsNavigationEntityMapperProvider,
      ProductBannerViewStateMapper productMapperProvider, ComponentMapper componentMapperProvider) {
    return new ProductCarouselBannerMapper(cmsNavigationEntityMapperProvider, productMapperProvider, componentMapperProvider);
  }
}
