/*
 * Constructs SharePointsNavigatorImpl for Dagger. The factory holds a Provider of
 * NavigationProvider, get resolves it on demand and forwards it to newInstance, and create is the
 * static way to build the factory itself.
 */
package com.dranotix.android.navigation.impl.share_points;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePointsNavigatorImpl_Factory implements Factory<SharePointsNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public SharePointsNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SharePointsNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static SharePointsNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new SharePointsNavigatorImpl_Factory(navigationProvider);
  }

  /**
   * Skips the stored provider, so it can build a navigator from any NavigationProvider the caller
   * already has.
   */
  public static SharePointsNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new SharePointsNavigatorImpl(navigationProvider);
  }
}
