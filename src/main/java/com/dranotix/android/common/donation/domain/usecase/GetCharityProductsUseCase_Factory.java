/*
 * Supplies GetCharityProductsUseCase instances. The constructor and create only store a
 * CharitiesRepository provider. get resolves a repository on every call and forwards it to
 * newInstance, which invokes the use case constructor.
 */
package com.dranotix.android.common.donation.domain.usecase;

import com.dranotix.android.common.donation.domain.repository.CharitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCharityProductsUseCase_Factory implements Factory<GetCharityProductsUseCase> {
  private final Provider<CharitiesRepository> repositoryProvider;

  public GetCharityProductsUseCase_Factory(Provider<CharitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCharityProductsUseCase get() {
    // newInstance always uses new, so every get returns a distinct use case even when the provider
    // hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetCharityProductsUseCase_Factory create(
      Provider<CharitiesRepository> repositoryProvider) {
    return new GetCharityProductsUseCase_Factory(repositoryProvider);
  }

  public static GetCharityProductsUseCase newInstance(CharitiesRepository repository) {
    return new GetCharityProductsUseCase(repository);
  }
}
