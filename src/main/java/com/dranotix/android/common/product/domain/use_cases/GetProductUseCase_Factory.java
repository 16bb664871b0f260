/*
 * Builds GetProductUseCase objects from a ProductRepository provider; each get() resolves the
 * repository and constructs a new use case through newInstance. The same use case is also a
 * dependency of the wishlist add and remove factories.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductUseCase_Factory implements Factory<GetProductUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public GetProductUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetProductUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static GetProductUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetProductUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetProductUseCase newInstance(ProductRepository productRepository) {
    return new GetProductUseCase(productRepository);
  }
}
