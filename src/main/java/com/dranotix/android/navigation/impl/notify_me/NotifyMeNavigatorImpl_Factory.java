/*
 * Lets Dagger construct NotifyMeNavigatorImpl. The factory keeps a Provider of NavigationProvider,
 * and get asks it for an instance and hands that to newInstance, which calls the navigator's
 * constructor.
 */
package com.dranotix.android.navigation.impl.notify_me;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeNavigatorImpl_Factory implements Factory<NotifyMeNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public NotifyMeNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public NotifyMeNavigatorImpl get() {
    // Nothing is cached here, so a fresh navigator is constructed on each call.
    return newInstance(navigationProvider.get());
  }

  public static NotifyMeNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new NotifyMeNavigatorImpl_Factory(navigationProvider);
  }

  public static NotifyMeNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new NotifyMeNavigatorImpl(navigationProvider);
  }
}
