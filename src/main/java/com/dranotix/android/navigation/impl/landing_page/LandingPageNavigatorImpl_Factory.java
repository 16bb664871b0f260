/*
 * Supplies LandingPageNavigatorImpl instances for Dagger: each get() reads a NavigationProvider
 * from the held Provider and forwards it through newInstance to the constructor, creating a new
 * navigator per call. The static create wraps a provider in this factory, and newInstance builds a
 * navigator from a NavigationProvider the caller already has.
 */
package com.dranotix.android.navigation.impl.landing_page;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageNavigatorImpl_Factory implements Factory<LandingPageNavigatorImpl> {
  /**
   * Queried on every get() rather than once, so the factory itself holds no NavigationProvider
   * between calls.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public LandingPageNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LandingPageNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static LandingPageNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new LandingPageNavigatorImpl_Factory(navigationProvider);
  }

  public static LandingPageNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new LandingPageNavigatorImpl(navigationProvider);
  }
}
