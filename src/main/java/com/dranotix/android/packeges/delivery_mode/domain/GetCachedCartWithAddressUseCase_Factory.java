/*
 * Supplies Dagger with GetCachedCartWithAddressUseCase objects built from a cart repository and an
 * address repository. Providers are stored at construction or through create. Each get() resolves
 * both providers, cart first, and hands the results to newInstance.
 */
package com.dranotix.android.packeges.delivery_mode.domain;

import com.dranotix.android.common_address_domain.repositories.AddressRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCachedCartWithAddressUseCase_Factory implements Factory<GetCachedCartWithAddressUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<AddressRepository> addressRepoProvider;

  public GetCachedCartWithAddressUseCase_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<AddressRepository> addressRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public GetCachedCartWithAddressUseCase get() {
    // Every call builds a new use case, but the repositories inside are whatever the providers
    // return, possibly shared instances.
    return newInstance(cartRepoProvider.get(), addressRepoProvider.get());
  }

  public static GetCachedCartWithAddressUseCase_Factory create(
      Provider<CartRepository> cartRepoProvider, Provider<AddressRepository> addressRepoProvider) {
    return new GetCachedCartWithAddressUseCase_Factory(cartRepoProvider, addressRepoProvider);
  }

  // Direct construction path for callers that already hold both repositories.
  public static GetCachedCartWithAddressUseCase newInstance(CartRepository cartRepo,
      AddressRepository addressRepo) {
    return new GetCachedCartWithAddressUseCase(cartRepo, addressRepo);
  }
}
