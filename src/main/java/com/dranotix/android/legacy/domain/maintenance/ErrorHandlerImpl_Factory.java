/*
 * Dagger factory that builds ErrorHandlerImpl from a MaintenanceNavigator and a LogEntryUseCase.
 * get asks each provider for a value on every call, so whether instances are shared is decided by
 * the providers passed in. create wraps two providers in a factory, and newInstance builds
 * directly from dependencies that are already at hand.
 */
package com.dranotix.android.legacy.domain.maintenance;

import com.dranotix.android.legacy.domain.useCases.LogEntryUseCase;
import com.dranotix.android.navigation.maintenance.MaintenanceNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<MaintenanceNavigator> maintenanceNavigatorProvider;

  private final Provider<LogEntryUseCase> logEntryProvider;

  public ErrorHandlerImpl_Factory(
      Provider<MaintenanceNavigator> maintenanceNavigatorProvider,
      Provider<LogEntryUseCase> logEntryProvider) {
    this.maintenanceNavigatorProvider = maintenanceNavigatorProvider;
    this.logEntryProvider = logEntryProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    // Providers are queried in constructor-argument order: navigator first, then the log entry use
    // case.
    return newInstance(maintenanceNavigatorProvider.get(), logEntryProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(
      Provider<MaintenanceNavigator> maintenanceNavigatorProvider,
      Provider<LogEntryUseCase> logEntryProvider) {
    return new ErrorHandlerImpl_Factory(maintenanceNavigatorProvider, logEntryProvider);
  }

  public static ErrorHandlerImpl newInstance(MaintenanceNavigator maintenanceNavigator,
      LogEntryUseCase logEntry) {
    return new ErrorHandlerImpl(maintenanceNavigator, logEntry);
  }
}
