/*
 * Supplies FullNameLowStockTextProvider instances. The factory stores a ResourceReader provider,
 * and each get() takes a reader from it and passes it to newInstance, which calls the text
 * provider's constructor.
 */
package com.dranotix.android.common_presentation.providers;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullNameLowStockTextProvider_Factory implements Factory<FullNameLowStockTextProvider> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public FullNameLowStockTextProvider_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public FullNameLowStockTextProvider get() {
    return newInstance(resourceReaderProvider.get());
  }

  /**
   * create is a plain constructor wrapper and keeps no shared factory, unlike the dependency-free
   * ColorViewStateMapper_Factory.
   */
  public static FullNameLowStockTextProvider_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new FullNameLowStockTextProvider_Factory(resourceReaderProvider);
  }

  public static FullNameLowStockTextProvider newInstance(ResourceReader resourceReader) {
    return new FullNameLowStockTextProvider(resourceReader);
  }
}
