/*
 * Supplies GalleryItemFactory objects through dagger's Factory interface: get and newInstance each
 * build a new one, and create hands back one shared factory.
 */
package com.dranotix.android.library.gallery.mappers;

import dagger.internal.Factory;

public final class GalleryItemFactory_Factory implements Factory<GalleryItemFactory> {
  @Override
  public GalleryItemFactory get() {
    return newInstance();
  }

  public static GalleryItemFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemFactory newInstance() {
    return new GalleryItemFactory();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the shared factory is created
   * once, lazily, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final GalleryItemFactory_Factory INSTANCE = new GalleryItemFactory_Factory();
  }
}
