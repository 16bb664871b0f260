/*
 * Builds LogEntryUseCaseImpl objects for dagger.internal.Factory from three providers:
 * LogEntryRepository, UserRepository and CartRepository. create() and the constructor take them in
 * that order, get() resolves them and forwards them to newInstance, and newInstance passes them to
 * the LogEntryUseCaseImpl constructor in the same order, so the three parameter lists have to stay
 * aligned when a dependency is added or removed.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.LogEntryRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryUseCaseImpl_Factory implements Factory<LogEntryUseCaseImpl> {
  private final Provider<LogEntryRepository> logEntryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public LogEntryUseCaseImpl_Factory(Provider<LogEntryRepository> logEntryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.logEntryRepositoryProvider = logEntryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public LogEntryUseCaseImpl get() {
    // Arguments are evaluated left to right, so the log entry repository is resolved first, then
    // the user repository, then the cart repository; all three are resolved again on every call.
    return newInstance(logEntryRepositoryProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static LogEntryUseCaseImpl_Factory create(
      Provider<LogEntryRepository> logEntryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new LogEntryUseCaseImpl_Factory(logEntryRepositoryProvider, userRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Lets callers build the use case from three repositories already in hand, bypassing the
   * providers.
   */
  public static LogEntryUseCaseImpl newInstance(LogEntryRepository logEntryRepository,
      UserRepository userRepository, CartRepository cartRepository) {
    return new LogEntryUseCaseImpl(logEntryRepository, userRepository, cartRepository);
  }
}
