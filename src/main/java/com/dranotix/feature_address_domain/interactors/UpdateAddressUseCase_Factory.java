/*
 * Dagger factory for UpdateAddressUseCase. get() asks the AddressRepository provider once per call
 * and passes the result to newInstance, so each use case gets whatever repository the provider
 * returns at that moment.
 */
package com.dranotix.feature_address_domain.interactors;

import com.dranotix.android.common_address_domain.repositories.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public UpdateAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(Provider<AddressRepository> addressRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(addressRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds, without going through a
  // provider.
  public static UpdateAddressUseCase newInstance(AddressRepository addressRepository) {
    return new UpdateAddressUseCase(addressRepository);
  }
}
