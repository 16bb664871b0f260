/*
 * Supplies ShippingMethodViewModelDelegateImpl to Dagger from a single ShippingMethodInteractor
 * provider. get() resolves the interactor, newInstance passes it to the constructor, and create
 * wraps the provider.
 */
package com.dranotix.android.cart_common_presentation.delegates;

import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodViewModelDelegateImpl_Factory implements Factory<ShippingMethodViewModelDelegateImpl> {
  private final Provider<ShippingMethodInteractor> interactorProvider;

  public ShippingMethodViewModelDelegateImpl_Factory(
      Provider<ShippingMethodInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShippingMethodViewModelDelegateImpl get() {
    // Resolves the interactor on every call, so each returned delegate is new and shares an
    // interactor only if the provider returns the same one.
    return newInstance(interactorProvider.get());
  }

  public static ShippingMethodViewModelDelegateImpl_Factory create(
      Provider<ShippingMethodInteractor> interactorProvider) {
    return new ShippingMethodViewModelDelegateImpl_Factory(interactorProvider);
  }

  public static ShippingMethodViewModelDelegateImpl newInstance(
      ShippingMethodInteractor interactor) {
    return new ShippingMethodViewModelDelegateImpl(interactor);
  }
}
