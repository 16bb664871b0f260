/*
 * Dagger factory for BannersUiToAnalyticsPromoMapper, which needs no dependencies. create()
 * returns the same lazily built factory, while get() and newInstance() build a new mapper on each
 * call.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import dagger.internal.Factory;

public final class BannersUiToAnalyticsPromoMapper_Factory implements Factory<BannersUiToAnalyticsPromoMapper> {
  @Override
  public BannersUiToAnalyticsPromoMapper get() {
    return newInstance();
  }

  public static BannersUiToAnalyticsPromoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersUiToAnalyticsPromoMapper newInstance() {
    return new BannersUiToAnalyticsPromoMapper();
  }

  private static final class InstanceHolder {
    private static final BannersUiToAnalyticsPromoMapper_Factory INSTANCE = new BannersUiToAnalyticsPromoMapper_Factory();
  }
}
