/*
 * Creates WebViewNavigatorImpl instances for Dagger: get() fetches a NavigationProvider from the
 * held Provider and passes it to newInstance, which calls the constructor, giving a new navigator
 * per call. create builds the factory around a provider, and newInstance serves callers holding a
 * NavigationProvider directly.
 */
package com.dranotix.android.navigation.impl;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNavigatorImpl_Factory implements Factory<WebViewNavigatorImpl> {
  /**
   * Read on every get(), so whichever NavigationProvider it returns at that moment goes into the
   * new navigator.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public WebViewNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public WebViewNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static WebViewNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new WebViewNavigatorImpl_Factory(navigationProvider);
  }

  public static WebViewNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new WebViewNavigatorImpl(navigationProvider);
  }
}
