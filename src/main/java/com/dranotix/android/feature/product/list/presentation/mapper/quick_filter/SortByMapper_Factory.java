/*
 * Builds SortByMapper instances from a ResourceReader provider, in the same way as
 * FilterByMapper_Factory: get() resolves the reader at request time and newInstance does the
 * construction.
 */
package com.dranotix.android.feature.product.list.presentation.mapper.quick_filter;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortByMapper_Factory implements Factory<SortByMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public SortByMapper_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public SortByMapper get() {
    // Each call creates a new SortByMapper through newInstance; whether the reader itself is
    // shared depends on what the provider returns.
    return newInstance(resourceReaderProvider.get());
  }

  public static SortByMapper_Factory create(Provider<ResourceReader> resourceReaderProvider) {
    return new SortByMapper_Factory(resourceReaderProvider);
  }

  public static SortByMapper newInstance(ResourceReader resourceReader) {
    return new SortByMapper(resourceReader);
  }
}
