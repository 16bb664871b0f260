/*
 * Supplies an AlgonomyService for dependency injection by passing a ServiceGenerator to
 * AlgonomyGridModule.Companion.provideAlgonomyService. get resolves the generator from its
 * supplier and calls the module method anew on every call.
 */
package com.dranotix.android.common_presentation.di.algonomy;

import com.dranotix.android.common_domain.services.AlgonomyService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlgonomyGridModule_Companion_ProvideAlgonomyServiceFactory implements Factory<AlgonomyService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public AlgonomyGridModule_Companion_ProvideAlgonomyServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AlgonomyService get() {
    return provideAlgonomyService(serviceGeneratorProvider.get());
  }

  public static AlgonomyGridModule_Companion_ProvideAlgonomyServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new AlgonomyGridModule_Companion_ProvideAlgonomyServiceFactory(serviceGeneratorProvider);
  }

  public static AlgonomyService provideAlgonomyService(ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service is never handed back to callers.
    return Preconditions.checkNotNullFromProvides(AlgonomyGridModule.Companion.provideAlgonomyService(serviceGenerator));
  }
}
