/*
 * Dagger factory that builds ResponseHandlerImpl from a MaintenanceRepository and an ErrorHandler.
 * get pulls one value from each provider per call and passes them to newInstance. The static
 * create and newInstance methods let callers build either the factory itself or the handler
 * directly.
 */
package com.dranotix.android.legacy.domain.maintenance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseHandlerImpl_Factory implements Factory<ResponseHandlerImpl> {
  private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ResponseHandlerImpl_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ResponseHandlerImpl get() {
    // Repository is fetched before the error handler, matching the constructor's parameter order.
    return newInstance(maintenanceRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ResponseHandlerImpl_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ResponseHandlerImpl_Factory(maintenanceRepositoryProvider, errorHandlerProvider);
  }

  public static ResponseHandlerImpl newInstance(MaintenanceRepository maintenanceRepository,
      ErrorHandler errorHandler) {
    return new ResponseHandlerImpl(maintenanceRepository, errorHandler);
  }
}
