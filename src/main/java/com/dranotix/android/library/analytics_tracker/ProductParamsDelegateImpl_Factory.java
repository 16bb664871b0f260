/*
 * Supplies ProductParamsDelegateImpl objects by reading a ProductAnalyticsParamsRepo from the
 * stored provider at each get() and passing it to newInstance(). create() is the static entry
 * point that wraps the provider.
 */
package com.dranotix.android.library.analytics_tracker;

import com.dranotix.android.library.analytics_tracker.repo.ProductAnalyticsParamsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductParamsDelegateImpl_Factory implements Factory<ProductParamsDelegateImpl> {
  private final Provider<ProductAnalyticsParamsRepo> repoProvider;

  public ProductParamsDelegateImpl_Factory(Provider<ProductAnalyticsParamsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProductParamsDelegateImpl get() {
    // The repo provider is consulted again on each call, and a new delegate is returned every
    // time.
    return newInstance(repoProvider.get());
  }

  public static ProductParamsDelegateImpl_Factory create(
      Provider<ProductAnalyticsParamsRepo> repoProvider) {
    return new ProductParamsDelegateImpl_Factory(repoProvider);
  }

  public static ProductParamsDelegateImpl newInstance(ProductAnalyticsParamsRepo repo) {
    return new ProductParamsDelegateImpl(repo);
  }
}
