/*
 * Supplies AddressDelegateImpl objects to Dagger by reading an AddressInteractor from the stored
 * provider each time get() runs and passing it to the constructor through newInstance.
 */
package com.dranotix.android.address_common_presentation.delegates;

import com.dranotix.android.common_address_domain.interactors.AddressInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDelegateImpl_Factory implements Factory<AddressDelegateImpl> {
  private final Provider<AddressInteractor> interactorProvider;

  public AddressDelegateImpl_Factory(Provider<AddressInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddressDelegateImpl get() {
    // The provider is asked again on every call, so whether delegates share one interactor depends
    // on how that provider is scoped.
    return newInstance(interactorProvider.get());
  }

  public static AddressDelegateImpl_Factory create(Provider<AddressInteractor> interactorProvider) {
    return new AddressDelegateImpl_Factory(interactorProvider);
  }

  public static AddressDelegateImpl newInstance(AddressInteractor interactor) {
    return new AddressDelegateImpl(interactor);
  }
}
