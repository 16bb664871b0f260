/*
 * Builds RemoveProductInterestUseCase instances for Dagger from a single
 * ProductNotificationRepository provider, with the same shape as the add-interest factory. get
 * resolves the provider on every call and passes the repository to newInstance, which calls the
 * use case constructor. create builds the factory from a provider.
 */
package com.dranotix.android.shopping_bag_domain.usecases;

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveProductInterestUseCase_Factory implements Factory<RemoveProductInterestUseCase> {
  private final Provider<ProductNotificationRepository> productNotificationRepositoryProvider;

  public RemoveProductInterestUseCase_Factory(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    this.productNotificationRepositoryProvider = productNotificationRepositoryProvider;
  }

  @Override
  public RemoveProductInterestUseCase get() {
    return newInstance(productNotificationRepositoryProvider.get());
  }

  public static RemoveProductInterestUseCase_Factory create(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    return new RemoveProductInterestUseCase_Factory(productNotificationRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static RemoveProductInterestUseCase newInstance(
      ProductNotificationRepository productNotificationRepository) {
    return new RemoveProductInterestUseCase(productNotificationRepository);
  }
}
