/*
 * Creates AlgoliaCategoryFacetToCategoryFacetUiEntityMapper objects. With no dependencies the
 * factory keeps no state, so create() returns one shared instance.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaCategoryFacetToCategoryFacetUiEntityMapper_Factory implements Factory<AlgoliaCategoryFacetToCategoryFacetUiEntityMapper> {
  @Override
  public AlgoliaCategoryFacetToCategoryFacetUiEntityMapper get() {
    // Delegates to newInstance, so every request yields a separate mapper unless the component
    // scopes the binding.
    return newInstance();
  }

  public static AlgoliaCategoryFacetToCategoryFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaCategoryFacetToCategoryFacetUiEntityMapper newInstance() {
    return new AlgoliaCategoryFacetToCategoryFacetUiEntityMapper();
  }

  // The JVM initialises this holder on the first access to INSTANCE. That makes the factory
  // singleton lazy, with one instance per class loader and no explicit synchronisation.
  private static final class InstanceHolder {
    private static final AlgoliaCategoryFacetToCategoryFacetUiEntityMapper_Factory INSTANCE = new AlgoliaCategoryFacetToCategoryFacetUiEntityMapper_Factory();
  }
}
