/*
 * Builds GetRecentlySearchedUseCase objects for Dagger from a stored RecentlySearchedRepository
 * provider. get() asks the provider for a repository each time and hands it to newInstance, so
 * every call yields a separate use case object.
 */
package com.dranotix.android.packeges.algolia_search.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentlySearchedUseCase_Factory implements Factory<GetRecentlySearchedUseCase> {
  private final Provider<RecentlySearchedRepository> repositoryProvider;

  public GetRecentlySearchedUseCase_Factory(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentlySearchedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; resolving the repository is deferred to get(), so building this
   * factory never touches the repository.
   */
  public static GetRecentlySearchedUseCase_Factory create(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    return new GetRecentlySearchedUseCase_Factory(repositoryProvider);
  }

  public static GetRecentlySearchedUseCase newInstance(RecentlySearchedRepository repository) {
    return new GetRecentlySearchedUseCase(repository);
  }
}
