/*
 * Builds the page-fetching use case around ProductListRepository rather than the Algolia
 * repository, resolving it from the stored provider on every get() call and passing it to
 * newInstance().
 */
package com.dranotix.android.feature.product.list.domain;

import com.dranotix.android.feature.product.list.domain.repository.ProductListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsPageUseCase_Factory implements Factory<GetProductsPageUseCase> {
  private final Provider<ProductListRepository> productListRepositoryProvider;

  public GetProductsPageUseCase_Factory(
      Provider<ProductListRepository> productListRepositoryProvider) {
    this.productListRepositoryProvider = productListRepositoryProvider;
  }

  @Override
  public GetProductsPageUseCase get() {
    return newInstance(productListRepositoryProvider.get());
  }

  public static GetProductsPageUseCase_Factory create(
      Provider<ProductListRepository> productListRepositoryProvider) {
    return new GetProductsPageUseCase_Factory(productListRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, with no provider
   * involved.
   */
  public static GetProductsPageUseCase newInstance(ProductListRepository productListRepository) {
    return new GetProductsPageUseCase(productListRepository);
  }
}
