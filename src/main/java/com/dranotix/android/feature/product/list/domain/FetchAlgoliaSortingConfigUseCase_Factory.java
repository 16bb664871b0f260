/*
 * Produces the sorting-config use case from a repository pulled out of the stored provider. get()
 * fetches the repository and hands it to newInstance(), which calls the constructor, so both entry
 * points build the use case the same way.
 */
package com.dranotix.android.feature.product.list.domain;

import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAlgoliaSortingConfigUseCase_Factory implements Factory<FetchAlgoliaSortingConfigUseCase> {
  private final Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider;

  public FetchAlgoliaSortingConfigUseCase_Factory(
      Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider) {
    this.algoliaProductListRepositoryProvider = algoliaProductListRepositoryProvider;
  }

  @Override
  public FetchAlgoliaSortingConfigUseCase get() {
    // Each call yields a new use case object, even when the provider hands back the same
    // repository.
    return newInstance(algoliaProductListRepositoryProvider.get());
  }

  public static FetchAlgoliaSortingConfigUseCase_Factory create(
      Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider) {
    return new FetchAlgoliaSortingConfigUseCase_Factory(algoliaProductListRepositoryProvider);
  }

  public static FetchAlgoliaSortingConfigUseCase newInstance(
      AlgoliaProductListRepository algoliaProductListRepository) {
    return new FetchAlgoliaSortingConfigUseCase(algoliaProductListRepository);
  }
}
