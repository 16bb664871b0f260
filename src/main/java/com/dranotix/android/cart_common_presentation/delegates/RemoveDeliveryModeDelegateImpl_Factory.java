/*
 * Supplies RemoveDeliveryModeDelegateImpl to Dagger from three providers for the cart use cases
 * that delete the delivery address, delete the cart store and remove the delivery mode. The
 * constructor keeps the providers. get() resolves each one and passes the results to newInstance,
 * and create is the static way to build the factory from the providers.
 */
package com.dranotix.android.cart_common_presentation.delegates;

import com.dranotix.android.cart_common_domain.interactors.DeleteCartDeliveryAddressUseCase;
import com.dranotix.android.cart_common_domain.interactors.DeleteCartStoreUseCase;
import com.dranotix.android.cart_common_domain.interactors.RemoveCartDeliveryMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeliveryModeDelegateImpl_Factory implements Factory<RemoveDeliveryModeDelegateImpl> {
  private final Provider<DeleteCartDeliveryAddressUseCase> deleteCartDeliveryAddressProvider;

  private final Provider<DeleteCartStoreUseCase> deleteCartStoreUseCaseProvider;

  private final Provider<RemoveCartDeliveryMode> removeCartDeliveryModeProvider;

  /**
   * No provider is invoked here, so construction of the use cases is deferred until get().
   */
  public RemoveDeliveryModeDelegateImpl_Factory(
      Provider<DeleteCartDeliveryAddressUseCase> deleteCartDeliveryAddressProvider,
      Provider<DeleteCartStoreUseCase> deleteCartStoreUseCaseProvider,
      Provider<RemoveCartDeliveryMode> removeCartDeliveryModeProvider) {
    this.deleteCartDeliveryAddressProvider = deleteCartDeliveryAddressProvider;
    this.deleteCartStoreUseCaseProvider = deleteCartStoreUseCaseProvider;
    this.removeCartDeliveryModeProvider = removeCartDeliveryModeProvider;
  }

  @Override
  public RemoveDeliveryModeDelegateImpl get() {
    // Providers are asked in constructor order: address deletion first, then store deletion, then
    // delivery-mode removal. Every call returns a new delegate.
    return newInstance(deleteCartDeliveryAddressProvider.get(), deleteCartStoreUseCaseProvider.get(), removeCartDeliveryModeProvider.get());
  }

  public static RemoveDeliveryModeDelegateImpl_Factory create(
      Provider<DeleteCartDeliveryAddressUseCase> deleteCartDeliveryAddressProvider,
      Provider<DeleteCartStoreUseCase> deleteCartStoreUseCaseProvider,
      Provider<RemoveCartDeliveryMode> removeCartDeliveryModeProvider) {
    return new RemoveDeliveryModeDelegateImpl_Factory(deleteCartDeliveryAddressProvider, deleteCartStoreUseCaseProvider, removeCartDeliveryModeProvider);
  }

  public static RemoveDeliveryModeDelegateImpl newInstance(
      DeleteCartDeliveryAddressUseCase deleteCartDeliveryAddress,
      DeleteCartStoreUseCase deleteCartStoreUseCase, RemoveCartDeliveryMode removeCartDeliveryMode) {
    // All three parameter types differ, so a reordered argument list is a compile error rather
    // than a silent swap.
    return new RemoveDeliveryModeDelegateImpl(deleteCartDeliveryAddress, deleteCartStoreUseCase, removeCartDeliveryMode);
  }
}
