/*
 * Supplies AddToBagButtonProvider instances from three dependency providers: a ResourceReader, a
 * CheckProductInCartUseCase and a CheckSelectedVariantOptionUseCase. The constructor and create
 * only store these providers, and nothing is resolved until get() runs. get() then asks each
 * provider for one value and forwards them to newInstance, which calls the AddToBagButtonProvider
 * constructor directly.
 */
package com.dranotix.android.common_presentation.providers;

import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase;
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToBagButtonProvider_Factory implements Factory<AddToBagButtonProvider> {
  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<CheckProductInCartUseCase> checkProductInCartUseCaseProvider;

  private final Provider<CheckSelectedVariantOptionUseCase> checkSelectedVariantOptionUseCaseProvider;

  public AddToBagButtonProvider_Factory(Provider<ResourceReader> resourceReaderProvider,
      Provider<CheckProductInCartUseCase> checkProductInCartUseCaseProvider,
      Provider<CheckSelectedVariantOptionUseCase> checkSelectedVariantOptionUseCaseProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.checkProductInCartUseCaseProvider = checkProductInCartUseCaseProvider;
    this.checkSelectedVariantOptionUseCaseProvider = checkSelectedVariantOptionUseCaseProvider;
  }

  @Override
  public AddToBagButtonProvider get() {
    // Values are resolved in the same order as the constructor's parameters. If that constructor
    // changes, get, create and newInstance all have to change with it.
    return newInstance(resourceReaderProvider.get(), checkProductInCartUseCaseProvider.get(), checkSelectedVariantOptionUseCaseProvider.get());
  }

  public static AddToBagButtonProvider_Factory create(
      Provider<ResourceReader> resourceReaderProvider,
      Provider<CheckProductInCartUseCase> checkProductInCartUseCaseProvider,
      Provider<CheckSelectedVariantOptionUseCase> checkSelectedVariantOptionUseCaseProvider) {
    return new AddToBagButtonProvider_Factory(resourceReaderProvider, checkProductInCartUseCaseProvider, checkSelectedVariantOptionUseCaseProvider);
  }

  /**
   * newInstance bypasses the providers, so code that already holds the three dependencies can
   * build the object without a factory.
   */
  public static AddToBagButtonProvider newInstance(ResourceReader resourceReader,
      CheckProductInCartUseCase checkProductInCartUseCase,
      CheckSelectedVariantOptionUseCase checkSelectedVariantOptionUseCase) {
    return new AddToBagButtonProvider(resourceReader, checkProductInCartUseCase, checkSelectedVariantOptionUseCase);
  }
}
