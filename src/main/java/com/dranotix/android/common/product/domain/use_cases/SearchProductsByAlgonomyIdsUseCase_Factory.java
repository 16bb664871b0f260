/*
 * Builds SearchProductsByAlgonomyIdsUseCase objects whose only dependency is a ProductRepository.
 * The provider is stored at construction, and each get() resolves it and passes the repository to
 * newInstance.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductsByAlgonomyIdsUseCase_Factory implements Factory<SearchProductsByAlgonomyIdsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public SearchProductsByAlgonomyIdsUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchProductsByAlgonomyIdsUseCase get() {
    // Resolved per call; this factory never caches the repository or the use case.
    return newInstance(productRepositoryProvider.get());
  }

  public static SearchProductsByAlgonomyIdsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchProductsByAlgonomyIdsUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the use case without a provider.
   */
  public static SearchProductsByAlgonomyIdsUseCase newInstance(
      ProductRepository productRepository) {
    return new SearchProductsByAlgonomyIdsUseCase(productRepository);
  }
}
