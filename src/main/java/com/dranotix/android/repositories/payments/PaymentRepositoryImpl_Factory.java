/*
 * Supplies PaymentRepositoryImpl objects through Dagger's Factory interface from a PaymentService,
 * a UserRepository and a CheckoutComPaymentCheckResponseToPaymentCheckMapper. The constructor, or
 * the equivalent static create, keeps the three providers in final fields. get() resolves them and
 * routes the values through newInstance to the repository constructor, and the class keeps no
 * other state.
 */
package com.dranotix.android.repositories.payments;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.services.PaymentService;
import com.dranotix.android.mapper.CheckoutComPaymentCheckResponseToPaymentCheckMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentService> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutComPaymentCheckResponseToPaymentCheckMapper> checkoutComPaymentCheckResponseToPaymentCheckMapperProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentService> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutComPaymentCheckResponseToPaymentCheckMapper> checkoutComPaymentCheckResponseToPaymentCheckMapperProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutComPaymentCheckResponseToPaymentCheckMapperProvider = checkoutComPaymentCheckResponseToPaymentCheckMapperProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Each call produces a new PaymentRepositoryImpl. Whether the three dependencies are shared
    // across calls depends only on what the supplied providers return.
    return newInstance(apiProvider.get(), userRepositoryProvider.get(), checkoutComPaymentCheckResponseToPaymentCheckMapperProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<PaymentService> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutComPaymentCheckResponseToPaymentCheckMapper> checkoutComPaymentCheckResponseToPaymentCheckMapperProvider) {
    return new PaymentRepositoryImpl_Factory(apiProvider, userRepositoryProvider, checkoutComPaymentCheckResponseToPaymentCheckMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers. The
   * parameter order matches the PaymentRepositoryImpl constructor call below.
   */
  public static PaymentRepositoryImpl newInstance(PaymentService api,
      UserRepository userRepository,
      CheckoutComPaymentCheckResponseToPaymentCheckMapper checkoutComPaymentCheckResponseToPaymentCheckMapper) {
    return new PaymentRepositoryImpl(api, userRepository, checkoutComPaymentCheckResponseToPaymentCheckMapper);
  }
}
