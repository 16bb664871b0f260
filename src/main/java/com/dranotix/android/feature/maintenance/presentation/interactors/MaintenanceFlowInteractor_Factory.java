/*
 * Creates MaintenanceFlowInteractor objects by taking one MaintenanceRepository from its provider
 * per get() and passing it to the constructor. The static newInstance also lets callers build one
 * from a repository they already hold.
 */
package com.dranotix.android.feature.maintenance.presentation.interactors;

import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceFlowInteractor_Factory implements Factory<MaintenanceFlowInteractor> {
  private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  public MaintenanceFlowInteractor_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
  }

  @Override
  public MaintenanceFlowInteractor get() {
    // A new interactor is built on each call. The repository comes from the provider at that
    // moment, not at construction time.
    return newInstance(maintenanceRepositoryProvider.get());
  }

  public static MaintenanceFlowInteractor_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    return new MaintenanceFlowInteractor_Factory(maintenanceRepositoryProvider);
  }

  public static MaintenanceFlowInteractor newInstance(
      MaintenanceRepository maintenanceRepository) {
    return new MaintenanceFlowInteractor(maintenanceRepository);
  }
}
