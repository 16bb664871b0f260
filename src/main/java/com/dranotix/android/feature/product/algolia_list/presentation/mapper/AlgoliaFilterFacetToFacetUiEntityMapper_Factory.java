/*
 * A factory with no dependencies for AlgoliaFilterFacetToFacetUiEntityMapper. create() returns the
 * holder's single factory, and get() calls the no-argument constructor through newInstance.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaFilterFacetToFacetUiEntityMapper_Factory implements Factory<AlgoliaFilterFacetToFacetUiEntityMapper> {
  @Override
  public AlgoliaFilterFacetToFacetUiEntityMapper get() {
    // Nothing is cached here, so reusing one mapper has to come from the component's scoping.
    return newInstance();
  }

  public static AlgoliaFilterFacetToFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaFilterFacetToFacetUiEntityMapper newInstance() {
    return new AlgoliaFilterFacetToFacetUiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AlgoliaFilterFacetToFacetUiEntityMapper_Factory INSTANCE = new AlgoliaFilterFacetToFacetUiEntityMapper_Factory();
  }
}
