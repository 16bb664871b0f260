/*
 * Supplies ProductUiMapper objects to Dagger. get() and newInstance() construct a new mapper on
 * each call, and create() returns one shared factory that a holder class builds lazily.
 */
package com.dranotix.android.packeges.product_list.ui.entity;

import dagger.internal.Factory;

public final class ProductUiMapper_Factory implements Factory<ProductUiMapper> {
  @Override
  public ProductUiMapper get() {
    return newInstance();
  }

  public static ProductUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductUiMapper newInstance() {
    return new ProductUiMapper();
  }

  private static final class InstanceHolder {
    private static final ProductUiMapper_Factory INSTANCE = new ProductUiMapper_Factory();
  }
}
