/*
 * Adapts the DonationModule companion's provideCharityService into a Dagger Factory, so the graph
 * can build a CharityService from a ServiceGenerator provider. get fetches a generator from the
 * provider on each call and passes it to the static method, which rejects a null service.
 */
package com.dranotix.android.common.donation.presentation.di;

import com.dranotix.android.common.donation.domain.service.CharityService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationModule_Companion_ProvideCharityServiceFactory implements Factory<CharityService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public DonationModule_Companion_ProvideCharityServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CharityService get() {
    return provideCharityService(serviceGeneratorProvider.get());
  }

  public static DonationModule_Companion_ProvideCharityServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new DonationModule_Companion_ProvideCharityServiceFactory(serviceGeneratorProvider);
  }

  public static CharityService provideCharityService(ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of passing null on to the repository that depends on it.
    return Preconditions.checkNotNullFromProvides(DonationModule.Companion.provideCharityService(serviceGenerator));
  }
}
