/*
 * Builds GuestChoicesCheckoutViewModel from the feature-check use case alone. get() draws the use
 * case from the stored provider, while newInstance takes an already-obtained one.
 */
package com.dranotix.android.checkout.guest.ui;

import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GuestChoicesCheckoutViewModel_Factory implements Factory<GuestChoicesCheckoutViewModel> {
  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  public GuestChoicesCheckoutViewModel_Factory(
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
  }

  @Override
  public GuestChoicesCheckoutViewModel get() {
    // Each call asks the provider once and constructs a new view model. In the guest component
    // this map entry is invoked by CoreViewModelFactory whenever that class is requested.
    return newInstance(checkIfFeatureIsEnabledProvider.get());
  }

  public static GuestChoicesCheckoutViewModel_Factory create(
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    return new GuestChoicesCheckoutViewModel_Factory(checkIfFeatureIsEnabledProvider);
  }

  public static GuestChoicesCheckoutViewModel newInstance(
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled) {
    return new GuestChoicesCheckoutViewModel(checkIfFeatureIsEnabled);
  }
}
