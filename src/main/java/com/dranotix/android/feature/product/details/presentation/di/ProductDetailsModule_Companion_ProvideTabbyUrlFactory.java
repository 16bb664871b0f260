/*
 * Exposes the companion's tabby URL String as a binding with no inputs, served by one shared
 * factory.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_Companion_ProvideTabbyUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTabbyUrl();
  }

  public static ProductDetailsModule_Companion_ProvideTabbyUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTabbyUrl() {
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.Companion.provideTabbyUrl());
  }

  /**
   * This holder is loaded only on the first create(), so INSTANCE is built lazily and once, and
   * JVM class initialization covers concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ProductDetailsModule_Companion_ProvideTabbyUrlFactory INSTANCE = new ProductDetailsModule_Companion_ProvideTabbyUrlFactory();
  }
}
