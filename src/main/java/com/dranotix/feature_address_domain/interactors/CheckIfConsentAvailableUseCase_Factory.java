/*
 * Supplies CheckIfConsentAvailableUseCase through Dagger, wiring in a CMSRepository taken from a
 * provider. create() wraps the provider once, and get() builds a use case on each call.
 */
package com.dranotix.feature_address_domain.interactors;

import com.dranotix.android.common_domain.repositories.CMSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfConsentAvailableUseCase_Factory implements Factory<CheckIfConsentAvailableUseCase> {
  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CheckIfConsentAvailableUseCase_Factory(Provider<CMSRepository> cmsRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public CheckIfConsentAvailableUseCase get() {
    // The repository is fetched from the provider at each get(), not at construction, so the
    // binding behind the provider decides whether use cases share one repository.
    return newInstance(cmsRepositoryProvider.get());
  }

  public static CheckIfConsentAvailableUseCase_Factory create(
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CheckIfConsentAvailableUseCase_Factory(cmsRepositoryProvider);
  }

  public static CheckIfConsentAvailableUseCase newInstance(CMSRepository cmsRepository) {
    return new CheckIfConsentAvailableUseCase(cmsRepository);
  }
}
