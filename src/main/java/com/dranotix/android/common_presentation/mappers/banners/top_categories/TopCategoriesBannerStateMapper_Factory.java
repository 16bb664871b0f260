/*
 * Dagger factory for TopCategoriesBannerStateMapper, which takes no dependencies.
 */
package com.dranotix.android.common_presentation.mappers.banners.top_categories;

import dagger.internal.Factory;

public final class TopCategoriesBannerStateMapper_Factory implements Factory<TopCategoriesBannerStateMapper> {
  @Override
  public TopCategoriesBannerStateMapper get() {
    return newInstance();
  }

  public static TopCategoriesBannerStateMapper_Factory create() {
    // With no providers to hold, every factory would behave the same, so one shared factory is
    // handed out; get still builds a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static TopCategoriesBannerStateMapper newInstance() {
    return new TopCategoriesBannerStateMapper();
  }

  private static final class InstanceHolder {
    private static final TopCategoriesBannerStateMapper_Factory INSTANCE = new TopCategoriesBannerStateMapper_Factory();
  }
}
