/*
 * Supplies ShowSizeBottomSheetDelegateImpl to Dagger from providers for the ProductRepository, a
 * ShowSizeBottomSheetNavigator and a ProductToVariantOptionMapper. get() resolves all three and
 * forwards them to newInstance, which calls the constructor. create builds the factory from
 * providers, and newInstance serves callers that already hold the values.
 */
package com.dranotix.android.cart_common_presentation.delegates;

import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_presentation.mappers.product.ProductToVariantOptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSizeBottomSheetDelegateImpl_Factory implements Factory<ShowSizeBottomSheetDelegateImpl> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ShowSizeBottomSheetNavigator> localNavigatorProvider;

  private final Provider<ProductToVariantOptionMapper> productToVariantOptionMapperProvider;

  /**
   * Only keeps the providers; no repository, navigator or mapper is requested until get() runs.
   */
  public ShowSizeBottomSheetDelegateImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShowSizeBottomSheetNavigator> localNavigatorProvider,
      Provider<ProductToVariantOptionMapper> productToVariantOptionMapperProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.localNavigatorProvider = localNavigatorProvider;
    this.productToVariantOptionMapperProvider = productToVariantOptionMapperProvider;
  }

  @Override
  public ShowSizeBottomSheetDelegateImpl get() {
    // Resolves the repository, navigator and mapper in that order on every call and returns a new
    // delegate each time. Nothing is cached in the factory.
    return newInstance(productRepositoryProvider.get(), localNavigatorProvider.get(), productToVariantOptionMapperProvider.get());
  }

  public static ShowSizeBottomSheetDelegateImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShowSizeBottomSheetNavigator> localNavigatorProvider,
      Provider<ProductToVariantOptionMapper> productToVariantOptionMapperProvider) {
    return new ShowSizeBottomSheetDelegateImpl_Factory(productRepositoryProvider, localNavigatorProvider, productToVariantOptionMapperProvider);
  }

  public static ShowSizeBottomSheetDelegateImpl newInstance(
      ProductRepository productRepository, ShowSizeBottomSheetNavigator localNavigator,
      ProductToVariantOptionMapper productToVariantOptionMapper) {
    return new ShowSizeBottomSheetDelegateImpl(productRepository, localNavigator, productToVariantOptionMapper);
  }
}
