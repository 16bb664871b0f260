/*
 * Provides AlgoliaColorFacetToColorFacetUiEntityMapper through a factory with no dependencies.
 * Every create() call returns the same factory instance, while each get() constructs a new mapper.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaColorFacetToColorFacetUiEntityMapper_Factory implements Factory<AlgoliaColorFacetToColorFacetUiEntityMapper> {
  @Override
  public AlgoliaColorFacetToColorFacetUiEntityMapper get() {
    return newInstance();
  }

  public static AlgoliaColorFacetToColorFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaColorFacetToColorFacetUiEntityMapper newInstance() {
    return new AlgoliaColorFacetToColorFacetUiEntityMapper();
  }

  // INSTANCE is built the first time create() reads this holder, not when the enclosing factory
  // class is loaded.
  private static final class InstanceHolder {
    private static final AlgoliaColorFacetToColorFacetUiEntityMapper_Factory INSTANCE = new AlgoliaColorFacetToColorFacetUiEntityMapper_Factory();
  }
}
