/*
 * Creates the FirebaseAnalytics instance from an Android Context through
 * AnalyticsModule.Companion.providesFirebaseAnalytics. The analytic repository and e-commerce
 * factories in this package take a FirebaseAnalytics provider as input. get() resolves the Context
 * on each call.
 */
package com.dranotix.android.application.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(Context context) {
    // A null from the module method raises a NullPointerException here rather than in the
    // analytics consumers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providesFirebaseAnalytics(context));
  }
}
