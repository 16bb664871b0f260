/*
 * Creates SizeColorPopUpViewStateMapper objects, taking their only dependency, a ResourceReader,
 * from the stored provider at get() time.
 */
package com.dranotix.android.feature.product.details.presentation.mapper;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeColorPopUpViewStateMapper_Factory implements Factory<SizeColorPopUpViewStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public SizeColorPopUpViewStateMapper_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public SizeColorPopUpViewStateMapper get() {
    return newInstance(resourceReaderProvider.get());
  }

  public static SizeColorPopUpViewStateMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    // create() merely stores the provider. Nothing is resolved until get(), and each later get()
    // builds a separate mapper.
    return new SizeColorPopUpViewStateMapper_Factory(resourceReaderProvider);
  }

  /**
   * This skips the provider for callers that already have a reader in hand.
   */
  public static SizeColorPopUpViewStateMapper newInstance(ResourceReader resourceReader) {
    return new SizeColorPopUpViewStateMapper(resourceReader);
  }
}
