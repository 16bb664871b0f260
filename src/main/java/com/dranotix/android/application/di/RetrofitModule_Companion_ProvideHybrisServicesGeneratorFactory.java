/*
 * Builds the ServiceGenerator from an okhttp3 Cache and a ResponseHandlerImpl via
 * RetrofitModule.Companion.provideHybrisServicesGenerator. Both inputs are read from their
 * providers on every get(). The resulting generator is the input that the address, Algolia, CMS
 * and category service factories consume.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.legacy.data.services.ServiceGenerator;
import com.dranotix.android.legacy.domain.maintenance.ResponseHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RetrofitModule_Companion_ProvideHybrisServicesGeneratorFactory implements Factory<ServiceGenerator> {
  private final Provider<Cache> httpCacheProvider;

  private final Provider<ResponseHandlerImpl> responseHandlerProvider;

  public RetrofitModule_Companion_ProvideHybrisServicesGeneratorFactory(
      Provider<Cache> httpCacheProvider,
      Provider<ResponseHandlerImpl> responseHandlerProvider) {
    this.httpCacheProvider = httpCacheProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public ServiceGenerator get() {
    // The cache is fetched before the response handler, matching the module method's parameter
    // order.
    return provideHybrisServicesGenerator(httpCacheProvider.get(), responseHandlerProvider.get());
  }

  public static RetrofitModule_Companion_ProvideHybrisServicesGeneratorFactory create(
      Provider<Cache> httpCacheProvider,
      Provider<ResponseHandlerImpl> responseHandlerProvider) {
    // Only stores the two providers; the cache and handler are not touched until get() runs.
    return new RetrofitModule_Companion_ProvideHybrisServicesGeneratorFactory(httpCacheProvider, responseHandlerProvider);
  }

  public static ServiceGenerator provideHybrisServicesGenerator(Cache httpCache,
      ResponseHandlerImpl responseHandler) {
    // Throws a NullPointerException if the module returns null, so no null generator reaches the
    // service factories.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideHybrisServicesGenerator(httpCache, responseHandler));
  }
}
