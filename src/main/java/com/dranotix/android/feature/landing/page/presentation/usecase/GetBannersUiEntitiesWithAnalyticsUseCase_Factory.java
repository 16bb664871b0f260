/*
 * Builds GetBannersUiEntitiesWithAnalyticsUseCase instances for Dagger from a CMSInteractor and a
 * BannerUiEntitiesMapper. Both are held as Providers and resolved only when get() runs. get()
 * passes the two values to newInstance, which calls the constructor.
 */
package com.dranotix.android.feature.landing.page.presentation.usecase;

import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannersUiEntitiesWithAnalyticsUseCase_Factory implements Factory<GetBannersUiEntitiesWithAnalyticsUseCase> {
  private final Provider<CMSInteractor> cmsInteractorProvider;

  private final Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

  public GetBannersUiEntitiesWithAnalyticsUseCase_Factory(
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider) {
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.bannerUiEntitiesMapperProvider = bannerUiEntitiesMapperProvider;
  }

  @Override
  public GetBannersUiEntitiesWithAnalyticsUseCase get() {
    // The interactor provider is asked before the mapper provider, and if either throws, no use
    // case is built. Every call resolves both again, so two use cases share a dependency only if
    // its provider returns the same instance.
    return newInstance(cmsInteractorProvider.get(), bannerUiEntitiesMapperProvider.get());
  }

  public static GetBannersUiEntitiesWithAnalyticsUseCase_Factory create(
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider) {
    return new GetBannersUiEntitiesWithAnalyticsUseCase_Factory(cmsInteractorProvider, bannerUiEntitiesMapperProvider);
  }

  public static GetBannersUiEntitiesWithAnalyticsUseCase newInstance(CMSInteractor cmsInteractor,
      BannerUiEntitiesMapper bannerUiEntitiesMapper) {
    // Both arguments go straight to the constructor in the same order, without being checked.
    return new GetBannersUiEntitiesWithAnalyticsUseCase(cmsInteractor, bannerUiEntitiesMapper);
  }
}
