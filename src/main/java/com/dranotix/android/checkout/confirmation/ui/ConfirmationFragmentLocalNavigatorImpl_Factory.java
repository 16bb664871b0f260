/*
 * Builds ConfirmationFragmentLocalNavigatorImpl from a root navigator and a checkout navigator.
 * create only stores the two providers, and nothing is resolved until get pulls one value from
 * each and hands them to newInstance.
 */
package com.dranotix.android.checkout.confirmation.ui;

import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationFragmentLocalNavigatorImpl_Factory implements Factory<ConfirmationFragmentLocalNavigatorImpl> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider;

  public ConfirmationFragmentLocalNavigatorImpl_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.localCheckoutNavigatorProvider = localCheckoutNavigatorProvider;
  }

  @Override
  public ConfirmationFragmentLocalNavigatorImpl get() {
    // Each call constructs a new navigator, since newInstance always uses new.
    return newInstance(rootNavigatorProvider.get(), localCheckoutNavigatorProvider.get());
  }

  public static ConfirmationFragmentLocalNavigatorImpl_Factory create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider) {
    return new ConfirmationFragmentLocalNavigatorImpl_Factory(rootNavigatorProvider, localCheckoutNavigatorProvider);
  }

  public static ConfirmationFragmentLocalNavigatorImpl newInstance(RootNavigator rootNavigator,
      LocalCheckoutNavigator localCheckoutNavigator) {
    // Arguments go straight to the constructor in the same order, root navigator first.
    return new ConfirmationFragmentLocalNavigatorImpl(rootNavigator, localCheckoutNavigator);
  }
}
