/*
 * Supplies MediaCarouselStateMapper objects through dagger's Factory interface with no
 * dependencies: get and newInstance build a new mapper per call, and create returns one shared
 * factory.
 */
package com.dranotix.android.library.gallery.mappers;

import dagger.internal.Factory;

public final class MediaCarouselStateMapper_Factory implements Factory<MediaCarouselStateMapper> {
  @Override
  public MediaCarouselStateMapper get() {
    return newInstance();
  }

  public static MediaCarouselStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaCarouselStateMapper newInstance() {
    return new MediaCarouselStateMapper();
  }

  /**
   * Keeping INSTANCE in a nested class puts off creating the shared factory until create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final MediaCarouselStateMapper_Factory INSTANCE = new MediaCarouselStateMapper_Factory();
  }
}
