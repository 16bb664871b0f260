/*
 * Supplies AlgoliaSizeFacetToSizeFacetUiEntityMapper, which takes no dependencies, so create
 * returns one shared factory while get still builds a fresh mapper on each call.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

public final class AlgoliaSizeFacetToSizeFacetUiEntityMapper_Factory implements Factory<AlgoliaSizeFacetToSizeFacetUiEntityMapper> {
  @Override
  public AlgoliaSizeFacetToSizeFacetUiEntityMapper get() {
    return newInstance();
  }

  public static AlgoliaSizeFacetToSizeFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaSizeFacetToSizeFacetUiEntityMapper newInstance() {
    return new AlgoliaSizeFacetToSizeFacetUiEntityMapper();
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, and JVM class initialization
   * runs that once, so every caller gets the same factory object.
   */
  private static final class InstanceHolder {
    private static final AlgoliaSizeFacetToSizeFacetUiEntityMapper_Factory INSTANCE = new AlgoliaSizeFacetToSizeFacetUiEntityMapper_Factory();
  }
}
