/*
 * Builds AnalyticsTrackerImp objects on demand from three providers held by the factory. create()
 * wraps the providers, and each get() pulls a context, a bundle mapper and a product-params
 * delegate from them, in that order, and passes them to newInstance(). newInstance() lets callers
 * that already have the dependencies build a tracker without any provider.
 */
package com.dranotix.android.library.analytics_tracker;

import android.content.Context;

import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerImp_Factory implements Factory<AnalyticsTrackerImp> {
  private final Provider<Context> contextProvider;

  private final Provider<MafAnalyticsEventToFirebaseBundleMapper> bundleMapperProvider;

  private final Provider<ProductParamsDelegate> productParamsDelegateProvider;

  public AnalyticsTrackerImp_Factory(Provider<Context> contextProvider,
      Provider<MafAnalyticsEventToFirebaseBundleMapper> bundleMapperProvider,
      Provider<ProductParamsDelegate> productParamsDelegateProvider) {
    this.contextProvider = contextProvider;
    this.bundleMapperProvider = bundleMapperProvider;
    this.productParamsDelegateProvider = productParamsDelegateProvider;
  }

  @Override
  public AnalyticsTrackerImp get() {
    // No provider is read until get() runs, so building the factory resolves nothing. Every call
    // constructs a new tracker, and whether the three dependencies are shared across trackers
    // depends on what each provider returns.
    return newInstance(contextProvider.get(), bundleMapperProvider.get(), productParamsDelegateProvider.get());
  }

  public static AnalyticsTrackerImp_Factory create(Provider<Context> contextProvider,
      Provider<MafAnalyticsEventToFirebaseBundleMapper> bundleMapperProvider,
      Provider<ProductParamsDelegate> productParamsDelegateProvider) {
    return new AnalyticsTrackerImp_Factory(contextProvider, bundleMapperProvider, productParamsDelegateProvider);
  }

  public static AnalyticsTrackerImp newInstance(Context context,
      MafAnalyticsEventToFirebaseBundleMapper bundleMapper,
      ProductParamsDelegate productParamsDelegate) {
    return new AnalyticsTrackerImp(context, bundleMapper, productParamsDelegate);
  }
}
