/*
 * Dagger factory for WideBannerStateMapper, which needs no dependencies, so create returns one
 * shared factory held in a nested class.
 */
package com.dranotix.android.common_presentation.mappers.banners.wide;

import dagger.internal.Factory;

public final class WideBannerStateMapper_Factory implements Factory<WideBannerStateMapper> {
  @Override
  public WideBannerStateMapper get() {
    return newInstance();
  }

  public static WideBannerStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WideBannerStateMapper newInstance() {
    // Every call builds a separate mapper; only the factory is shared.
    return new WideBannerStateMapper();
  }

  private static final class InstanceHolder {
    private static final WideBannerStateMapper_Factory INSTANCE = new WideBannerStateMapper_Factory();
  }
}
