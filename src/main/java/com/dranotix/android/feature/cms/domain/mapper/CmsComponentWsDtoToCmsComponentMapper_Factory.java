/*
 * Supplies CmsComponentWsDtoToCmsComponentMapper instances to Dagger. The mapper takes no
 * dependencies, so get simply calls newInstance and returns a new mapper each time.
 */
package com.dranotix.android.feature.cms.domain.mapper;

import dagger.internal.Factory;

public final class CmsComponentWsDtoToCmsComponentMapper_Factory implements Factory<CmsComponentWsDtoToCmsComponentMapper> {
  @Override
  public CmsComponentWsDtoToCmsComponentMapper get() {
    return newInstance();
  }

  public static CmsComponentWsDtoToCmsComponentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmsComponentWsDtoToCmsComponentMapper newInstance() {
    return new CmsComponentWsDtoToCmsComponentMapper();
  }

  /**
   * The holder class defers building the single shared factory until create first touches
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CmsComponentWsDtoToCmsComponentMapper_Factory INSTANCE = new CmsComponentWsDtoToCmsComponentMapper_Factory();
  }
}
