/*
 * Provides AlgoliaGenderFacetToGenderFacetUiEntityMapper with no inputs. One lazily created
 * factory instance is shared by every create() caller, and each get() builds a separate mapper.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaGenderFacetToGenderFacetUiEntityMapper_Factory implements Factory<AlgoliaGenderFacetToGenderFacetUiEntityMapper> {
  @Override
  public AlgoliaGenderFacetToGenderFacetUiEntityMapper get() {
    return newInstance();
  }

  public static AlgoliaGenderFacetToGenderFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Constructs the mapper directly with no arguments, letting callers bypass both create() and
  // get().
  public static AlgoliaGenderFacetToGenderFacetUiEntityMapper newInstance() {
    return new AlgoliaGenderFacetToGenderFacetUiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AlgoliaGenderFacetToGenderFacetUiEntityMapper_Factory INSTANCE = new AlgoliaGenderFacetToGenderFacetUiEntityMapper_Factory();
  }
}
