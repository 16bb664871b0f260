/*
 * Supplies WishlistDelegateForActivityImpl, which takes no dependencies. One stateless factory
 * instance is shared, and each get builds a new delegate.
 */
package com.dranotix.android.product_common_presentation.delegates;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishlistDelegateForActivityImpl_Factory implements Factory<WishlistDelegateForActivityImpl> {
  @Override
  public WishlistDelegateForActivityImpl get() {
    return newInstance();
  }

  public static WishlistDelegateForActivityImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishlistDelegateForActivityImpl newInstance() {
    return new WishlistDelegateForActivityImpl();
  }

  // The holder class delays creating the shared factory until create first reads it. JVM class
  // initialization then ensures it is built once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final WishlistDelegateForActivityImpl_Factory INSTANCE = new WishlistDelegateForActivityImpl_Factory();
  }
}
