/*
 * Supplies a ServiceGenerator for dependency injection by handing an OkHttp Cache to
 * AlgonomyGridModule.Companion.provideAlgonomyServicesGenerator. get fetches the Cache from its
 * supplier and calls that module method anew on every call.
 */
package com.dranotix.android.common_presentation.di.algonomy;

import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AlgonomyGridModule_Companion_ProvideAlgonomyServicesGeneratorFactory implements Factory<ServiceGenerator> {
  private final Provider<Cache> httpCacheProvider;

  public AlgonomyGridModule_Companion_ProvideAlgonomyServicesGeneratorFactory(
      Provider<Cache> httpCacheProvider) {
    this.httpCacheProvider = httpCacheProvider;
  }

  @Override
  public ServiceGenerator get() {
    return provideAlgonomyServicesGenerator(httpCacheProvider.get());
  }

  public static AlgonomyGridModule_Companion_ProvideAlgonomyServicesGeneratorFactory create(
      Provider<Cache> httpCacheProvider) {
    return new AlgonomyGridModule_Companion_ProvideAlgonomyServicesGeneratorFactory(httpCacheProvider);
  }

  public static ServiceGenerator provideAlgonomyServicesGenerator(Cache httpCache) {
    // A null result from the module method becomes a NullPointerException here, before it can
    // reach provideAlgonomyService in the service factory.
    return Preconditions.checkNotNullFromProvides(AlgonomyGridModule.Companion.provideAlgonomyServicesGenerator(httpCache));
  }
}
