/*
 * Supplies GetProductInterestsUseCase objects to Dagger: get resolves the
 * ProductNotificationRepository from the stored Provider and hands it to newInstance, so each call
 * builds a new use case.
 */
package com.dranotix.android.cart_common_presentation.domain.usecases;

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductInterestsUseCase_Factory implements Factory<GetProductInterestsUseCase> {
  private final Provider<ProductNotificationRepository> productNotificationRepositoryProvider;

  public GetProductInterestsUseCase_Factory(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    this.productNotificationRepositoryProvider = productNotificationRepositoryProvider;
  }

  @Override
  public GetProductInterestsUseCase get() {
    return newInstance(productNotificationRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static GetProductInterestsUseCase_Factory create(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    return new GetProductInterestsUseCase_Factory(productNotificationRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already has the repository.
   */
  public static GetProductInterestsUseCase newInstance(
      ProductNotificationRepository productNotificationRepository) {
    return new GetProductInterestsUseCase(productNotificationRepository);
  }
}
