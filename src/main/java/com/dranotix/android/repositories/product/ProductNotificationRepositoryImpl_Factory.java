/*
 * Produces ProductNotificationRepositoryImpl objects for Dagger. On each get() it reads one
 * ResourceReader from the stored provider and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.dranotix.android.repositories.product;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNotificationRepositoryImpl_Factory implements Factory<ProductNotificationRepositoryImpl> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public ProductNotificationRepositoryImpl_Factory(
      Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public ProductNotificationRepositoryImpl get() {
    // The constructor does not check for a null provider, so a null one only fails here, with a
    // NullPointerException on get().
    return newInstance(resourceReaderProvider.get());
  }

  public static ProductNotificationRepositoryImpl_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new ProductNotificationRepositoryImpl_Factory(resourceReaderProvider);
  }

  public static ProductNotificationRepositoryImpl newInstance(ResourceReader resourceReader) {
    return new ProductNotificationRepositoryImpl(resourceReader);
  }
}
