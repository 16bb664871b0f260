/*
 * Supplies CheckoutComPaymentCheckResponseToPaymentCheckMapper objects through dagger's Factory
 * interface, with no dependencies: get and newInstance build a new mapper per call, and create
 * returns one shared factory.
 */
package com.dranotix.android.mapper;

import dagger.internal.Factory;

public final class CheckoutComPaymentCheckResponseToPaymentCheckMapper_Factory implements Factory<CheckoutComPaymentCheckResponseToPaymentCheckMapper> {
  @Override
  public CheckoutComPaymentCheckResponseToPaymentCheckMapper get() {
    return newInstance();
  }

  public static CheckoutComPaymentCheckResponseToPaymentCheckMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutComPaymentCheckResponseToPaymentCheckMapper newInstance() {
    return new CheckoutComPaymentCheckResponseToPaymentCheckMapper();
  }

  /**
   * Holding the instance in a nested class puts off creating it until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CheckoutComPaymentCheckResponseToPaymentCheckMapper_Factory INSTANCE = new CheckoutComPaymentCheckResponseToPaymentCheckMapper_Factory();
  }
}
