/*
 * Supplies AlgoliaPriceFacetToPriceFacetUiEntityMapper from its no-argument constructor through a
 * shared, stateless factory. get() simply forwards to newInstance.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaPriceFacetToPriceFacetUiEntityMapper_Factory implements Factory<AlgoliaPriceFacetToPriceFacetUiEntityMapper> {
  @Override
  public AlgoliaPriceFacetToPriceFacetUiEntityMapper get() {
    return newInstance();
  }

  public static AlgoliaPriceFacetToPriceFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaPriceFacetToPriceFacetUiEntityMapper newInstance() {
    return new AlgoliaPriceFacetToPriceFacetUiEntityMapper();
  }

  // INSTANCE is initialised once, when create() first reads it. The JVM's class-initialisation
  // lock stops concurrent first calls from building two factories.
  private static final class InstanceHolder {
    private static final AlgoliaPriceFacetToPriceFacetUiEntityMapper_Factory INSTANCE = new AlgoliaPriceFacetToPriceFacetUiEntityMapper_Factory();
  }
}
