/*
 * Supplies ProductDetailsMapper objects, which need no dependencies, so get() just builds a fresh
 * mapper through newInstance on each call.
 */
package com.dranotix.android.common.product.domain.mappers;

import dagger.internal.Factory;

public final class ProductDetailsMapper_Factory implements Factory<ProductDetailsMapper> {
  @Override
  public ProductDetailsMapper get() {
    return newInstance();
  }

  public static ProductDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailsMapper newInstance() {
    return new ProductDetailsMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductDetailsMapper_Factory INSTANCE = new ProductDetailsMapper_Factory();
  }
}
