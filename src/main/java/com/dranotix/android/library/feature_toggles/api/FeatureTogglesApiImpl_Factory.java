/*
 * Builds FeatureTogglesApiImpl objects: get takes a repository from the held Provider and passes
 * it to newInstance, which calls the constructor. Nothing is cached, so every get asks the
 * provider again and returns a new instance.
 */
package com.dranotix.android.library.feature_toggles.api;

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureTogglesApiImpl_Factory implements Factory<FeatureTogglesApiImpl> {
  private final Provider<FeatureTogglesRepository> repositoryProvider;

  public FeatureTogglesApiImpl_Factory(Provider<FeatureTogglesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureTogglesApiImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeatureTogglesApiImpl_Factory create(
      Provider<FeatureTogglesRepository> repositoryProvider) {
    return new FeatureTogglesApiImpl_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the object without going through a provider.
  public static FeatureTogglesApiImpl newInstance(FeatureTogglesRepository repository) {
    return new FeatureTogglesApiImpl(repository);
  }
}
