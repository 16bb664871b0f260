/*
 * Supplies BottomNavigationDelegateImpl objects, which take no dependencies, so a single stateless
 * factory is shared.
 */
package com.dranotix.android.delegates;

import dagger.internal.Factory;

public final class BottomNavigationDelegateImpl_Factory implements Factory<BottomNavigationDelegateImpl> {
  @Override
  public BottomNavigationDelegateImpl get() {
    // The factory is shared, but each call still constructs a fresh delegate.
    return newInstance();
  }

  public static BottomNavigationDelegateImpl_Factory create() {
    // The holder class is loaded on first access, so the shared instance is created lazily and
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavigationDelegateImpl newInstance() {
    return new BottomNavigationDelegateImpl();
  }

  private static final class InstanceHolder {
    private static final BottomNavigationDelegateImpl_Factory INSTANCE = new BottomNavigationDelegateImpl_Factory();
  }
}
