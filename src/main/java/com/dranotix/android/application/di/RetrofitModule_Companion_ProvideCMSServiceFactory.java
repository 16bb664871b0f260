/*
 * Produces CMSServices from a ServiceGenerator through RetrofitModule.Companion.provideCMSService.
 * get() reads the generator provider on every call, and the static method applies the non-null
 * check.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.legacy.data.services.CMSServices;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_Companion_ProvideCMSServiceFactory implements Factory<CMSServices> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RetrofitModule_Companion_ProvideCMSServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CMSServices get() {
    // Each request goes back to the provider, so generator reuse depends on that provider's scope.
    return provideCMSService(serviceGeneratorProvider.get());
  }

  public static RetrofitModule_Companion_ProvideCMSServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RetrofitModule_Companion_ProvideCMSServiceFactory(serviceGeneratorProvider);
  }

  public static CMSServices provideCMSService(ServiceGenerator serviceGenerator) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideCMSService(serviceGenerator));
  }
}
