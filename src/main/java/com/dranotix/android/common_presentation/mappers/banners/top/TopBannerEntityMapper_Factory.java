/*
 * Builds TopBannerEntityMapper objects for Dagger from two dependencies, a TopBannerStateMapper
 * and a CMSNavigationEntityMapper. The constructor or create stores their providers. Each get call
 * asks both providers for an instance and hands them to newInstance, which calls the mapper's
 * constructor. Every get therefore returns a new mapper, and the providers decide whether the two
 * dependencies are shared between mappers.
 */
package com.dranotix.android.common_presentation.mappers.banners.top;

import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopBannerEntityMapper_Factory implements Factory<TopBannerEntityMapper> {
  private final Provider<TopBannerStateMapper> topBannerStateMapperProvider;

  private final Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider;

  public TopBannerEntityMapper_Factory(
      Provider<TopBannerStateMapper> topBannerStateMapperProvider,
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider) {
    this.topBannerStateMapperProvider = topBannerStateMapperProvider;
    this.cmsNavigationEntityMapperProvider = cmsNavigationEntityMapperProvider;
  }

  @Override
  public TopBannerEntityMapper get() {
    return newInstance(topBannerStateMapperProvider.get(), cmsNavigationEntityMapperProvider.get());
  }

  public static TopBannerEntityMapper_Factory create(
       Provider<TopBannerStateMapper> topBannerStateMapperProvider,
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider) {
    return new TopBannerEntityMapper_Factory(topBannerStateMapperProvider, cmsNavigationEntityMapperProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so code that already holds both mappers can
   * build one without going through the factory.
   */
  public static TopBannerEntityMapper newInstance(TopBannerStateMapper topBannerStateMapper,
      CMSNavigationEntityMapper cmsNavigationEntityMapper) {
    return new TopBannerEntityMapper(topBannerStateMapper, cmsNavigationEntityMapper);
  }
}
