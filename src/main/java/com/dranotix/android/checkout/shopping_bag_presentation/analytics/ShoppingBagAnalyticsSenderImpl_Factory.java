/*
 * Dagger factory for ShoppingBagAnalyticsSenderImpl, which needs no dependencies. get() delegates
 * to newInstance() and so builds a new sender on every call, while create() always returns one
 * shared factory.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.analytics;

import dagger.internal.Factory;

public final class ShoppingBagAnalyticsSenderImpl_Factory implements Factory<ShoppingBagAnalyticsSenderImpl> {
  @Override
  public ShoppingBagAnalyticsSenderImpl get() {
    return newInstance();
  }

  public static ShoppingBagAnalyticsSenderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingBagAnalyticsSenderImpl newInstance() {
    return new ShoppingBagAnalyticsSenderImpl();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the shared
   * factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ShoppingBagAnalyticsSenderImpl_Factory INSTANCE = new ShoppingBagAnalyticsSenderImpl_Factory();
  }
}
