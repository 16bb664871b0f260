/*
 * Produces an AlgoliaService from a ServiceGenerator via
 * RetrofitModule.Companion.provideAlgoliaService. get() asks the generator provider on each call
 * and passes the result through the static method, which also guards against a null service.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.common_domain.services.AlgoliaService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_Companion_ProvideAlgoliaServiceFactory implements Factory<AlgoliaService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RetrofitModule_Companion_ProvideAlgoliaServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AlgoliaService get() {
    // The generator is resolved lazily, so building this factory does not create the generator.
    return provideAlgoliaService(serviceGeneratorProvider.get());
  }

  public static RetrofitModule_Companion_ProvideAlgoliaServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RetrofitModule_Companion_ProvideAlgoliaServiceFactory(serviceGeneratorProvider);
  }

  public static AlgoliaService provideAlgoliaService(ServiceGenerator serviceGenerator) {
    // Fails with a NullPointerException on a null module result instead of injecting null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideAlgoliaService(serviceGenerator));
  }
}
