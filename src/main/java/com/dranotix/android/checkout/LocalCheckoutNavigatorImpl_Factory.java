/*
 * Supplies LocalCheckoutNavigatorImpl objects to Dagger by resolving a NavigationProvider from its
 * Provider on each get call and passing it to the constructor.
 */
package com.dranotix.android.checkout;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCheckoutNavigatorImpl_Factory implements Factory<LocalCheckoutNavigatorImpl> {
  /**
   * Despite its name, this holds a javax.inject.Provider that wraps a NavigationProvider; get must
   * be called to obtain the NavigationProvider itself.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public LocalCheckoutNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LocalCheckoutNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static LocalCheckoutNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new LocalCheckoutNavigatorImpl_Factory(navigationProvider);
  }

  public static LocalCheckoutNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new LocalCheckoutNavigatorImpl(navigationProvider);
  }
}
