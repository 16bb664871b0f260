/*
 * Supplies BadgeProductViewStateMapper instances to dagger. The factory holds a ResourceReader
 * provider, and each get() pulls a reader from it and hands it to newInstance, which calls the
 * mapper's constructor directly.
 */
package com.dranotix.android.common_presentation.mappers.product.badge;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeProductViewStateMapper_Factory implements Factory<BadgeProductViewStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public BadgeProductViewStateMapper_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public BadgeProductViewStateMapper get() {
    return newInstance(resourceReaderProvider.get());
  }

  /**
   * create only wraps the given provider in a new factory and caches nothing, so every get() on
   * the result builds a separate mapper.
   */
  public static BadgeProductViewStateMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new BadgeProductViewStateMapper_Factory(resourceReaderProvider);
  }

  public static BadgeProductViewStateMapper newInstance(ResourceReader resourceReader) {
    return new BadgeProductViewStateMapper(resourceReader);
  }
}
