/*
 * Wires a repository into a new page-fetching use case. create() wraps the provider in a factory,
 * and each get() then resolves the repository and builds the use case through newInstance().
 */
package com.dranotix.android.feature.product.list.domain;

import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlgoliaProductsPageUseCase_Factory implements Factory<GetAlgoliaProductsPageUseCase> {
  private final Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider;

  public GetAlgoliaProductsPageUseCase_Factory(
      Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider) {
    this.algoliaProductListRepositoryProvider = algoliaProductListRepositoryProvider;
  }

  @Override
  public GetAlgoliaProductsPageUseCase get() {
    // No caching happens here; two get() calls return two distinct use case objects, each built
    // with whatever the provider returns at that moment.
    return newInstance(algoliaProductListRepositoryProvider.get());
  }

  public static GetAlgoliaProductsPageUseCase_Factory create(
      Provider<AlgoliaProductListRepository> algoliaProductListRepositoryProvider) {
    return new GetAlgoliaProductsPageUseCase_Factory(algoliaProductListRepositoryProvider);
  }

  public static GetAlgoliaProductsPageUseCase newInstance(
      AlgoliaProductListRepository algoliaProductListRepository) {
    return new GetAlgoliaProductsPageUseCase(algoliaProductListRepository);
  }
}
