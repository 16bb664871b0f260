/*
 * Builds TopCategoriesUiEntityMapper objects for Dagger from a TopCategoriesBannerStateMapper and
 * a CMSNavigationEntityMapper. The providers for both are stored once. Each get call pulls one
 * instance from each, state mapper first, and passes them to newInstance, which calls the mapper's
 * constructor. The state mapper's own factory needs no inputs, so its shared factory can serve as
 * that provider.
 */
package com.dranotix.android.common_presentation.mappers.banners.top_categories;

import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopCategoriesUiEntityMapper_Factory implements Factory<TopCategoriesUiEntityMapper> {
  private final Provider<TopCategoriesBannerStateMapper> topCategoriesBannerStateMapperProvider;

  private final Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider;

  public TopCategoriesUiEntityMapper_Factory(
      Provider<TopCategoriesBannerStateMapper> topCategoriesBannerStateMapperProvider,
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider) {
    this.topCategoriesBannerStateMapperProvider = topCategoriesBannerStateMapperProvider;
    this.cmsNavigationEntityMapperProvider = cmsNavigationEntityMapperProvider;
  }

  @Override
  public TopCategoriesUiEntityMapper get() {
    // Each call returns a new mapper; any sharing of the two dependencies comes from how their
    // providers are set up.
    return newInstance(topCategoriesBannerStateMapperProvider.get(), cmsNavigationEntityMapperProvider.get());
  }

  public static TopCategoriesUiEntityMapper_Factory create(
       Provider<TopCategoriesBannerStateMapper> topCategoriesBannerStateMapperProvider,
      Provider<CMSNavigationEntityMapper> cmsNavigationEntityMapperProvider) {
    return new TopCategoriesUiEntityMapper_Factory(topCategoriesBannerStateMapperProvider, cmsNavigationEntityMapperProvider);
  }

  public static TopCategoriesUiEntityMapper newInstance(
      TopCategoriesBannerStateMapper topCategoriesBannerStateMapper,
      CMSNavigationEntityMapper cmsNavigationEntityMapper) {
    return new TopCategoriesUiEntityMapper(topCategoriesBannerStateMapper, cmsNavigationEntityMapper);
  }
}
