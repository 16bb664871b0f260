/*
 * Produces RemoveRecentlySearchedItemUseCase objects for Dagger. The factory holds one
 * RecentlySearchedRepository provider; get() pulls a repository from it on every call and routes
 * it through newInstance, so each call constructs a new use case while the provider decides which
 * repository it receives.
 */
package com.dranotix.android.packeges.algolia_search.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveRecentlySearchedItemUseCase_Factory implements Factory<RemoveRecentlySearchedItemUseCase> {
  private final Provider<RecentlySearchedRepository> repositoryProvider;

  public RemoveRecentlySearchedItemUseCase_Factory(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveRecentlySearchedItemUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveRecentlySearchedItemUseCase_Factory create(
      Provider<RecentlySearchedRepository> repositoryProvider) {
    return new RemoveRecentlySearchedItemUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from an existing repository; get() depends on this, so a change to the
   * use case constructor must be reflected here.
   */
  public static RemoveRecentlySearchedItemUseCase newInstance(
      RecentlySearchedRepository repository) {
    return new RemoveRecentlySearchedItemUseCase(repository);
  }
}
