/*
 * Sets the videoGalleryAdapterDelegate field of a GalleryView from a Provider supplied when the
 * injector is created.
 */
package com.dranotix.android.common_presentation.views.gallery_view;

import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryView_MembersInjector implements MembersInjector<GalleryView> {
  private final Provider<VideoGalleryAdapterDelegate> videoGalleryAdapterDelegateProvider;

  public GalleryView_MembersInjector(
      Provider<VideoGalleryAdapterDelegate> videoGalleryAdapterDelegateProvider) {
    this.videoGalleryAdapterDelegateProvider = videoGalleryAdapterDelegateProvider;
  }

  public static MembersInjector<GalleryView> create(
      Provider<VideoGalleryAdapterDelegate> videoGalleryAdapterDelegateProvider) {
    return new GalleryView_MembersInjector(videoGalleryAdapterDelegateProvider);
  }

  @Override
  public void injectMembers(GalleryView instance) {
    // The provider is asked once per injectMembers call, so whether instances are shared depends
    // on how that provider is scoped.
    injectVideoGalleryAdapterDelegate(instance, videoGalleryAdapterDelegateProvider.get());
  }

  // Static so a component can assign the field directly without building an injector; the field
  // must be non-private and visible to this package.
  public static void injectVideoGalleryAdapterDelegate(GalleryView instance,
      VideoGalleryAdapterDelegate videoGalleryAdapterDelegate) {
    instance.videoGalleryAdapterDelegate = videoGalleryAdapterDelegate;
  }
}
