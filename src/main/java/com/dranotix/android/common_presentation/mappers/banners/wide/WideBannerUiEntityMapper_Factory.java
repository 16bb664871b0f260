/*
 * Builds WideBannerUiEntityMapper objects for Dagger from a CMSNavigationEntityMapper and a
 * WideBannerStateMapper. Both providers are stored at construction. Each get call reads the
 * navigation mapper first and the state mapper second, matching the order of the mapper's
 * constructor parameters, and returns a new mapper built from them.
 */
package com.dranotix.android.common_presentation.mappers.banners.wide;

import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WideBannerUiEntityMapper_Factory implements Factory<WideBannerUiEntityMapper> {
  private final Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider;

  private final Provider<WideBannerStateMapper> wideBannerStateMapperProvider;

  public WideBannerUiEntityMapper_Factory(
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider,
      Provider<WideBannerStateMapper> wideBannerStateMapperProvider) {
    this.cmsNavigationEntityMapperProvider = cmsNavigationEntityMapperProvider;
    this.wideBannerStateMapperProvider = wideBannerStateMapperProvider;
  }

  @Override
  public WideBannerUiEntityMapper get() {
    // The navigation mapper comes first here, the reverse of the top banner factories, so
    // arguments must follow this factory's own parameter order.
    return newInstance(cmsNavigationEntityMapperProvider.get(), wideBannerStateMapperProvider.get());
  }

  public static WideBannerUiEntityMapper_Factory create(
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider,
      Provider<WideBannerStateMapper> wideBannerStateMapperProvider) {
    return new WideBannerUiEntityMapper_Factory(cmsNavigationEntityMapperProvider, wideBannerStateMapperProvider);
  }

  public static WideBannerUiEntityMapper newInstance(
      CMSNavigationEntityMapper cmsNavigationEntityMapper,
      WideBannerStateMapper wideBannerStateMapper) {
    return new WideBannerUiEntityMapper(cmsNavigationEntityMapper, wideBannerStateMapper);
  }
}
