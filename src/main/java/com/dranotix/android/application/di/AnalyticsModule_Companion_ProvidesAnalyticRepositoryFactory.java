/*
 * Supplies an AnalyticRepository built from a FirebaseAnalytics instance by
 * AnalyticsModule.Companion.providesAnalyticRepository. get() reads the FirebaseAnalytics provider
 * on every call. The static method is the shared path, and it enforces a non-null result.
 */
package com.dranotix.android.application.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dranotix.android.analytics.AnalyticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProvidesAnalyticRepositoryFactory implements Factory<AnalyticRepository> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The provider is only stored here; FirebaseAnalytics is not obtained until get() runs.
   */
  public AnalyticsModule_Companion_ProvidesAnalyticRepositoryFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticRepository get() {
    return providesAnalyticRepository(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_Companion_ProvidesAnalyticRepositoryFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_Companion_ProvidesAnalyticRepositoryFactory(firebaseAnalyticsProvider);
  }

  public static AnalyticRepository providesAnalyticRepository(
      FirebaseAnalytics firebaseAnalytics) {
    // Throws a NullPointerException when the module returns null, so a missing repository is
    // reported at injection time.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providesAnalyticRepository(firebaseAnalytics));
  }
}
