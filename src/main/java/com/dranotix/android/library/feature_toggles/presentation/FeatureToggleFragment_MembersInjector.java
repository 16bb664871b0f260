/*
 * Sets a fragment's viewModelProvider field to a ViewModelProvider.Factory taken from the stored
 * provider. injectMembers fetches the factory and delegates to the static injectViewModelProvider,
 * which other injection code can also call directly with a ready value.
 */
package com.dranotix.android.library.feature_toggles.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureToggleFragment_MembersInjector implements MembersInjector<FeatureToggleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public FeatureToggleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeatureToggleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new FeatureToggleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeatureToggleFragment instance) {
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(FeatureToggleFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    // Writes the field directly, so the field needs at least package visibility, and it stays
    // unset until this method runs.
    instance.viewModelProvider = viewModelProvider;
  }
}
