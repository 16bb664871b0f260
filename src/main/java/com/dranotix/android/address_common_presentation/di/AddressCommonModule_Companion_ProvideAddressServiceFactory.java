/*
 * Turns a ServiceGenerator into an AddressService by delegating to
 * AddressCommonModule.Companion.provideAddressService, and rejects a null result. get() fetches
 * the generator from the provider on every call. The static method gives
 * DaggerAddressCommonComponent the same path without a Provider.
 */
package com.dranotix.android.address_common_presentation.di;

import com.dranotix.android.common_address_domain.services.AddressService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressCommonModule_Companion_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public AddressCommonModule_Companion_ProvideAddressServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AddressService get() {
    return provideAddressService(serviceGeneratorProvider.get());
  }

  public static AddressCommonModule_Companion_ProvideAddressServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new AddressCommonModule_Companion_ProvideAddressServiceFactory(serviceGeneratorProvider);
  }

  public static AddressService provideAddressService(ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing service fails here rather than at a later call site.
    return Preconditions.checkNotNullFromProvides(AddressCommonModule.Companion.provideAddressService(serviceGenerator));
  }
}
