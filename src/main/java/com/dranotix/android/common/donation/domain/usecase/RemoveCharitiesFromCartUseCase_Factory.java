/*
 * Builds RemoveCharitiesFromCartUseCase objects through a stored CharitiesRepository provider.
 * Nothing is resolved when the factory is created. Each get call fetches a repository and passes
 * it to newInstance, which calls the constructor; newInstance also serves callers that already
 * have a repository.
 */
package com.dranotix.android.common.donation.domain.usecase;

import com.dranotix.android.common.donation.domain.repository.CharitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCharitiesFromCartUseCase_Factory implements Factory<RemoveCharitiesFromCartUseCase> {
  private final Provider<CharitiesRepository> charitiesRepositoryProvider;

  public RemoveCharitiesFromCartUseCase_Factory(
      Provider<CharitiesRepository> charitiesRepositoryProvider) {
    this.charitiesRepositoryProvider = charitiesRepositoryProvider;
  }

  @Override
  public RemoveCharitiesFromCartUseCase get() {
    // The repository lookup happens at this point rather than in the constructor, so a provider
    // that fails only fails when an instance is actually requested.
    return newInstance(charitiesRepositoryProvider.get());
  }

  public static RemoveCharitiesFromCartUseCase_Factory create(
      Provider<CharitiesRepository> charitiesRepositoryProvider) {
    return new RemoveCharitiesFromCartUseCase_Factory(charitiesRepositoryProvider);
  }

  public static RemoveCharitiesFromCartUseCase newInstance(
      CharitiesRepository charitiesRepository) {
    return new RemoveCharitiesFromCartUseCase(charitiesRepository);
  }
}
