/*
 * Supplies RegionItemUiEntityMapper instances to Dagger; the mapper has no dependencies, so one
 * shared factory serves every request and each get builds a new mapper.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.mapper;

import dagger.internal.Factory;

public final class RegionItemUiEntityMapper_Factory implements Factory<RegionItemUiEntityMapper> {
  @Override
  public RegionItemUiEntityMapper get() {
    return newInstance();
  }

  public static RegionItemUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionItemUiEntityMapper newInstance() {
    return new RegionItemUiEntityMapper();
  }

  /**
   * The holder defers creating the shared factory until create first runs, relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final RegionItemUiEntityMapper_Factory INSTANCE = new RegionItemUiEntityMapper_Factory();
  }
}
