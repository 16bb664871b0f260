/*
 * Builds GalleryNavigatorImpl objects through Dagger's Factory interface: get() fetches a
 * NavigationProvider from the held Provider and passes it to newInstance, so every call yields a
 * separate navigator. create makes the factory around a provider, and newInstance covers callers
 * that already hold a NavigationProvider.
 */
package com.dranotix.android.navigation.impl.gallery;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryNavigatorImpl_Factory implements Factory<GalleryNavigatorImpl> {
  /**
   * Resolved lazily on each get(), so whichever NavigationProvider it returns at that moment is
   * the one the new navigator receives.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public GalleryNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public GalleryNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static GalleryNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new GalleryNavigatorImpl_Factory(navigationProvider);
  }

  public static GalleryNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new GalleryNavigatorImpl(navigationProvider);
  }
}
