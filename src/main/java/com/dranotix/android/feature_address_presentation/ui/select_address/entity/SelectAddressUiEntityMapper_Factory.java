/*
 * Provides SelectAddressUiEntityMapper, which has no dependencies. create always returns the one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address.entity;

import dagger.internal.Factory;

public final class SelectAddressUiEntityMapper_Factory implements Factory<SelectAddressUiEntityMapper> {
  @Override
  public SelectAddressUiEntityMapper get() {
    return newInstance();
  }

  public static SelectAddressUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectAddressUiEntityMapper newInstance() {
    return new SelectAddressUiEntityMapper();
  }

  /**
   * The JVM initializes this holder on its first use, so the shared factory is created once, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final SelectAddressUiEntityMapper_Factory INSTANCE = new SelectAddressUiEntityMapper_Factory();
  }
}
