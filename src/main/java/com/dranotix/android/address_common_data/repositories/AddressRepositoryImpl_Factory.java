/*
 * Builds AddressRepositoryImpl instances for Dagger. Each get() call pulls an AddressService and a
 * UserRepository from the two stored providers and hands them to newInstance, which runs the
 * constructor. create() only stores the providers, so neither dependency is resolved until get()
 * runs.
 */
package com.dranotix.android.address_common_data.repositories;

import com.dranotix.android.common_address_domain.services.AddressService;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddressRepositoryImpl_Factory(Provider<AddressService> addressServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // The service is read before the user repository, in the same order as the constructor's
    // parameters.
    return newInstance(addressServiceProvider.get(), userRepositoryProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(
      Provider<AddressService> addressServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddressRepositoryImpl_Factory(addressServiceProvider, userRepositoryProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold both dependencies.
   */
  public static AddressRepositoryImpl newInstance(AddressService addressService,
      UserRepository userRepository) {
    return new AddressRepositoryImpl(addressService, userRepository);
  }
}
