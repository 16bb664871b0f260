/*
 * Assembles BannerUiEntitiesMapper from eight collaborators: a per-banner entity mapper, the
 * product carousel and Algonomy grid delegates, a CMS interactor, mappers for top, wide and
 * top-category banners, and a mapper to analytics promotions. Dagger hands in one Provider for
 * each, and none is resolved when the factory is built, only when get() runs. The constructor and
 * create() take the same eight providers in the same order. newInstance() takes the resolved
 * objects in that order too, and that order must match the BannerUiEntitiesMapper constructor.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegate;
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerEntityMapper;
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesUiEntityMapper;
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerUiEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerUiEntitiesMapper_Factory implements Factory<BannerUiEntitiesMapper> {
  /**
   * Source of the BannerUiEntityMapper that becomes the first constructor argument, named mapper
   * in newInstance.
   */
  private final Provider<BannerUiEntityMapper> mapperProvider;

  /**
   * Its name drops the Delegate suffix, but this provider yields a ProductCarouselBannerDelegate.
   */
  private final Provider<ProductCarouselBannerDelegate> productCarouselBannerProvider;

  private final Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider;

  private final Provider<CMSInteractor> cmsInteractorProvider;

  private final Provider<TopBannerEntityMapper> topBannerEntityMapperProvider;

  private final Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider;

  private final Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider;

  /**
   * Last in every argument list; BannersUiToAnalyticsPromoMapper_Factory.create() returns a single
   * shared factory of the matching type.
   */
  private final Provider<BannersUiToAnalyticsPromoMapper> analyticsPromoMapperProvider;

  public BannerUiEntitiesMapper_Factory(Provider<BannerUiEntityMapper> mapperProvider,
      Provider<ProductCarouselBannerDelegate> productCarouselBannerProvider,
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<TopBannerEntityMapper> topBannerEntityMapperProvider,
      Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider,
      Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider,
      Provider<BannersUiToAnalyticsPromoMapper> analyticsPromoMapperProvider) {
    this.mapperProvider = mapperProvider;
    this.productCarouselBannerProvider = productCarouselBannerProvider;
    this.algonomyGridDelegateProvider = algonomyGridDelegateProvider;
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.topBannerEntityMapperProvider = topBannerEntityMapperProvider;
    this.wideBannerUiEntityMapperProvider = wideBannerUiEntityMapperProvider;
    this.topCategoriesUiEntityMapperProvider = topCategoriesUiEntityMapperProvider;
    this.analyticsPromoMapperProvider = analyticsPromoMapperProvider;
  }

  @Override
  public BannerUiEntitiesMapper get() {
    // Each provider is queried once per call, in field order, and a new BannerUiEntitiesMapper is
    // built. Calling get() twice gives two mappers whose dependencies are shared only if the
    // providers return the same objects.
    return newInstance(mapperProvider.get(), productCarouselBannerProvider.get(), algonomyGridDelegateProvider.get(), cmsInteractorProvider.get(), topBannerEntityMapperProvider.get(), wideBannerUiEntityMapperProvider.get(), topCategoriesUiEntityMapperProvider.get(), analyticsPromoMapperProvider.get());
  }

  /**
   * Static entry point with the constructor's signature, so wiring code can obtain the factory
   * without calling new directly.
   */
  public static BannerUiEntitiesMapper_Factory create(Provider<BannerUiEntityMapper> mapperProvider,
      Provider<ProductCarouselBannerDelegate> productCarouselBannerProvider,
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<TopBannerEntityMapper> topBannerEntityMapperProvider,
      Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider,
      Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider,
      Provider<BannersUiToAnalyticsPromoMapper> analyticsPromoMapperProvider) {
    return new BannerUiEntitiesMapper_Factory(mapperProvider, productCarouselBannerProvider, algonomyGridDelegateProvider, cmsInteractorProvider, topBannerEntityMapperProvider, wideBannerUiEntityMapperProvider, topCategoriesUiEntityMapperProvider, analyticsPromoMapperProvider);
  }

  /**
   * The parameter names end in Provider, yet they take resolved instances and pass them straight
   * through in declaration order. Code outside Dagger, such as a test, can call this to build the
   * mapper from plain objects.
   */
  public static BannerUiEntitiesMapper newInstance(BannerUiEntityMapper mapper,
      ProductCarouselBannerDelegate productCarouselBannerProvider,
      AlgonomyGridDelegate algonomyGridDelegateProvider, CMSInteractor cmsInteractorProvider,
      TopBannerEntityMapper topBannerEntityMapperProvider,
      WideBannerUiEntityMapper wideBannerUiEntityMapperProvider,
      TopCategoriesUiEntityMapper topCategoriesUiEntityMapperProvider,
      BannersUiToAnalyticsPromoMapper analyticsPromoMapperProvider) {
    return new BannerUiEntitiesMapper(mapper, productCarouselBannerProvider, algonomyGridDelegateProvider, cmsInteractorProvider, topBannerEntityMapperProvider, wideBannerUiEntityMapperProvider, topCategoriesUiEntityMapperProvider, analyticsPromoMapperProvider);
  }
}
