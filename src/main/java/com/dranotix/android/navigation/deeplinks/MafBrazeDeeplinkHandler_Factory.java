/*
 * Supplies MafBrazeDeeplinkHandler instances through Dagger's Factory: get() asks the held
 * Provider for a DeeplinksNavigator and hands it to newInstance, so each call builds a new
 * handler. create wraps a provider in a factory, and newInstance builds a handler from a navigator
 * already in hand.
 */
package com.dranotix.android.navigation.deeplinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MafBrazeDeeplinkHandler_Factory implements Factory<MafBrazeDeeplinkHandler> {
  /**
   * Queried on every get(), so the provider's own scoping decides whether handlers share one
   * navigator.
   */
  private final Provider<DeeplinksNavigator> deeplinksNavigatorProvider;

  public MafBrazeDeeplinkHandler_Factory(Provider<DeeplinksNavigator> deeplinksNavigatorProvider) {
    this.deeplinksNavigatorProvider = deeplinksNavigatorProvider;
  }

  @Override
  public MafBrazeDeeplinkHandler get() {
    return newInstance(deeplinksNavigatorProvider.get());
  }

  public static MafBrazeDeeplinkHandler_Factory create(
      Provider<DeeplinksNavigator> deeplinksNavigatorProvider) {
    return new MafBrazeDeeplinkHandler_Factory(deeplinksNavigatorProvider);
  }

  public static MafBrazeDeeplinkHandler newInstance(DeeplinksNavigator deeplinksNavigator) {
    return new MafBrazeDeeplinkHandler(deeplinksNavigator);
  }
}
