/*
 * Supplies AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper objects to Dagger with a
 * factory that has no fields. Because it has no state, create can hand every caller the same
 * factory.
 */
package com.dranotix.android.feature.product.list.domain.mapper;

import dagger.internal.Factory;

public final class AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper_Factory implements Factory<AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper> {
  @Override
  public AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper get() {
    return newInstance();
  }

  public static AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper newInstance() {
    return new AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the single
   * factory is built lazily and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper_Factory INSTANCE = new AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper_Factory();
  }
}
