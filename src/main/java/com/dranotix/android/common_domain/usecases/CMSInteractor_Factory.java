/*
 * Builds CMSInteractor objects for dagger.internal.Factory from two providers, one for
 * CMSRepository and one for GetSortedComponentsUseCase. get() resolves both and passes them to
 * newInstance, whose parameter order (repository first, sorting use case second) matches the
 * CMSInteractor constructor.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.CMSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSInteractor_Factory implements Factory<CMSInteractor> {
  private final Provider<CMSRepository> repositoryProvider;

  private final Provider<GetSortedComponentsUseCase> getSortedComponentsProvider;

  public CMSInteractor_Factory(Provider<CMSRepository> repositoryProvider,
      Provider<GetSortedComponentsUseCase> getSortedComponentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSortedComponentsProvider = getSortedComponentsProvider;
  }

  @Override
  public CMSInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // sorting use case provider; both are resolved anew on every call.
    return newInstance(repositoryProvider.get(), getSortedComponentsProvider.get());
  }

  public static CMSInteractor_Factory create(Provider<CMSRepository> repositoryProvider,
      Provider<GetSortedComponentsUseCase> getSortedComponentsProvider) {
    return new CMSInteractor_Factory(repositoryProvider, getSortedComponentsProvider);
  }

  /**
   * Direct entry point for building the interactor when both dependencies are already at hand.
   */
  public static CMSInteractor newInstance(CMSRepository repository,
      GetSortedComponentsUseCase getSortedComponents) {
    return new CMSInteractor(repository, getSortedComponents);
  }
}
