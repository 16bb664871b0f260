/*
 * Builds AddProductInterestUseCase instances for Dagger from one ProductNotificationRepository
 * provider held from construction. get looks up the repository through the provider on every call
 * and passes it to newInstance, which invokes the use case constructor. create is the static way
 * to build the factory itself.
 */
package com.dranotix.android.shopping_bag_domain.usecases;

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductInterestUseCase_Factory implements Factory<AddProductInterestUseCase> {
  private final Provider<ProductNotificationRepository> productNotificationRepositoryProvider;

  public AddProductInterestUseCase_Factory(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    this.productNotificationRepositoryProvider = productNotificationRepositoryProvider;
  }

  @Override
  public AddProductInterestUseCase get() {
    return newInstance(productNotificationRepositoryProvider.get());
  }

  public static AddProductInterestUseCase_Factory create(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    return new AddProductInterestUseCase_Factory(productNotificationRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already at hand.
   */
  public static AddProductInterestUseCase newInstance(
      ProductNotificationRepository productNotificationRepository) {
    return new AddProductInterestUseCase(productNotificationRepository);
  }
}
