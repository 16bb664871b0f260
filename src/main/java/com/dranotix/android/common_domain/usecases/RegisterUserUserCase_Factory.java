/*
 * Builds RegisterUserUserCase objects for dagger.internal.Factory, handing each one the
 * UserRepository returned by repositoryProvider.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserUserCase_Factory implements Factory<RegisterUserUserCase> {
  private final Provider<UserRepository> repositoryProvider;

  public RegisterUserUserCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUserUserCase get() {
    // The provider is consulted on every call and a new use case is constructed around its result;
    // create() is the static way to make this factory, and newInstance builds the use case without
    // a provider.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterUserUserCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new RegisterUserUserCase_Factory(repositoryProvider);
  }

  public static RegisterUserUserCase newInstance(UserRepository repository) {
    return new RegisterUserUserCase(repository);
  }
}
