/*
 * Supplies instances of the category-facets mapper, which takes no dependencies, through one
 * shared factory object.
 */
package com.dranotix.android.feature.product.list.data.mapper;

import dagger.internal.Factory;

public final class ResponseSearchToAlgoliaCategoryFacetsMapper_Factory implements Factory<ResponseSearchToAlgoliaCategoryFacetsMapper> {
  @Override
  public ResponseSearchToAlgoliaCategoryFacetsMapper get() {
    return newInstance();
  }

  public static ResponseSearchToAlgoliaCategoryFacetsMapper_Factory create() {
    // Returns the single factory held by InstanceHolder; the JVM builds it once, when the holder
    // class is first initialized on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static ResponseSearchToAlgoliaCategoryFacetsMapper newInstance() {
    return new ResponseSearchToAlgoliaCategoryFacetsMapper();
  }

  private static final class InstanceHolder {
    private static final ResponseSearchToAlgoliaCategoryFacetsMapper_Factory INSTANCE = new ResponseSearchToAlgoliaCategoryFacetsMapper_Factory();
  }
}
