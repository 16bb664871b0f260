/*
 * Creates FetchUpdatedCategoriesUseCase instances by resolving four providers and handing the
 * results to the use case constructor through newInstance. The four are a CMS repository, a
 * category cache repository, a DTO-to-component mapper and a component-to-gender-categories
 * mapper. It needs the same four dependency types in the same order as
 * CacheFirstFetchCategoriesUseCase_Factory, so the two factories differ only in the class they
 * construct.
 */
package com.dranotix.android.feature.categories.page.domain;

import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.feature.categories.page.domain.mapper.CmsComponentToGenderCategoriesMapper;
import com.dranotix.android.feature.cms.domain.mapper.CmsComponentWsDtoToCmsComponentMapper;
import com.dranotix.android.feature.cms.domain.repository.CacheCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUpdatedCategoriesUseCase_Factory implements Factory<FetchUpdatedCategoriesUseCase> {
  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<CacheCategoryRepository> cacheCategoryRepositoryProvider;

  private final Provider<CmsComponentWsDtoToCmsComponentMapper> cmsComponentWsDtoToCmsComponentMapperProvider;

  private final Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider;

  /**
   * Only stores the providers and calls none of them until get(), so the factory can exist before
   * any of its dependencies have been built.
   */
  public FetchUpdatedCategoriesUseCase_Factory(Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CacheCategoryRepository> cacheCategoryRepositoryProvider,
      Provider<CmsComponentWsDtoToCmsComponentMapper> cmsComponentWsDtoToCmsComponentMapperProvider,
      Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.cacheCategoryRepositoryProvider = cacheCategoryRepositoryProvider;
    this.cmsComponentWsDtoToCmsComponentMapperProvider = cmsComponentWsDtoToCmsComponentMapperProvider;
    this.cmsComponentToGenderCategoriesMapperProvider = cmsComponentToGenderCategoriesMapperProvider;
  }

  @Override
  public FetchUpdatedCategoriesUseCase get() {
    // The providers are called in constructor order on each call, and a distinct use case is
    // returned every time. Whether the repositories inside are shared depends on each provider's
    // scope.
    return newInstance(cmsRepositoryProvider.get(), cacheCategoryRepositoryProvider.get(), cmsComponentWsDtoToCmsComponentMapperProvider.get(), cmsComponentToGenderCategoriesMapperProvider.get());
  }

  public static FetchUpdatedCategoriesUseCase_Factory create(
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CacheCategoryRepository> cacheCategoryRepositoryProvider,
      Provider<CmsComponentWsDtoToCmsComponentMapper> cmsComponentWsDtoToCmsComponentMapperProvider,
      Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider) {
    return new FetchUpdatedCategoriesUseCase_Factory(cmsRepositoryProvider, cacheCategoryRepositoryProvider, cmsComponentWsDtoToCmsComponentMapperProvider, cmsComponentToGenderCategoriesMapperProvider);
  }

  /**
   * Static pass-through to the constructor for callers that already hold the four collaborators
   * and want to skip the providers.
   */
  public static FetchUpdatedCategoriesUseCase newInstance(CMSRepository cmsRepository,
      CacheCategoryRepository cacheCategoryRepository,
      CmsComponentWsDtoToCmsComponentMapper cmsComponentWsDtoToCmsComponentMapper,
      CmsComponentToGenderCategoriesMapper cmsComponentToGenderCategoriesMapper) {
    return new FetchUpdatedCategoriesUseCase(cmsRepository, cacheCategoryRepository, cmsComponentWsDtoToCmsComponentMapper, cmsComponentToGenderCategoriesMapper);
  }
}
