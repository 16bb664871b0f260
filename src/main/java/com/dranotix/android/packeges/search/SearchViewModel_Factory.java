/*
 * Builds SearchViewModel for Dagger from a provider of the feature-check use case. create() wraps
 * the provider, and each get() asks it for a use case and passes that to newInstance, which calls
 * the constructor.
 */
package com.dranotix.android.packeges.search;

import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  public SearchViewModel_Factory(
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is queried on every get(), so whether view models share one use case is up to
    // the provider.
    return newInstance(checkIfFeatureIsEnabledProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    return new SearchViewModel_Factory(checkIfFeatureIsEnabledProvider);
  }

  public static SearchViewModel newInstance(
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase) {
    return new SearchViewModel(checkIfFeatureIsEnabledUseCase);
  }
}
