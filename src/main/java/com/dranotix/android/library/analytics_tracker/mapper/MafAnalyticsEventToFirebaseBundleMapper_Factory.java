/*
 * Builds MafAnalyticsEventToFirebaseBundleMapper objects from a provider of the per-item bundle
 * mapper. The event mapper built here is the bundle mapper that AnalyticsTrackerImp_Factory passes
 * to each tracker. The item mapper's own factory takes no dependencies, so this chain ends one
 * level below.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MafAnalyticsEventToFirebaseBundleMapper_Factory implements Factory<MafAnalyticsEventToFirebaseBundleMapper> {
  private final Provider<MafAnalyticsItemToFirebaseBundleMapper> mafAnalyticsItemToFirebaseBundleMapperProvider;

  public MafAnalyticsEventToFirebaseBundleMapper_Factory(
      Provider<MafAnalyticsItemToFirebaseBundleMapper> mafAnalyticsItemToFirebaseBundleMapperProvider) {
    this.mafAnalyticsItemToFirebaseBundleMapperProvider = mafAnalyticsItemToFirebaseBundleMapperProvider;
  }

  @Override
  public MafAnalyticsEventToFirebaseBundleMapper get() {
    // Resolves the item mapper only now, then constructs a new event mapper, so repeated calls
    // give distinct event mappers.
    return newInstance(mafAnalyticsItemToFirebaseBundleMapperProvider.get());
  }

  public static MafAnalyticsEventToFirebaseBundleMapper_Factory create(
      Provider<MafAnalyticsItemToFirebaseBundleMapper> mafAnalyticsItemToFirebaseBundleMapperProvider) {
    return new MafAnalyticsEventToFirebaseBundleMapper_Factory(mafAnalyticsItemToFirebaseBundleMapperProvider);
  }

  public static MafAnalyticsEventToFirebaseBundleMapper newInstance(
      MafAnalyticsItemToFirebaseBundleMapper mafAnalyticsItemToFirebaseBundleMapper) {
    return new MafAnalyticsEventToFirebaseBundleMapper(mafAnalyticsItemToFirebaseBundleMapper);
  }
}
