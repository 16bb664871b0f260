/*
 * Produces FindLastNotBottomSheetFragmentIdInteractor objects through Dagger's Factory interface.
 * Each get() takes the current NavigationProvider from the held Provider and passes it to
 * newInstance, which constructs a fresh interactor, so repeated calls never return the same
 * object. The static create wraps a provider, and newInstance serves callers that already hold a
 * NavigationProvider.
 */
package com.dranotix.android.navigation.impl;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLastNotBottomSheetFragmentIdInteractor_Factory implements Factory<FindLastNotBottomSheetFragmentIdInteractor> {
  /**
   * The only state held; it is asked for a value on each get() rather than once at construction.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public FindLastNotBottomSheetFragmentIdInteractor_Factory(
      Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public FindLastNotBottomSheetFragmentIdInteractor get() {
    return newInstance(navigationProvider.get());
  }

  public static FindLastNotBottomSheetFragmentIdInteractor_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new FindLastNotBottomSheetFragmentIdInteractor_Factory(navigationProvider);
  }

  public static FindLastNotBottomSheetFragmentIdInteractor newInstance(
      NavigationProvider navigationProvider) {
    return new FindLastNotBottomSheetFragmentIdInteractor(navigationProvider);
  }
}
