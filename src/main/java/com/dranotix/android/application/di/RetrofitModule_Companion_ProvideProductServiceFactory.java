/*
 * Supplies ProductService instances to the Dagger graph by delegating to
 * RetrofitModule.Companion.provideProductService. It passes in a ServiceGenerator taken from the
 * injected provider. get() reads the provider on every call and hands the result to the static
 * provideProductService, which rejects a null return through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.common_domain.services.ProductService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_Companion_ProvideProductServiceFactory implements Factory<ProductService> {
  // Queried once per get() call, so how long a ServiceGenerator lives depends on the provider's
  // own scoping, not on this factory.
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RetrofitModule_Companion_ProvideProductServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(serviceGeneratorProvider.get());
  }

  public static RetrofitModule_Companion_ProvideProductServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RetrofitModule_Companion_ProvideProductServiceFactory(serviceGeneratorProvider);
  }

  public static ProductService provideProductService(ServiceGenerator serviceGenerator) {
    // A null from the module method throws here instead of being handed to the requester.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideProductService(serviceGenerator));
  }
}
