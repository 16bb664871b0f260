/*
 * Builds GetCmsPageUseCase for Dagger from a CMSRepository and a CmsPageWsDtoToCmsPageMapper, each
 * held as a Provider. The get method resolves both and hands them to newInstance, which calls the
 * use case constructor.
 */
package com.dranotix.android.feature.cms.domain;

import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.feature.cms.domain.mapper.CmsPageWsDtoToCmsPageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCmsPageUseCase_Factory implements Factory<GetCmsPageUseCase> {
  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<CmsPageWsDtoToCmsPageMapper> mapperProvider;

  public GetCmsPageUseCase_Factory(Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CmsPageWsDtoToCmsPageMapper> mapperProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetCmsPageUseCase get() {
    // The repository is resolved before the mapper. Both are fetched again on every call, and the
    // factory keeps no use case.
    return newInstance(cmsRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetCmsPageUseCase_Factory create(Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CmsPageWsDtoToCmsPageMapper> mapperProvider) {
    return new GetCmsPageUseCase_Factory(cmsRepositoryProvider, mapperProvider);
  }

  /**
   * This direct construction path skips the providers and takes ready objects in the same order as
   * the use case constructor.
   */
  public static GetCmsPageUseCase newInstance(CMSRepository cmsRepository,
      CmsPageWsDtoToCmsPageMapper mapper) {
    return new GetCmsPageUseCase(cmsRepository, mapper);
  }
}
