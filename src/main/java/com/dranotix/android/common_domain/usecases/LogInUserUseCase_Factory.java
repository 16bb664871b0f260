/*
 * Builds LogInUserUseCase objects for dagger.internal.Factory, injecting a UserRepository supplied
 * by repositoryProvider.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInUserUseCase_Factory implements Factory<LogInUserUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public LogInUserUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogInUserUseCase get() {
    // The repository comes from the provider at the moment of the call, and every call constructs
    // a new use case; newInstance holds the only constructor call, so a change to the use case
    // constructor needs edits there and here.
    return newInstance(repositoryProvider.get());
  }

  public static LogInUserUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new LogInUserUseCase_Factory(repositoryProvider);
  }

  public static LogInUserUseCase newInstance(UserRepository repository) {
    return new LogInUserUseCase(repository);
  }
}
