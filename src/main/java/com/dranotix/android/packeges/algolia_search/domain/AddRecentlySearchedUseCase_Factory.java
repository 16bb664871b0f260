/*
 * Builds AddRecentlySearchedUseCase objects for Dagger. The factory keeps a Provider of
 * RecentlySearchedRepository, and each get() call fetches a repository from it and passes it to
 * newInstance, which constructs a new use case.
 */
package com.dranotix.android.packeges.algolia_search.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecentlySearchedUseCase_Factory implements Factory<AddRecentlySearchedUseCase> {
  private final Provider<RecentlySearchedRepository> repositoryProvider;

  public AddRecentlySearchedUseCase_Factory(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddRecentlySearchedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; it only stores the provider, so no repository is
   * fetched until get() runs.
   */
  public static AddRecentlySearchedUseCase_Factory create(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    return new AddRecentlySearchedUseCase_Factory(repositoryProvider);
  }

  public static AddRecentlySearchedUseCase newInstance(RecentlySearchedRepository repository) {
    return new AddRecentlySearchedUseCase(repository);
  }
}
