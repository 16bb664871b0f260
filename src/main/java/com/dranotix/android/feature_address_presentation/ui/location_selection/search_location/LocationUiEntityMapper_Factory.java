/*
 * Builds a LocationUiEntityMapper from a ResourceReader. create wraps a provider for use inside a
 * dependency graph, while newInstance builds directly from an already resolved reader.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUiEntityMapper_Factory implements Factory<LocationUiEntityMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public LocationUiEntityMapper_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public LocationUiEntityMapper get() {
    // The reader is fetched from the provider on every call, so each mapper gets whatever instance
    // that provider returns at that moment.
    return newInstance(resourceReaderProvider.get());
  }

  public static LocationUiEntityMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new LocationUiEntityMapper_Factory(resourceReaderProvider);
  }

  public static LocationUiEntityMapper newInstance(ResourceReader resourceReader) {
    return new LocationUiEntityMapper(resourceReader);
  }
}
