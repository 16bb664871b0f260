/*
 * Supplies a CharityService by handing the provider's ServiceGenerator to
 * ShippingMethodModule.Companion.provideCharityService. The generator is fetched again and the
 * module method is called again on every get(); this factory keeps no instance of its own.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di;

import com.dranotix.android.common.donation.domain.service.CharityService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingMethodModule_Companion_ProvideCharityServiceFactory implements Factory<CharityService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ShippingMethodModule_Companion_ProvideCharityServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CharityService get() {
    return provideCharityService(serviceGeneratorProvider.get());
  }

  public static ShippingMethodModule_Companion_ProvideCharityServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ShippingMethodModule_Companion_ProvideCharityServiceFactory(serviceGeneratorProvider);
  }

  public static CharityService provideCharityService(ServiceGenerator serviceGenerator) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // injected into a consumer.
    return Preconditions.checkNotNullFromProvides(ShippingMethodModule.Companion.provideCharityService(serviceGenerator));
  }
}
