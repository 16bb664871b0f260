/*
 * Supplies CmsHeldComponentToCategoryMapper, which needs no dependencies, so create() hands back
 * one shared factory instance kept in a holder class.
 */
package com.dranotix.android.feature.categories.page.domain.mapper;

import dagger.internal.Factory;

public final class CmsHeldComponentToCategoryMapper_Factory implements Factory<CmsHeldComponentToCategoryMapper> {
  @Override
  public CmsHeldComponentToCategoryMapper get() {
    // get() makes a fresh mapper on each call instead of returning a cached one.
    return newInstance();
  }

  public static CmsHeldComponentToCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmsHeldComponentToCategoryMapper newInstance() {
    return new CmsHeldComponentToCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final CmsHeldComponentToCategoryMapper_Factory INSTANCE = new CmsHeldComponentToCategoryMapper_Factory();
  }
}
