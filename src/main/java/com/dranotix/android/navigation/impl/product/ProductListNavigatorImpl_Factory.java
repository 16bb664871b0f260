/*
 * Supplies ProductListNavigatorImpl to Dagger from two providers, one for NavigationProvider and
 * one for CheckIfFeatureIsEnabledUseCase. get resolves both and passes them to newInstance, which
 * calls the constructor in that same argument order. create only stores the providers and does not
 * resolve them.
 */
package com.dranotix.android.navigation.impl.product;

import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListNavigatorImpl_Factory implements Factory<ProductListNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  public ProductListNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    this.navigationProvider = navigationProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
  }

  @Override
  public ProductListNavigatorImpl get() {
    // Both providers are queried afresh on each call, navigation first and then the feature check,
    // and each call yields a new navigator.
    return newInstance(navigationProvider.get(), checkIfFeatureIsEnabledProvider.get());
  }

  public static ProductListNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    return new ProductListNavigatorImpl_Factory(navigationProvider, checkIfFeatureIsEnabledProvider);
  }

  /**
   * Builds the navigator directly for callers that already hold both dependencies and need no
   * Provider lookup.
   */
  public static ProductListNavigatorImpl newInstance(NavigationProvider navigationProvider,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled) {
    return new ProductListNavigatorImpl(navigationProvider, checkIfFeatureIsEnabled);
  }
}
