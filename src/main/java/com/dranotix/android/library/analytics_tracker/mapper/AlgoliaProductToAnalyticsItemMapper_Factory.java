/*
 * Hands out AlgoliaProductToAnalyticsItemMapper objects; the mapper needs no dependencies, so
 * get() simply calls newInstance() and returns a new mapper each time.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

public final class AlgoliaProductToAnalyticsItemMapper_Factory implements Factory<AlgoliaProductToAnalyticsItemMapper> {
  @Override
  public AlgoliaProductToAnalyticsItemMapper get() {
    return newInstance();
  }

  public static AlgoliaProductToAnalyticsItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaProductToAnalyticsItemMapper newInstance() {
    return new AlgoliaProductToAnalyticsItemMapper();
  }

  /**
   * Initialized by the JVM on first use, which makes create() return the same factory on every
   * call.
   */
  private static final class InstanceHolder {
    private static final AlgoliaProductToAnalyticsItemMapper_Factory INSTANCE = new AlgoliaProductToAnalyticsItemMapper_Factory();
  }
}
