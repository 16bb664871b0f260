/*
 * Supplies GetMafAddressFromAddressUseCase through Dagger, giving it an AddressInteractor taken
 * from a provider. create() wraps the provider, and each get() resolves the interactor and builds
 * a new use case around it.
 */
package com.dranotix.feature_address_domain.interactors;

import com.dranotix.android.common_address_domain.interactors.AddressInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMafAddressFromAddressUseCase_Factory implements Factory<GetMafAddressFromAddressUseCase> {
  private final Provider<AddressInteractor> interactorProvider;

  public GetMafAddressFromAddressUseCase_Factory(
      Provider<AddressInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetMafAddressFromAddressUseCase get() {
    // The interactor is looked up again on every call, so this factory keeps no reference to any
    // built use case.
    return newInstance(interactorProvider.get());
  }

  public static GetMafAddressFromAddressUseCase_Factory create(
      Provider<AddressInteractor> interactorProvider) {
    return new GetMafAddressFromAddressUseCase_Factory(interactorProvider);
  }

  public static GetMafAddressFromAddressUseCase newInstance(AddressInteractor interactor) {
    return new GetMafAddressFromAddressUseCase(interactor);
  }
}
