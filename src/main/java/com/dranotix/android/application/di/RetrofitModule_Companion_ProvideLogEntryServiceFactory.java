/*
 * Builds a LogEntryService straight from an okhttp3 Cache through
 * RetrofitModule.Companion.provideLogEntryService, without going through a ServiceGenerator. get()
 * reads the cache provider each time, and the static method rejects a null result.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.common_domain.services.LogEntryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RetrofitModule_Companion_ProvideLogEntryServiceFactory implements Factory<LogEntryService> {
  private final Provider<Cache> httpCacheProvider;

  public RetrofitModule_Companion_ProvideLogEntryServiceFactory(
      Provider<Cache> httpCacheProvider) {
    this.httpCacheProvider = httpCacheProvider;
  }

  @Override
  public LogEntryService get() {
    // The cache is resolved only when a service is requested.
    return provideLogEntryService(httpCacheProvider.get());
  }

  public static RetrofitModule_Companion_ProvideLogEntryServiceFactory create(
      Provider<Cache> httpCacheProvider) {
    return new RetrofitModule_Companion_ProvideLogEntryServiceFactory(httpCacheProvider);
  }

  public static LogEntryService provideLogEntryService(Cache httpCache) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideLogEntryService(httpCache));
  }
}
