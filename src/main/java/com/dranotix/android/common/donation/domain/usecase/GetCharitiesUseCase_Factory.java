/*
 * Supplies GetCharitiesUseCase instances. create captures a CharitiesRepository provider, and get
 * draws one repository from it per call and passes it to newInstance, which runs the use case
 * constructor directly.
 */
package com.dranotix.android.common.donation.domain.usecase;

import com.dranotix.android.common.donation.domain.repository.CharitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCharitiesUseCase_Factory implements Factory<GetCharitiesUseCase> {
  private final Provider<CharitiesRepository> repositoryProvider;

  public GetCharitiesUseCase_Factory(Provider<CharitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCharitiesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCharitiesUseCase_Factory create(
      Provider<CharitiesRepository> repositoryProvider) {
    return new GetCharitiesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without any provider.
   */
  public static GetCharitiesUseCase newInstance(CharitiesRepository repository) {
    return new GetCharitiesUseCase(repository);
  }
}
