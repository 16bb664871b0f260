/*
 * Builds SearchProductsByCodesUseCase objects from a ProductRepository provider kept at
 * construction. Each get() resolves the repository and hands it to newInstance, which constructs
 * the use case.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductsByCodesUseCase_Factory implements Factory<SearchProductsByCodesUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public SearchProductsByCodesUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchProductsByCodesUseCase get() {
    // The provider is consulted on every call, and neither the repository nor the use case is
    // cached.
    return newInstance(productRepositoryProvider.get());
  }

  public static SearchProductsByCodesUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchProductsByCodesUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Direct construction for callers that hold a repository and need no provider.
   */
  public static SearchProductsByCodesUseCase newInstance(ProductRepository productRepository) {
    return new SearchProductsByCodesUseCase(productRepository);
  }
}
