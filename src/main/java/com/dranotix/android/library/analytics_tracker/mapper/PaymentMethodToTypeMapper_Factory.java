/*
 * Supplies new PaymentMethodToTypeMapper objects; with no dependencies, get() just delegates to
 * newInstance().
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

public final class PaymentMethodToTypeMapper_Factory implements Factory<PaymentMethodToTypeMapper> {
  @Override
  public PaymentMethodToTypeMapper get() {
    return newInstance();
  }

  public static PaymentMethodToTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodToTypeMapper newInstance() {
    return new PaymentMethodToTypeMapper();
  }

  /**
   * The JVM builds this holder's INSTANCE once, on the first create(), and reuses it after that.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodToTypeMapper_Factory INSTANCE = new PaymentMethodToTypeMapper_Factory();
  }
}
