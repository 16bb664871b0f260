/*
 * Creates SharePointsViewStateMapper objects from one ResourceReader, which is fetched through the
 * stored provider and handed straight to the mapper's constructor.
 */
package com.dranotix.android.feature.product.details.presentation.mapper;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePointsViewStateMapper_Factory implements Factory<SharePointsViewStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public SharePointsViewStateMapper_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public SharePointsViewStateMapper get() {
    // The provider is consulted on every call, so a new mapper is made each time, and mappers
    // share a reader only if the provider returns the same one.
    return newInstance(resourceReaderProvider.get());
  }

  public static SharePointsViewStateMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new SharePointsViewStateMapper_Factory(resourceReaderProvider);
  }

  public static SharePointsViewStateMapper newInstance(ResourceReader resourceReader) {
    return new SharePointsViewStateMapper(resourceReader);
  }
}
