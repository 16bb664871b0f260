/*
 * Builds LogEntryRepositoryImpl objects for dagger.internal.Factory from a Provider of
 * LogEntryService; create() makes the factory, get() resolves the service and delegates to
 * newInstance, which runs the constructor.
 */
package com.dranotix.android.common_data.repository_impls;

import com.dranotix.android.common_domain.services.LogEntryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryRepositoryImpl_Factory implements Factory<LogEntryRepositoryImpl> {
  private final Provider<LogEntryService> logEntryServiceProvider;

  public LogEntryRepositoryImpl_Factory(Provider<LogEntryService> logEntryServiceProvider) {
    this.logEntryServiceProvider = logEntryServiceProvider;
  }

  @Override
  public LogEntryRepositoryImpl get() {
    return newInstance(logEntryServiceProvider.get());
  }

  public static LogEntryRepositoryImpl_Factory create(
      Provider<LogEntryService> logEntryServiceProvider) {
    return new LogEntryRepositoryImpl_Factory(logEntryServiceProvider);
  }

  /**
   * Static, so the repository can be built from an explicit service without any Provider.
   */
  public static LogEntryRepositoryImpl newInstance(LogEntryService logEntryService) {
    return new LogEntryRepositoryImpl(logEntryService);
  }
}
