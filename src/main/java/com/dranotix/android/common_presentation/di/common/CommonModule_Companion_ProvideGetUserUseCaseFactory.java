/*
 * Supplies a GetUserUseCase built from a UserRepository; get() resolves the repository through its
 * provider at call time, then delegates to CommonModule.Companion.provideGetUserUseCase.
 */
package com.dranotix.android.common_presentation.di.common;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideGetUserUseCaseFactory implements Factory<GetUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CommonModule_Companion_ProvideGetUserUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // The repository is looked up here, not in the constructor, so building the factory never
    // forces the repository to exist.
    return provideGetUserUseCase(userRepositoryProvider.get());
  }

  public static CommonModule_Companion_ProvideGetUserUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CommonModule_Companion_ProvideGetUserUseCaseFactory(userRepositoryProvider);
  }

  public static GetUserUseCase provideGetUserUseCase(UserRepository userRepository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideGetUserUseCase(userRepository));
  }
}
