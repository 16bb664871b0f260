/*
 * Sets the fragment's viewModelProvider field to a CoreViewModelFactory taken from a Provider. A
 * caller either runs injectMembers on an existing fragment, or calls the static
 * injectViewModelProvider with a value it already holds. The field must be assigned this way
 * before the fragment reads it.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up;

import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeColorBottomSheetFragment_MembersInjector implements MembersInjector<SizeColorBottomSheetFragment> {
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public SizeColorBottomSheetFragment_MembersInjector(
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SizeColorBottomSheetFragment> create(
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new SizeColorBottomSheetFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SizeColorBottomSheetFragment instance) {
    // The provider is asked for a value on every injection, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns the second time.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(SizeColorBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    // The assignment reaches into the fragment directly, so the field cannot be private, and it is
    // not checked for null.
    instance.viewModelProvider = viewModelProvider;
  }
}
