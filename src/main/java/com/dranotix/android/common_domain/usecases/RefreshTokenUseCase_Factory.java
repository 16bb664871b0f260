/*
 * Builds RefreshTokenUseCase objects for dagger.internal.Factory around a UserRepository from
 * userRepositoryProvider; create() wraps the provider, and get() resolves it and delegates to
 * newInstance.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RefreshTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RefreshTokenUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static and free of providers, so a use case can be built with a UserRepository already in
   * hand.
   */
  public static RefreshTokenUseCase newInstance(UserRepository userRepository) {
    return new RefreshTokenUseCase(userRepository);
  }
}
