/*
 * Creates BannerHeaderViewStateMapper objects for Dagger, each wired with a ComponentMapper taken
 * from the injected provider.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import com.dranotix.android.common_domain.mappers.ComponentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerHeaderViewStateMapper_Factory implements Factory<BannerHeaderViewStateMapper> {
  private final Provider<ComponentMapper> componentMapperProvider;

  public BannerHeaderViewStateMapper_Factory(
      Provider<ComponentMapper> componentMapperProvider) {
    this.componentMapperProvider = componentMapperProvider;
  }

  @Override
  public BannerHeaderViewStateMapper get() {
    // A new mapper is made on each get(), and the ComponentMapper is requested from its provider
    // at that point, so whether it is shared depends on that provider's scope.
    return newInstance(componentMapperProvider.get());
  }

  public static BannerHeaderViewStateMapper_Factory create(
      Provider<ComponentMapper> componentMapperProvider) {
    return new BannerHeaderViewStateMapper_Factory(componentMapperProvider);
  }

  public static BannerHeaderViewStateMapper newInstance(ComponentMapper componentMapper) {
    return new BannerHeaderViewStateMapper(componentMapper);
  }
}
