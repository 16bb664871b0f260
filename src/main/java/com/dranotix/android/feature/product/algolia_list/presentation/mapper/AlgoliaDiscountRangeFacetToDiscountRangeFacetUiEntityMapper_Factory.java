/*
 * Supplies AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper objects. There are no
 * providers to hold, so the factory is a stateless singleton. get() and newInstance() both yield a
 * freshly constructed mapper.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper_Factory implements Factory<AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper> {
  @Override
  public AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper get() {
    return newInstance();
  }

  public static AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Lets a caller obtain a mapper without going through create() and get().
  public static AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper newInstance() {
    return new AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper_Factory INSTANCE = new AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper_Factory();
  }
}
