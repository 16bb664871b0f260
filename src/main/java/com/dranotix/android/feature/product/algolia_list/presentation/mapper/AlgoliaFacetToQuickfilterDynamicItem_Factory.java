/*
 * Makes AlgoliaFacetToQuickfilterDynamicItem instances with its no-argument constructor. The one
 * shared factory returned by create() hands out a new object on each get().
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaFacetToQuickfilterDynamicItem_Factory implements Factory<AlgoliaFacetToQuickfilterDynamicItem> {
  @Override
  public AlgoliaFacetToQuickfilterDynamicItem get() {
    return newInstance();
  }

  public static AlgoliaFacetToQuickfilterDynamicItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaFacetToQuickfilterDynamicItem newInstance() {
    return new AlgoliaFacetToQuickfilterDynamicItem();
  }

  // INSTANCE exists only after the first create() call has initialised this holder.
  private static final class InstanceHolder {
    private static final AlgoliaFacetToQuickfilterDynamicItem_Factory INSTANCE = new AlgoliaFacetToQuickfilterDynamicItem_Factory();
  }
}
