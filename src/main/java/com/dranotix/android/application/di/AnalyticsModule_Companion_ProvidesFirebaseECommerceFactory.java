/*
 * Wraps a FirebaseAnalytics instance into an ECommerceRepository by way of
 * AnalyticsModule.Companion.providesFirebaseECommerce. Each get() fetches analytics from the
 * provider and runs the static method, which rejects a null result.
 */
package com.dranotix.android.application.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dranotix.android.legacy.analytics.ECommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProvidesFirebaseECommerceFactory implements Factory<ECommerceRepository> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsModule_Companion_ProvidesFirebaseECommerceFactory(
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ECommerceRepository get() {
    // Reading the provider here rather than in the constructor defers obtaining analytics until a
    // repository is actually requested.
    return providesFirebaseECommerce(analyticsProvider.get());
  }

  public static AnalyticsModule_Companion_ProvidesFirebaseECommerceFactory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsModule_Companion_ProvidesFirebaseECommerceFactory(analyticsProvider);
  }

  public static ECommerceRepository providesFirebaseECommerce(FirebaseAnalytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providesFirebaseECommerce(analytics));
  }
}
