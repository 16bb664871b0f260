/*
 * Builds GetRemoteConfigsUseCase objects for dagger.internal.Factory, wiring each to a
 * UserRepository from userRepositoryProvider.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteConfigsUseCase_Factory implements Factory<GetRemoteConfigsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetRemoteConfigsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRemoteConfigsUseCase get() {
    // Resolves the repository at call time and builds a new use case around it on every call;
    // newInstance does the construction and can also be called with a repository supplied
    // directly.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetRemoteConfigsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetRemoteConfigsUseCase_Factory(userRepositoryProvider);
  }

  public static GetRemoteConfigsUseCase newInstance(UserRepository userRepository) {
    return new GetRemoteConfigsUseCase(userRepository);
  }
}
