/*
 * Supplies a BaseService by passing the provider's ServiceGenerator to
 * ShippingMethodModule.Companion.provideBaseService. Each get() resolves the generator again and
 * calls the module again, with no caching in this class.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di;

import com.dranotix.android.common_domain.services.BaseService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingMethodModule_Companion_ProvideBaseServiceFactory implements Factory<BaseService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ShippingMethodModule_Companion_ProvideBaseServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public BaseService get() {
    return provideBaseService(serviceGeneratorProvider.get());
  }

  public static ShippingMethodModule_Companion_ProvideBaseServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ShippingMethodModule_Companion_ProvideBaseServiceFactory(serviceGeneratorProvider);
  }

  public static BaseService provideBaseService(ServiceGenerator serviceGenerator) {
    // Throws NullPointerException if the module method returns null, so consumers of BaseService
    // never receive null from here.
    return Preconditions.checkNotNullFromProvides(ShippingMethodModule.Companion.provideBaseService(serviceGenerator));
  }
}
