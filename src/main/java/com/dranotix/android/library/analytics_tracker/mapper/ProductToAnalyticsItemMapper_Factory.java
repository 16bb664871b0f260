/*
 * Supplies a new ProductToAnalyticsItemMapper on each get(); the mapper has no dependencies, so
 * the factory holds no state.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

public final class ProductToAnalyticsItemMapper_Factory implements Factory<ProductToAnalyticsItemMapper> {
  @Override
  public ProductToAnalyticsItemMapper get() {
    return newInstance();
  }

  public static ProductToAnalyticsItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductToAnalyticsItemMapper newInstance() {
    return new ProductToAnalyticsItemMapper();
  }

  /**
   * Created lazily by class initialization, so create() always returns this one factory.
   */
  private static final class InstanceHolder {
    private static final ProductToAnalyticsItemMapper_Factory INSTANCE = new ProductToAnalyticsItemMapper_Factory();
  }
}
