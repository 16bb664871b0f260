/*
 * Builds PaymentModeRepositoryImpl objects for Dagger's Factory contract from three javax.inject
 * providers: a PaymentService, a BaseService and a UserRepository. The providers are stored once
 * at construction, and each get() pulls one value from each and hands the three values to
 * newInstance, which calls the repository constructor.
 */
package com.dranotix.android.repositories.payments;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.services.BaseService;
import com.dranotix.android.common_domain.services.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModeRepositoryImpl_Factory implements Factory<PaymentModeRepositoryImpl> {
  private final Provider<PaymentService> apiProvider;

  private final Provider<BaseService> baseApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentModeRepositoryImpl_Factory(Provider<PaymentService> apiProvider,
      Provider<BaseService> baseApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.baseApiProvider = baseApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentModeRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in their declared
    // order. Because newInstance always uses new, every call builds a new repository.
    return newInstance(apiProvider.get(), baseApiProvider.get(), userRepositoryProvider.get());
  }

  public static PaymentModeRepositoryImpl_Factory create(Provider<PaymentService> apiProvider,
      Provider<BaseService> baseApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PaymentModeRepositoryImpl_Factory(apiProvider, baseApiProvider, userRepositoryProvider);
  }

  public static PaymentModeRepositoryImpl newInstance(PaymentService api, BaseService baseApi,
      UserRepository userRepository) {
    return new PaymentModeRepositoryImpl(api, baseApi, userRepository);
  }
}
