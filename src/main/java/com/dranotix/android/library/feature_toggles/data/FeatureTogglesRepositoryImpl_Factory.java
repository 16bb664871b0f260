/*
 * Builds FeatureTogglesRepositoryImpl objects: get asks the held provider for a DataStoreProvider
 * and newInstance passes it to the constructor, so each get yields a new repository.
 */
package com.dranotix.android.library.feature_toggles.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureTogglesRepositoryImpl_Factory implements Factory<FeatureTogglesRepositoryImpl> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  public FeatureTogglesRepositoryImpl_Factory(Provider<DataStoreProvider> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FeatureTogglesRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  // Only wraps the provider; no DataStoreProvider is requested until get runs.
  public static FeatureTogglesRepositoryImpl_Factory create(
      Provider<DataStoreProvider> dataStoreProvider) {
    return new FeatureTogglesRepositoryImpl_Factory(dataStoreProvider);
  }

  public static FeatureTogglesRepositoryImpl newInstance(DataStoreProvider dataStoreProvider) {
    return new FeatureTogglesRepositoryImpl(dataStoreProvider);
  }
}
