/*
 * Supplies ButtonSheetProvider instances from four providers: a ResourceReader, a
 * CheckProductInCartUseCase, an AddToBagButtonProvider and a CheckSelectedVariantOptionUseCase.
 * Construction only stores the providers. Each get() queries every provider once and passes the
 * results to newInstance, which invokes the ButtonSheetProvider constructor.
 * AddToBagButtonProvider_Factory implements Factory for the button type, so when it is the
 * provider passed in here, each get() also builds a fresh AddToBagButtonProvider with its own
 * freshly fetched dependencies.
 */
package com.dranotix.android.common_presentation.providers;

import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase;
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonSheetProvider_Factory implements Factory<ButtonSheetProvider> {
  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<CheckProductInCartUseCase> checkProductInCartUseCaseProvider;

  /**
   * Despite lacking the Provider suffix its siblings carry, this field holds a Provider, not a
   * ready AddToBagButtonProvider, and is resolved only inside get().
   */
  private final Provider<AddToBagButtonProvider> addToBagButtonProvider;

  private final Provider<CheckSelectedVariantOptionUseCase> checkSelectedVariantOptionUseCaseProvider;

  public ButtonSheetProvider_Factory(Provider<ResourceReader> resourceReaderProvider,
      Provider<CheckProductInCartUseCase> checkProductInCartUseCaseProvider,
      Provider<AddToBagButtonProvider> addToBagButtonProvider,
      Provider<CheckSelectedVariantOptionUseCase> checkSelectedVariantOptionUseCaseProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.checkProductInCartUseCaseProvider = checkProductInCartUseCaseProvider;
    this.addToBagButtonProvider = addToBagButtonProvider;
    this.checkSelectedVariantOptionUseCaseProvider = checkSelectedVariantOptionUseCaseProvider;
  }

  @Override
  public ButtonSheetProvider get() {
    // The argument order must match newInstance and the constructor: reader, cart check, button
    // provider, variant check.
    return newInstance(resourceReaderProvider.get(), checkProductInCartUseCaseProvider.get(), addToBagButtonProvider.get(), checkSelectedVariantOptionUseCaseProvider.get());
  }

  public static ButtonSheetProvider_Factory create(Provider<ResourceReader> resourceReaderProvider,
      Provider<CheckProductInCartUseCase> checkProductInCartUseCaseProvider,
      Provider<AddToBagButtonProvider> addToBagButtonProvider,
      Provider<CheckSelectedVariantOptionUseCase> checkSelectedVariantOptionUseCaseProvider) {
    return new ButtonSheetProvider_Factory(resourceReaderProvider, checkProductInCartUseCaseProvider, addToBagButtonProvider, checkSelectedVariantOptionUseCaseProvider);
  }

  public static ButtonSheetProvider newInstance(ResourceReader resourceReader,
      CheckProductInCartUseCase checkProductInCartUseCase,
      AddToBagButtonProvider addToBagButtonProvider,
      CheckSelectedVariantOptionUseCase checkSelectedVariantOptionUseCase) {
    return new ButtonSheetProvider(resourceReader, checkProductInCartUseCase, addToBagButtonProvider, checkSelectedVariantOptionUseCase);
  }
}
