/*
 * Builds CacheFirstFetchCategoriesUseCase from four stored providers: a CMS repository, a category
 * cache repository and two mappers. get() resolves each provider, and newInstance passes the
 * values to the use case constructor in the same fixed order. It takes the same four dependency
 * types as FetchUpdatedCategoriesUseCase_Factory; only the use case it builds differs.
 */
package com.dranotix.android.feature.categories.page.domain;

import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.feature.categories.page.domain.mapper.CmsComponentToGenderCategoriesMapper;
import com.dranotix.android.feature.cms.domain.mapper.CmsComponentWsDtoToCmsComponentMapper;
import com.dranotix.android.feature.cms.domain.repository.CacheCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFirstFetchCategoriesUseCase_Factory implements Factory<CacheFirstFetchCategoriesUseCase> {
  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<CacheCategoryRepository> cacheCategoryRepositoryProvider;

  private final Provider<CmsComponentWsDtoToCmsComponentMapper> cmsComponentWsDtoToCmsComponentMapperProvider;

  private final Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider;

  /**
   * Providers are kept unresolved here and resolution waits until get(), so building the factory
   * triggers no dependency creation. A null provider surfaces only there, as a
   * NullPointerException.
   */
  public CacheFirstFetchCategoriesUseCase_Factory(Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CacheCategoryRepository> cacheCategoryRepositoryProvider,
      Provider<CmsComponentWsDtoToCmsComponentMapper> cmsComponentWsDtoToCmsComponentMapperProvider,
      Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.cacheCategoryRepositoryProvider = cacheCategoryRepositoryProvider;
    this.cmsComponentWsDtoToCmsComponentMapperProvider = cmsComponentWsDtoToCmsComponentMapperProvider;
    this.cmsComponentToGenderCategoriesMapperProvider = cmsComponentToGenderCategoriesMapperProvider;
  }

  @Override
  public CacheFirstFetchCategoriesUseCase get() {
    // Every call resolves all four providers in parameter order and returns a separate use case
    // instance. Whether the underlying repositories are shared is decided by the providers'
    // scopes.
    return newInstance(cmsRepositoryProvider.get(), cacheCategoryRepositoryProvider.get(), cmsComponentWsDtoToCmsComponentMapperProvider.get(), cmsComponentToGenderCategoriesMapperProvider.get());
  }

  public static CacheFirstFetchCategoriesUseCase_Factory create(
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CacheCategoryRepository> cacheCategoryRepositoryProvider,
      Provider<CmsComponentWsDtoToCmsComponentMapper> cmsComponentWsDtoToCmsComponentMapperProvider,
      Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider) {
    return new CacheFirstFetchCategoriesUseCase_Factory(cmsRepositoryProvider, cacheCategoryRepositoryProvider, cmsComponentWsDtoToCmsComponentMapperProvider, cmsComponentToGenderCategoriesMapperProvider);
  }

  /**
   * Passes the collaborators straight to the constructor, so it can be used without providers when
   * all four are already at hand.
   */
  public static CacheFirstFetchCategoriesUseCase newInstance(CMSRepository cmsRepository,
      CacheCategoryRepository cacheCategoryRepository,
      CmsComponentWsDtoToCmsComponentMapper cmsComponentWsDtoToCmsComponentMapper,
      CmsComponentToGenderCategoriesMapper cmsComponentToGenderCategoriesMapper) {
    return new CacheFirstFetchCategoriesUseCase(cmsRepository, cacheCategoryRepository, cmsComponentWsDtoToCmsComponentMapper, cmsComponentToGenderCategoriesMapper);
  }
}
