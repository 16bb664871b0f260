/*
 * Constructs CategoryToAboutBrandContentStateMapper instances with a ResourceReader taken from the
 * stored provider, calling the mapper's constructor directly rather than going through a module
 * method.
 */
package com.dranotix.android.feature.product.details.presentation.mapper;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryToAboutBrandContentStateMapper_Factory implements Factory<CategoryToAboutBrandContentStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public CategoryToAboutBrandContentStateMapper_Factory(
      Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public CategoryToAboutBrandContentStateMapper get() {
    // A new mapper is constructed on every get(), each with the ResourceReader the provider yields
    // at that moment.
    return newInstance(resourceReaderProvider.get());
  }

  public static CategoryToAboutBrandContentStateMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new CategoryToAboutBrandContentStateMapper_Factory(resourceReaderProvider);
  }

  /**
   * newInstance skips providers entirely, for callers that already hold a ResourceReader.
   */
  public static CategoryToAboutBrandContentStateMapper newInstance(ResourceReader resourceReader) {
    return new CategoryToAboutBrandContentStateMapper(resourceReader);
  }
}
