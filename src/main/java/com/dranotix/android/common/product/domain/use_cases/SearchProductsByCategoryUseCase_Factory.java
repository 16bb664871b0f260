/*
 * Builds SearchProductsByCategoryUseCase objects that need only a ProductRepository. The factory
 * keeps the provider, and every get() fetches a repository from it and constructs the use case
 * through newInstance.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductsByCategoryUseCase_Factory implements Factory<SearchProductsByCategoryUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public SearchProductsByCategoryUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchProductsByCategoryUseCase get() {
    // A new use case is created on each call; nothing from earlier calls is reused here.
    return newInstance(productRepositoryProvider.get());
  }

  public static SearchProductsByCategoryUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchProductsByCategoryUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, skipping the provider.
   */
  public static SearchProductsByCategoryUseCase newInstance(
      ProductRepository productRepository) {
    return new SearchProductsByCategoryUseCase(productRepository);
  }
}
