/*
 * Exposes the companion's tamara URL String as a binding with no inputs, served by one shared
 * factory.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_Companion_ProvideTamaraUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTamaraUrl();
  }

  public static ProductDetailsModule_Companion_ProvideTamaraUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTamaraUrl() {
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.Companion.provideTamaraUrl());
  }

  /**
   * The JVM initializes this holder on the first create() only, so every caller gets the same
   * lazily built INSTANCE, even when the first calls race.
   */
  private static final class InstanceHolder {
    private static final ProductDetailsModule_Companion_ProvideTamaraUrlFactory INSTANCE = new ProductDetailsModule_Companion_ProvideTamaraUrlFactory();
  }
}
