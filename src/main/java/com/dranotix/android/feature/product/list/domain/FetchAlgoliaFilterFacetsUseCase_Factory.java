/*
 * Creates the filter-facets use case from a repository taken from the stored provider at get()
 * time, not at construction. The repository is therefore resolved lazily, once per use case built.
 */
package com.dranotix.android.feature.product.list.domain;

import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAlgoliaFilterFacetsUseCase_Factory implements Factory<FetchAlgoliaFilterFacetsUseCase> {
  private final Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider;

  public FetchAlgoliaFilterFacetsUseCase_Factory(
      Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider) {
    // Stored without a null check; a null provider fails only later, with a NullPointerException,
    // when get() runs.
    this.algoliaProductListRepositoryProvider = algoliaProductListRepositoryProvider;
  }

  @Override
  public FetchAlgoliaFilterFacetsUseCase get() {
    return newInstance(algoliaProductListRepositoryProvider.get());
  }

  public static FetchAlgoliaFilterFacetsUseCase_Factory create(
      Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider) {
    return new FetchAlgoliaFilterFacetsUseCase_Factory(algoliaProductListRepositoryProvider);
  }

  public static FetchAlgoliaFilterFacetsUseCase newInstance(
      AlgoliaProductListRepository algoliaProductListRepository) {
    // Static route for callers that already hold a repository and need no provider.
    return new FetchAlgoliaFilterFacetsUseCase(algoliaProductListRepository);
  }
}
