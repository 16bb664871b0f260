/*
 * Returns a new VouchersToCouponMapper from every get(); the mapper has no dependencies, so the
 * factory has no fields.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

public final class VouchersToCouponMapper_Factory implements Factory<VouchersToCouponMapper> {
  @Override
  public VouchersToCouponMapper get() {
    return newInstance();
  }

  public static VouchersToCouponMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VouchersToCouponMapper newInstance() {
    return new VouchersToCouponMapper();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create(), and create() hands back that same
   * object afterwards.
   */
  private static final class InstanceHolder {
    private static final VouchersToCouponMapper_Factory INSTANCE = new VouchersToCouponMapper_Factory();
  }
}
