/*
 * Builds GalleryCarouselViewModel instances from three providers: a root navigator, a media
 * view-state mapper and a media carousel state mapper. get resolves all three providers on each
 * call and passes the results to newInstance, which calls the constructor, so every call yields a
 * new view model.
 */
package com.dranotix.android.library.gallery.ui;

import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper;
import com.dranotix.android.library.gallery.mappers.MediaCarouselStateMapper;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryCarouselViewModel_Factory implements Factory<GalleryCarouselViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

  private final Provider<MediaCarouselStateMapper> mediaCarouselStateMapperProvider;

  public GalleryCarouselViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider,
      Provider<MediaCarouselStateMapper> mediaCarouselStateMapperProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.mediaViewStateMapperProvider = mediaViewStateMapperProvider;
    this.mediaCarouselStateMapperProvider = mediaCarouselStateMapperProvider;
  }

  @Override
  public GalleryCarouselViewModel get() {
    // Dependencies are resolved in constructor order, and nothing is cached here, so repeated get
    // calls return distinct view models.
    return newInstance(rootNavigatorProvider.get(), mediaViewStateMapperProvider.get(), mediaCarouselStateMapperProvider.get());
  }

  public static GalleryCarouselViewModel_Factory create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider,
      Provider<MediaCarouselStateMapper> mediaCarouselStateMapperProvider) {
    return new GalleryCarouselViewModel_Factory(rootNavigatorProvider, mediaViewStateMapperProvider, mediaCarouselStateMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without going through
   * providers.
   */
  public static GalleryCarouselViewModel newInstance(RootNavigator rootNavigator,
      MediaViewStateMapper mediaViewStateMapper,
      MediaCarouselStateMapper mediaCarouselStateMapper) {
    return new GalleryCarouselViewModel(rootNavigator, mediaViewStateMapper, mediaCarouselStateMapper);
  }
}
