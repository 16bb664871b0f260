/*
 * Supplies ViewNotificationDelegateImpl objects for dependency injection from a
 * LocalAccountNavigator provider, with get delegating to newInstance and create wrapping the
 * provider.
 */
package com.dranotix.android.views;

import com.dranotix.android.packeges.account.navigation.LocalAccountNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewNotificationDelegateImpl_Factory implements Factory<ViewNotificationDelegateImpl> {
  private final Provider<LocalAccountNavigator> localAccountNavigatorProvider;

  public ViewNotificationDelegateImpl_Factory(
      Provider<LocalAccountNavigator> localAccountNavigatorProvider) {
    this.localAccountNavigatorProvider = localAccountNavigatorProvider;
  }

  @Override
  public ViewNotificationDelegateImpl get() {
    // Every call reads the provider again and builds a new delegate, so this factory caches no
    // instance.
    return newInstance(localAccountNavigatorProvider.get());
  }

  public static ViewNotificationDelegateImpl_Factory create(
      Provider<LocalAccountNavigator> localAccountNavigatorProvider) {
    return new ViewNotificationDelegateImpl_Factory(localAccountNavigatorProvider);
  }

  public static ViewNotificationDelegateImpl newInstance(LocalAccountNavigator localAccountNavigator) {
    return new ViewNotificationDelegateImpl(localAccountNavigator);
  }
}
