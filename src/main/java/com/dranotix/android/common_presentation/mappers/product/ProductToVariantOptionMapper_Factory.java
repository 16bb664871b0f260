/*
 * Dagger factory for ProductToVariantOptionMapper, which needs no dependencies; create hands out
 * one shared factory.
 */
package com.dranotix.android.common_presentation.mappers.product;

import dagger.internal.Factory;

public final class ProductToVariantOptionMapper_Factory implements Factory<ProductToVariantOptionMapper> {
  @Override
  public ProductToVariantOptionMapper get() {
    return newInstance();
  }

  public static ProductToVariantOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductToVariantOptionMapper newInstance() {
    // Builds a separate mapper on every call, whether reached through get or directly.
    return new ProductToVariantOptionMapper();
  }

  private static final class InstanceHolder {
    private static final ProductToVariantOptionMapper_Factory INSTANCE = new ProductToVariantOptionMapper_Factory();
  }
}
