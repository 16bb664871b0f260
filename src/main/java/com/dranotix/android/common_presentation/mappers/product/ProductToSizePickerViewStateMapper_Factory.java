/*
 * Builds ProductToSizePickerViewStateMapper objects for Dagger from a ResourceReader, a
 * LowStockTextProvider and a ProductToVariantOptionMapper. The three providers are stored at
 * construction. Each get call reads them in that order and passes the results to newInstance,
 * which calls the mapper's constructor, so every call returns a new mapper.
 */
package com.dranotix.android.common_presentation.mappers.product;

import com.dranotix.android.common_presentation.providers.LowStockTextProvider;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductToSizePickerViewStateMapper_Factory implements Factory<ProductToSizePickerViewStateMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * Holds a Provider wrapping the LowStockTextProvider dependency; the actual text provider is
   * obtained only when get calls it.
   */
  private final Provider<LowStockTextProvider> lowStockTextProvider;

  /**
   * The variant option mapper's own factory takes no inputs, so its shared factory can back this
   * provider.
   */
  private final Provider<ProductToVariantOptionMapper> productToVariantOptionMapperProvider;

  public ProductToSizePickerViewStateMapper_Factory(Provider<ResourceReader> resourceReaderProvider,
      Provider<LowStockTextProvider> lowStockTextProvider,
      Provider<ProductToVariantOptionMapper> productToVariantOptionMapperProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.lowStockTextProvider = lowStockTextProvider;
    this.productToVariantOptionMapperProvider = productToVariantOptionMapperProvider;
  }

  @Override
  public ProductToSizePickerViewStateMapper get() {
    return newInstance(resourceReaderProvider.get(), lowStockTextProvider.get(), productToVariantOptionMapperProvider.get());
  }

  public static ProductToSizePickerViewStateMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider,
      Provider<LowStockTextProvider> lowStockTextProvider,
      Provider<ProductToVariantOptionMapper> productToVariantOptionMapperProvider) {
    return new ProductToSizePickerViewStateMapper_Factory(resourceReaderProvider, lowStockTextProvider, productToVariantOptionMapperProvider);
  }

  public static ProductToSizePickerViewStateMapper newInstance(ResourceReader resourceReader,
      LowStockTextProvider lowStockTextProvider,
      ProductToVariantOptionMapper productToVariantOptionMapper) {
    return new ProductToSizePickerViewStateMapper(resourceReader, lowStockTextProvider, productToVariantOptionMapper);
  }
}
