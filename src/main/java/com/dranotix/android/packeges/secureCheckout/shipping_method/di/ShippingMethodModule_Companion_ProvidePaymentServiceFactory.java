/*
 * Supplies a PaymentService by passing a ServiceGenerator from its provider to
 * ShippingMethodModule.Companion.providePaymentService. Each get() repeats both the provider
 * lookup and the module call, so any reuse of the service depends on the module or the provider.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di;

import com.dranotix.android.common_domain.services.PaymentService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingMethodModule_Companion_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ShippingMethodModule_Companion_ProvidePaymentServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public PaymentService get() {
    return providePaymentService(serviceGeneratorProvider.get());
  }

  public static ShippingMethodModule_Companion_ProvidePaymentServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ShippingMethodModule_Companion_ProvidePaymentServiceFactory(serviceGeneratorProvider);
  }

  public static PaymentService providePaymentService(ServiceGenerator serviceGenerator) {
    // Fails fast with NullPointerException if the module returns null, so a null PaymentService
    // never reaches injection.
    return Preconditions.checkNotNullFromProvides(ShippingMethodModule.Companion.providePaymentService(serviceGenerator));
  }
}
