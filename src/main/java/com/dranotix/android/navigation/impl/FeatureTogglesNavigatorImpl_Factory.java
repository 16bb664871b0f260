/*
 * Builds FeatureTogglesNavigatorImpl objects for Dagger: each get() pulls a NavigationProvider
 * from the held Provider and passes it to newInstance, which calls the constructor, so no instance
 * is cached here. The static create method makes a factory from a provider, and newInstance builds
 * one directly from a provider object.
 */
package com.dranotix.android.navigation.impl;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTogglesNavigatorImpl_Factory implements Factory<FeatureTogglesNavigatorImpl> {
  /**
   * Resolved afresh on every get(); this factory keeps no other state.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public FeatureTogglesNavigatorImpl_Factory(
      Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public FeatureTogglesNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static FeatureTogglesNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new FeatureTogglesNavigatorImpl_Factory(navigationProvider);
  }

  public static FeatureTogglesNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new FeatureTogglesNavigatorImpl(navigationProvider);
  }
}
