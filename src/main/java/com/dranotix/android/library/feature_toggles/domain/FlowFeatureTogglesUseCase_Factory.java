/*
 * Supplies FlowFeatureTogglesUseCase objects to Dagger. get asks the stored repository provider
 * for a FeatureTogglesRepository and hands it to newInstance, which just calls the constructor.
 */
package com.dranotix.android.library.feature_toggles.domain;

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowFeatureTogglesUseCase_Factory implements Factory<FlowFeatureTogglesUseCase> {
  private final Provider<FeatureTogglesRepository> repositoryProvider;

  public FlowFeatureTogglesUseCase_Factory(Provider<FeatureTogglesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlowFeatureTogglesUseCase get() {
    // Nothing is cached here: each call yields a new use case object, and any reuse depends on how
    // the caller wraps this factory.
    return newInstance(repositoryProvider.get());
  }

  public static FlowFeatureTogglesUseCase_Factory create(
      Provider<FeatureTogglesRepository> repositoryProvider) {
    return new FlowFeatureTogglesUseCase_Factory(repositoryProvider);
  }

  public static FlowFeatureTogglesUseCase newInstance(FeatureTogglesRepository repository) {
    return new FlowFeatureTogglesUseCase(repository);
  }
}
