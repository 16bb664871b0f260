package com.dranotix.android.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Builds the HTTP cache from the context. The component wraps this factory in DoubleCheck, so the
 * cache directory is opened once per component.
 */
public final class RetrofitModule_Companion_ProvideHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public RetrofitModule_Companion_ProvideHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(contextProvider.get());
  }

  public static RetrofitModule_Companion_ProvideHttpCacheFactory create(
      Provider<Context> contextProvider) {
    return new RetrofitModule_Companion_ProvideHttpCacheFactory(contextProvider);
  }

  public static Cache provideHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideHttpCache(context));
  }
}
