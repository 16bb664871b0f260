/*
 * Returns a new PromotionsToCouponMapper from every get(), since the mapper needs no dependencies.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

public final class PromotionsToCouponMapper_Factory implements Factory<PromotionsToCouponMapper> {
  @Override
  public PromotionsToCouponMapper get() {
    return newInstance();
  }

  public static PromotionsToCouponMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsToCouponMapper newInstance() {
    return new PromotionsToCouponMapper();
  }

  /**
   * Created once, when the JVM first loads this holder on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PromotionsToCouponMapper_Factory INSTANCE = new PromotionsToCouponMapper_Factory();
  }
}
