/*
 * Produces a CategoryService from a ServiceGenerator through
 * RetrofitModule.Companion.provideCategoryService. The generator is read from its provider each
 * time get() runs, and the static method checks that the service is not null.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.common_domain.services.CategoryService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_Companion_ProvideCategoryServiceFactory implements Factory<CategoryService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RetrofitModule_Companion_ProvideCategoryServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CategoryService get() {
    // Nothing is resolved at construction; the generator is fetched only when a service is asked
    // for.
    return provideCategoryService(serviceGeneratorProvider.get());
  }

  public static RetrofitModule_Companion_ProvideCategoryServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RetrofitModule_Companion_ProvideCategoryServiceFactory(serviceGeneratorProvider);
  }

  public static CategoryService provideCategoryService(ServiceGenerator serviceGenerator) {
    // A null from the module method becomes a NullPointerException here rather than a failure at a
    // later call site.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideCategoryService(serviceGenerator));
  }
}
