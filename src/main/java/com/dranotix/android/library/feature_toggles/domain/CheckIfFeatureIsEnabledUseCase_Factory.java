/*
 * Builds CheckIfFeatureIsEnabledUseCase objects for Dagger from a FeatureTogglesApi provider. get
 * pulls an API value from the stored provider on each call and passes it to newInstance, which
 * only calls the use case constructor.
 */
package com.dranotix.android.library.feature_toggles.domain;

import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfFeatureIsEnabledUseCase_Factory implements Factory<CheckIfFeatureIsEnabledUseCase> {
  private final Provider<FeatureTogglesApi> featureTogglesApiProvider;

  public CheckIfFeatureIsEnabledUseCase_Factory(
      Provider<FeatureTogglesApi> featureTogglesApiProvider) {
    this.featureTogglesApiProvider = featureTogglesApiProvider;
  }

  @Override
  public CheckIfFeatureIsEnabledUseCase get() {
    // A new use case is built on every call, so whether instances share one API object depends on
    // how the provider was bound.
    return newInstance(featureTogglesApiProvider.get());
  }

  public static CheckIfFeatureIsEnabledUseCase_Factory create(
      Provider<FeatureTogglesApi> featureTogglesApiProvider) {
    return new CheckIfFeatureIsEnabledUseCase_Factory(featureTogglesApiProvider);
  }

  public static CheckIfFeatureIsEnabledUseCase newInstance(FeatureTogglesApi featureTogglesApi) {
    return new CheckIfFeatureIsEnabledUseCase(featureTogglesApi);
  }
}
