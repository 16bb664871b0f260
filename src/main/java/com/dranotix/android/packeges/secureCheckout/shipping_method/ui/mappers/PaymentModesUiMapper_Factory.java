/*
 * Hands out new PaymentModesUiMapper objects, built with no arguments, through one shared factory
 * object.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers;

import dagger.internal.Factory;

public final class PaymentModesUiMapper_Factory implements Factory<PaymentModesUiMapper> {
  @Override
  public PaymentModesUiMapper get() {
    return newInstance();
  }

  public static PaymentModesUiMapper_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create() returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentModesUiMapper newInstance() {
    return new PaymentModesUiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentModesUiMapper_Factory INSTANCE = new PaymentModesUiMapper_Factory();
  }
}
