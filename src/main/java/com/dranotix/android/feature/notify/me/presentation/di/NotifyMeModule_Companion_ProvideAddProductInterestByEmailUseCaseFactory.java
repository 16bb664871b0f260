/*
 * Turns a ProductNotificationRepository into an AddProductInterestByEmailUseCase by calling the
 * module's companion provide method. get() takes a repository from the stored provider on each
 * call. The static provideAddProductInterestByEmailUseCase is also used directly by
 * DaggerNotifyMeComponent when the use case is requested outside the view model path.
 */
package com.dranotix.android.feature.notify.me.presentation.di;

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.usecases.AddProductInterestByEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyMeModule_Companion_ProvideAddProductInterestByEmailUseCaseFactory implements Factory<AddProductInterestByEmailUseCase> {
  private final Provider<ProductNotificationRepository> productNotificationRepositoryProvider;

  public NotifyMeModule_Companion_ProvideAddProductInterestByEmailUseCaseFactory(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    this.productNotificationRepositoryProvider = productNotificationRepositoryProvider;
  }

  @Override
  public AddProductInterestByEmailUseCase get() {
    // A new use case is made on every call, since no result is cached here.
    return provideAddProductInterestByEmailUseCase(productNotificationRepositoryProvider.get());
  }

  public static NotifyMeModule_Companion_ProvideAddProductInterestByEmailUseCaseFactory create(
      Provider<ProductNotificationRepository> productNotificationRepositoryProvider) {
    return new NotifyMeModule_Companion_ProvideAddProductInterestByEmailUseCaseFactory(productNotificationRepositoryProvider);
  }

  public static AddProductInterestByEmailUseCase provideAddProductInterestByEmailUseCase(
      ProductNotificationRepository productNotificationRepository) {
    // If the module method returns null, a NullPointerException is thrown here rather than handing
    // null to NotifyMeViewModel or other callers.
    return Preconditions.checkNotNullFromProvides(NotifyMeModule.Companion.provideAddProductInterestByEmailUseCase(productNotificationRepository));
  }
}
