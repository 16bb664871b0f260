/*
 * Builds FilterByMapper instances for injection. The ResourceReader provider is stored at
 * construction and queried on every get(), and its result goes to newInstance, which calls the
 * FilterByMapper constructor.
 */
package com.dranotix.android.feature.product.list.presentation.mapper.quick_filter;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterByMapper_Factory implements Factory<FilterByMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public FilterByMapper_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public FilterByMapper get() {
    // The provider is read here rather than in the constructor, so the reader is resolved only
    // when a mapper is actually requested.
    return newInstance(resourceReaderProvider.get());
  }

  public static FilterByMapper_Factory create(Provider<ResourceReader> resourceReaderProvider) {
    return new FilterByMapper_Factory(resourceReaderProvider);
  }

  public static FilterByMapper newInstance(ResourceReader resourceReader) {
    return new FilterByMapper(resourceReader);
  }
}
