/*
 * Supplies an IsUserLoggedInUseCase from a UserRepository provider, the same kind of input the
 * GetUserUseCase factory uses; whether the two share one repository object depends on how that
 * provider is bound.
 */
package com.dranotix.android.common_presentation.di.common;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideIsUserLoggedInUseCaseFactory implements Factory<IsUserLoggedInUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CommonModule_Companion_ProvideIsUserLoggedInUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    // Each call yields whatever the module method returns for the repository fetched at that
    // moment; the factory keeps no copy between calls.
    return provideIsUserLoggedInUseCase(userRepositoryProvider.get());
  }

  public static CommonModule_Companion_ProvideIsUserLoggedInUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CommonModule_Companion_ProvideIsUserLoggedInUseCaseFactory(userRepositoryProvider);
  }

  public static IsUserLoggedInUseCase provideIsUserLoggedInUseCase(UserRepository userRepository) {
    // Fails fast with a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideIsUserLoggedInUseCase(userRepository));
  }
}
