/*
 * Supplies SwitchFeatureToggleUseCase objects to Dagger. get queries the repository provider kept
 * at construction, and newInstance passes the result straight to the constructor.
 */
package com.dranotix.android.library.feature_toggles.domain;

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchFeatureToggleUseCase_Factory implements Factory<SwitchFeatureToggleUseCase> {
  private final Provider<FeatureTogglesRepository> repositoryProvider;

  public SwitchFeatureToggleUseCase_Factory(Provider<FeatureTogglesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwitchFeatureToggleUseCase get() {
    // The repository is fetched here rather than in the constructor, so creating the factory does
    // not resolve the repository binding.
    return newInstance(repositoryProvider.get());
  }

  public static SwitchFeatureToggleUseCase_Factory create(
      Provider<FeatureTogglesRepository> repositoryProvider) {
    return new SwitchFeatureToggleUseCase_Factory(repositoryProvider);
  }

  public static SwitchFeatureToggleUseCase newInstance(FeatureTogglesRepository repository) {
    return new SwitchFeatureToggleUseCase(repository);
  }
}
