/*
 * Supplies FramesSdkPaymentMapper instances, which need no dependencies. create returns one
 * shared, lazily initialised factory, while each get() yields a new mapper.
 */
package com.dranotix.android.feature.cart.domain.mapper;

import dagger.internal.Factory;

public final class FramesSdkPaymentMapper_Factory implements Factory<FramesSdkPaymentMapper> {
  @Override
  public FramesSdkPaymentMapper get() {
    return newInstance();
  }

  public static FramesSdkPaymentMapper_Factory create() {
    // Created on first use when InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FramesSdkPaymentMapper newInstance() {
    return new FramesSdkPaymentMapper();
  }

  private static final class InstanceHolder {
    private static final FramesSdkPaymentMapper_Factory INSTANCE = new FramesSdkPaymentMapper_Factory();
  }
}
