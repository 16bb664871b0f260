/*
 * Supplies GetProductInterestsByColorUseCase objects to Dagger by holding a Provider of
 * ProductNotificationRepository, resolving it on each get call and passing the repository to
 * newInstance, which calls the constructor.
 */
package com.dranotix.android.cart_common_presentation.domain.usecases;

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductInterestsByColorUseCase_Factory implements Factory<GetProductInterestsByColorUseCase> {
  /**
   * Queried once per get call, so whether callers share one repository depends on the provider
   * passed in.
   */
  private final Provider<ProductNotificationRepository> productNotificationRepositoryProvider;

  public GetProductInterestsByColorUseCase_Factory(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    this.productNotificationRepositoryProvider = productNotificationRepositoryProvider;
  }

  @Override
  public GetProductInterestsByColorUseCase get() {
    return newInstance(productNotificationRepositoryProvider.get());
  }

  public static GetProductInterestsByColorUseCase_Factory create(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    return new GetProductInterestsByColorUseCase_Factory(productNotificationRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, so code that holds the repository itself can build the
   * use case without a Provider.
   */
  public static GetProductInterestsByColorUseCase newInstance(
      ProductNotificationRepository productNotificationRepository) {
    return new GetProductInterestsByColorUseCase(productNotificationRepository);
  }
}
