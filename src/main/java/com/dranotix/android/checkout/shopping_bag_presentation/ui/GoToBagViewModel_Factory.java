/*
 * Supplies GoToBagViewModel instances for Dagger: each get() asks the RootNavigator provider for a
 * fresh value and passes it to newInstance, the only place the constructor is called.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui;

import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToBagViewModel_Factory implements Factory<GoToBagViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  public GoToBagViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public GoToBagViewModel get() {
    return newInstance(rootNavigatorProvider.get());
  }

  public static GoToBagViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider) {
    return new GoToBagViewModel_Factory(rootNavigatorProvider);
  }

  /**
   * Lets a caller that already holds a RootNavigator build the view model without going through a
   * provider.
   */
  public static GoToBagViewModel newInstance(RootNavigator rootNavigator) {
    return new GoToBagViewModel(rootNavigator);
  }
}
