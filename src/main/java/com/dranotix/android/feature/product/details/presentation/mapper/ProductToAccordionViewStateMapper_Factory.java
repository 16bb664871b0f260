/*
 * Creates ProductToAccordionViewStateMapper objects, supplying the single ResourceReader
 * dependency from a stored provider and calling the mapper's constructor with it.
 */
package com.dranotix.android.feature.product.details.presentation.mapper;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductToAccordionViewStateMapper_Factory implements Factory<ProductToAccordionViewStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public ProductToAccordionViewStateMapper_Factory(
      Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public ProductToAccordionViewStateMapper get() {
    // Each get() constructs a new mapper, and the ResourceReader is looked up from the provider at
    // that point rather than when the factory is built.
    return newInstance(resourceReaderProvider.get());
  }

  public static ProductToAccordionViewStateMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new ProductToAccordionViewStateMapper_Factory(resourceReaderProvider);
  }

  /**
   * This is the static route for callers that already hold a ResourceReader.
   */
  public static ProductToAccordionViewStateMapper newInstance(ResourceReader resourceReader) {
    return new ProductToAccordionViewStateMapper(resourceReader);
  }
}
