/*
 * Supplies AddressInteractorImpl objects via dagger.internal.Factory, holding a Provider of
 * AddressRepository. get() resolves that provider and forwards the repository to newInstance, the
 * only constructor call; create() is the static way to build the factory itself.
 */
package com.dranotix.android.common_address_domain.interactors;

import com.dranotix.android.common_address_domain.repositories.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressInteractorImpl_Factory implements Factory<AddressInteractorImpl> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressInteractorImpl_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressInteractorImpl get() {
    // Each get() builds a new interactor; whether the repository is shared between interactors
    // depends on the provider passed in.
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddressInteractorImpl_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressInteractorImpl_Factory(addressRepositoryProvider);
  }

  public static AddressInteractorImpl newInstance(AddressRepository addressRepository) {
    return new AddressInteractorImpl(addressRepository);
  }
}
