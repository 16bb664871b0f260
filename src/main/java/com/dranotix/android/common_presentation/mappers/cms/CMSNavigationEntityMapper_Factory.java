/*
 * Dagger factory for CMSNavigationEntityMapper, a mapper with no dependencies that the banner
 * entity factories receive through their providers.
 */
package com.dranotix.android.common_presentation.mappers.cms;

import dagger.internal.Factory;

public final class CMSNavigationEntityMapper_Factory implements Factory<CMSNavigationEntityMapper> {
  @Override
  public CMSNavigationEntityMapper get() {
    return newInstance();
  }

  public static CMSNavigationEntityMapper_Factory create() {
    // The same factory object is returned every time; it is built once, on first use of the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static CMSNavigationEntityMapper newInstance() {
    return new CMSNavigationEntityMapper();
  }

  private static final class InstanceHolder {
    private static final CMSNavigationEntityMapper_Factory INSTANCE = new CMSNavigationEntityMapper_Factory();
  }
}
