/*
 * Supplies AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper objects to Dagger with a
 * factory that takes no dependencies, shared as one lazily built instance.
 */
package com.dranotix.android.feature.product.list.domain.mapper;

import dagger.internal.Factory;

public final class AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper_Factory implements Factory<AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper> {
  @Override
  public AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper get() {
    return newInstance();
  }

  public static AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper_Factory create() {
    // Returns the same factory on every call, which works because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called by get, and usable directly where no factory object is wanted; it builds a new mapper
   * each time.
   */
  public static AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper newInstance() {
    return new AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper();
  }

  private static final class InstanceHolder {
    private static final AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper_Factory INSTANCE = new AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper_Factory();
  }
}
