/*
 * Exposes the repo returned by AnalyticsTrackerModule.Companion.provideAnalyticsParamsRepo() as a
 * Dagger factory with no dependencies, so one shared factory object serves all callers.
 */
package com.dranotix.android.library.analytics_tracker.di;

import com.dranotix.android.library.analytics_tracker.repo.ProductAnalyticsParamsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory implements Factory<ProductAnalyticsParamsRepo> {
  @Override
  public ProductAnalyticsParamsRepo get() {
    return provideAnalyticsParamsRepo();
  }

  public static AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory create() {
    // The JVM initializes InstanceHolder once, on first access here, so every call returns the
    // same factory without locking.
    return InstanceHolder.INSTANCE;
  }

  public static ProductAnalyticsParamsRepo provideAnalyticsParamsRepo() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repo fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(AnalyticsTrackerModule.Companion.provideAnalyticsParamsRepo());
  }

  private static final class InstanceHolder {
    private static final AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory INSTANCE = new AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory();
  }
}
