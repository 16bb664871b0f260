/*
 * Supplies AlgoliaSortingOptionToSortUiEntityMapper, which takes no constructor arguments; create
 * always hands back one shared factory, and get constructs a new mapper every time.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

public final class AlgoliaSortingOptionToSortUiEntityMapper_Factory implements Factory<AlgoliaSortingOptionToSortUiEntityMapper> {
  @Override
  public AlgoliaSortingOptionToSortUiEntityMapper get() {
    return newInstance();
  }

  public static AlgoliaSortingOptionToSortUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaSortingOptionToSortUiEntityMapper newInstance() {
    return new AlgoliaSortingOptionToSortUiEntityMapper();
  }

  /**
   * The nested holder is initialized only on first access to INSTANCE, so the shared factory is
   * created lazily and once per class loader.
   */
  private static final class InstanceHolder {
    private static final AlgoliaSortingOptionToSortUiEntityMapper_Factory INSTANCE = new AlgoliaSortingOptionToSortUiEntityMapper_Factory();
  }
}
