/*
 * Builds TopBannerStateMapper objects for Dagger from a ResourceReader and a
 * ContentAlignmentMapper. Both providers are kept from construction. Each get call reads one
 * instance from each and passes them, in that order, through newInstance to the mapper's
 * constructor, so every call yields a fresh mapper.
 */
package com.dranotix.android.common_presentation.mappers.banners.top;

import com.dranotix.android.common_presentation.mappers.banners.ContentAlignmentMapper;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopBannerStateMapper_Factory implements Factory<TopBannerStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<ContentAlignmentMapper> contentAlignmentMapperProvider;

  public TopBannerStateMapper_Factory(Provider<ResourceReader> resourceReaderProvider,
      Provider<ContentAlignmentMapper> contentAlignmentMapperProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.contentAlignmentMapperProvider = contentAlignmentMapperProvider;
  }

  @Override
  public TopBannerStateMapper get() {
    // The factory keeps no dependency instance of its own and reads both providers on every call,
    // so any reuse of the reader or the alignment mapper is left to those providers.
    return newInstance(resourceReaderProvider.get(), contentAlignmentMapperProvider.get());
  }

  public static TopBannerStateMapper_Factory create(Provider<ResourceReader> resourceReaderProvider,
      Provider<ContentAlignmentMapper> contentAlignmentMapperProvider) {
    return new TopBannerStateMapper_Factory(resourceReaderProvider, contentAlignmentMapperProvider);
  }

  public static TopBannerStateMapper newInstance(ResourceReader resourceReader,
      ContentAlignmentMapper contentAlignmentMapper) {
    return new TopBannerStateMapper(resourceReader, contentAlignmentMapper);
  }
}
