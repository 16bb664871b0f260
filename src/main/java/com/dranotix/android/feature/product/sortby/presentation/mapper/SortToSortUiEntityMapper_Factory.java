/*
 * Dagger factory for SortToSortUiEntityMapper: each get or newInstance call constructs a new
 * argument-less mapper, and create returns a single shared factory.
 */
package com.dranotix.android.feature.product.sortby.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortToSortUiEntityMapper_Factory implements Factory<SortToSortUiEntityMapper> {
  @Override
  public SortToSortUiEntityMapper get() {
    return newInstance();
  }

  public static SortToSortUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortToSortUiEntityMapper newInstance() {
    return new SortToSortUiEntityMapper();
  }

  // The JVM initializes this holder once, on the first call to create, so INSTANCE is created
  // lazily.
  private static final class InstanceHolder {
    private static final SortToSortUiEntityMapper_Factory INSTANCE = new SortToSortUiEntityMapper_Factory();
  }
}
