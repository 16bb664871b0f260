/*
 * Supplies RemoveAllRecentlySearchedUseCase objects for Dagger. The single stored
 * RecentlySearchedRepository provider is queried on each get(), and the repository it returns goes
 * to newInstance, which calls the use case constructor; create and the constructor just keep the
 * provider.
 */
package com.dranotix.android.packeges.algolia_search.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllRecentlySearchedUseCase_Factory implements Factory<RemoveAllRecentlySearchedUseCase> {
  private final Provider<RecentlySearchedRepository> repositoryProvider;

  public RemoveAllRecentlySearchedUseCase_Factory(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAllRecentlySearchedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveAllRecentlySearchedUseCase_Factory create(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    return new RemoveAllRecentlySearchedUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, without any provider.
   */
  public static RemoveAllRecentlySearchedUseCase newInstance(RecentlySearchedRepository repository) {
    return new RemoveAllRecentlySearchedUseCase(repository);
  }
}
