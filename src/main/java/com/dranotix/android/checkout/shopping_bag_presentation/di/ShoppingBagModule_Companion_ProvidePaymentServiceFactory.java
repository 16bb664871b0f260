/*
 * Supplies PaymentService for Dagger. It takes a ServiceGenerator from its provider and passes it
 * to the companion's providePaymentService. create() wraps the provider in a new factory, and each
 * get() resolves the generator and runs the module method anew.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import com.dranotix.android.common_domain.services.PaymentService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingBagModule_Companion_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ShoppingBagModule_Companion_ProvidePaymentServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public PaymentService get() {
    return providePaymentService(serviceGeneratorProvider.get());
  }

  public static ShoppingBagModule_Companion_ProvidePaymentServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ShoppingBagModule_Companion_ProvidePaymentServiceFactory(serviceGeneratorProvider);
  }

  public static PaymentService providePaymentService(ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing payment service fails at injection time rather than inside checkout code.
    return Preconditions.checkNotNullFromProvides(ShoppingBagModule.Companion.providePaymentService(serviceGenerator));
  }
}
