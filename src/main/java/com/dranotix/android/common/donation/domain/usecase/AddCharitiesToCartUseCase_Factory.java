/*
 * Builds AddCharitiesToCartUseCase objects for Dagger. create only stores a CharitiesRepository
 * provider. Each get call asks that provider for a repository and passes it to newInstance, which
 * calls the use case constructor. Callers that already hold a repository can call newInstance
 * directly and bypass providers.
 */
package com.dranotix.android.common.donation.domain.usecase;

import com.dranotix.android.common.donation.domain.repository.CharitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCharitiesToCartUseCase_Factory implements Factory<AddCharitiesToCartUseCase> {
  private final Provider<CharitiesRepository> charitiesRepositoryProvider;

  public AddCharitiesToCartUseCase_Factory(
      Provider<CharitiesRepository> charitiesRepositoryProvider) {
    this.charitiesRepositoryProvider = charitiesRepositoryProvider;
  }

  @Override
  public AddCharitiesToCartUseCase get() {
    // Each call builds a new use case; whether the repository is shared between them depends on
    // how the provider is bound.
    return newInstance(charitiesRepositoryProvider.get());
  }

  public static AddCharitiesToCartUseCase_Factory create(
      Provider<CharitiesRepository> charitiesRepositoryProvider) {
    return new AddCharitiesToCartUseCase_Factory(charitiesRepositoryProvider);
  }

  public static AddCharitiesToCartUseCase newInstance(CharitiesRepository charitiesRepository) {
    return new AddCharitiesToCartUseCase(charitiesRepository);
  }
}
