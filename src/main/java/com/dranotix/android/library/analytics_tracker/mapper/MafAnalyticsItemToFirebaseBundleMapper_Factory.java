/*
 * Returns a new MafAnalyticsItemToFirebaseBundleMapper from each get(); no dependencies are
 * involved, so the factory keeps no fields.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

public final class MafAnalyticsItemToFirebaseBundleMapper_Factory implements Factory<MafAnalyticsItemToFirebaseBundleMapper> {
  @Override
  public MafAnalyticsItemToFirebaseBundleMapper get() {
    return newInstance();
  }

  public static MafAnalyticsItemToFirebaseBundleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MafAnalyticsItemToFirebaseBundleMapper newInstance() {
    return new MafAnalyticsItemToFirebaseBundleMapper();
  }

  /**
   * Class initialization creates INSTANCE once, on first access, so every create() call returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final MafAnalyticsItemToFirebaseBundleMapper_Factory INSTANCE = new MafAnalyticsItemToFirebaseBundleMapper_Factory();
  }
}
