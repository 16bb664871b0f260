/*
 * Creates EntityToBannerViewStateMapper from five providers: media view-state mapping, a
 * ComponentMapper, a ResourceReader, the banner header view-state mapper and the content alignment
 * mapper. The constructor stores the providers without calling them. Each get() resolves all five
 * and returns a new mapper.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import com.dranotix.android.common_domain.mappers.ComponentMapper;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityToBannerViewStateMapper_Factory implements Factory<EntityToBannerViewStateMapper> {
  private final Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  /**
   * ResourceReader comes from the legacy data package; it is the one dependency here outside the
   * presentation and domain mapper types.
   */
  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * BannerHeaderViewStateMapper_Factory takes a ComponentMapper provider too, so a ComponentMapper
   * may be requested both here and while the header mapper is built.
   */
  private final Provider<BannerHeaderViewStateMapper> bannerHeaderStateMapperProvider;

  /**
   * ContentAlignmentMapper_Factory has no dependencies, so its shared create() instance fits this
   * provider type.
   */
  private final Provider<ContentAlignmentMapper> contentAlignmentMapperProvider;

  public EntityToBannerViewStateMapper_Factory(
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider,
      Provider<ComponentMapper> componentMapperProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<BannerHeaderViewStateMapper> bannerHeaderStateMapperProvider,
      Provider<ContentAlignmentMapper> contentAlignmentMapperProvider) {
    this.mediaViewStateMapperProvider = mediaViewStateMapperProvider;
    this.componentMapperProvider = componentMapperProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.bannerHeaderStateMapperProvider = bannerHeaderStateMapperProvider;
    this.contentAlignmentMapperProvider = contentAlignmentMapperProvider;
  }

  @Override
  public EntityToBannerViewStateMapper get() {
    // Providers are called in the order media, component, resource reader, header, alignment,
    // which matches newInstance and the mapper constructor.
    return newInstance(mediaViewStateMapperProvider.get(), componentMapperProvider.get(), resourceReaderProvider.get(), bannerHeaderStateMapperProvider.get(), contentAlignmentMapperProvider.get());
  }

  public static EntityToBannerViewStateMapper_Factory create(
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider,
      Provider<ComponentMapper> componentMapperProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<BannerHeaderViewStateMapper> bannerHeaderStateMapperProvider,
      Provider<ContentAlignmentMapper> contentAlignmentMapperProvider) {
    return new EntityToBannerViewStateMapper_Factory(mediaViewStateMapperProvider, componentMapperProvider, resourceReaderProvider, bannerHeaderStateMapperProvider, contentAlignmentMapperProvider);
  }

  /**
   * Lets a caller build the mapper directly from resolved objects; the parameter names end in
   * Provider, but the values are the objects themselves.
   */
  public static EntityToBannerViewStateMapper newInstance(MediaViewStateMapper mediaViewStateMapperProvider,
      ComponentMapper componentMapperProvider, ResourceReader resourceReaderProvider,
      BannerHeaderViewStateMapper bannerHeaderStateMapperProvider,
      ContentAlignmentMapper contentAlignmentMapperProvider) {
    return new EntityToBannerViewStateMapper(mediaViewStateMapperProvider, componentMapperProvider, resourceReaderProvider, bannerHeaderStateMapperProvider, contentAlignmentMapperProvider);
  }
}
