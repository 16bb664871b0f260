/*
 * Supplies CmsPageWsDtoToCmsPageMapper instances to Dagger. Each get builds a new mapper, while
 * create always returns the same stateless factory from the holder class.
 */
package com.dranotix.android.feature.cms.domain.mapper;

import dagger.internal.Factory;

public final class CmsPageWsDtoToCmsPageMapper_Factory implements Factory<CmsPageWsDtoToCmsPageMapper> {
  @Override
  public CmsPageWsDtoToCmsPageMapper get() {
    return newInstance();
  }

  public static CmsPageWsDtoToCmsPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmsPageWsDtoToCmsPageMapper newInstance() {
    return new CmsPageWsDtoToCmsPageMapper();
  }

  private static final class InstanceHolder {
    private static final CmsPageWsDtoToCmsPageMapper_Factory INSTANCE = new CmsPageWsDtoToCmsPageMapper_Factory();
  }
}
