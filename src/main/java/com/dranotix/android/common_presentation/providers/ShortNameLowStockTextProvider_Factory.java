/*
 * Supplies ShortNameLowStockTextProvider instances. The factory keeps a ResourceReader provider,
 * and each get() takes a reader from it and passes it to newInstance, which calls the text
 * provider's constructor.
 */
package com.dranotix.android.common_presentation.providers;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortNameLowStockTextProvider_Factory implements Factory<ShortNameLowStockTextProvider> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public ShortNameLowStockTextProvider_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public ShortNameLowStockTextProvider get() {
    // The reader is looked up on every call, so two get() calls produce two distinct text
    // providers. Whether they share a reader depends on the supplied provider.
    return newInstance(resourceReaderProvider.get());
  }

  public static ShortNameLowStockTextProvider_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new ShortNameLowStockTextProvider_Factory(resourceReaderProvider);
  }

  public static ShortNameLowStockTextProvider newInstance(ResourceReader resourceReader) {
    return new ShortNameLowStockTextProvider(resourceReader);
  }
}
