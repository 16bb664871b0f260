/*
 * Supplies the String returned by ShippingMethodModule.Companion.provideTamaraUrl, checked for
 * null. It has no dependencies, so create hands out one shared factory instance.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingMethodModule_Companion_ProvideTamaraUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTamaraUrl();
  }

  public static ShippingMethodModule_Companion_ProvideTamaraUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTamaraUrl() {
    return Preconditions.checkNotNullFromProvides(ShippingMethodModule.Companion.provideTamaraUrl());
  }

  /**
   * The nested holder defers building the instance until create() first touches it, and class
   * initialisation guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final ShippingMethodModule_Companion_ProvideTamaraUrlFactory INSTANCE = new ShippingMethodModule_Companion_ProvideTamaraUrlFactory();
  }
}
