/*
 * Builds MaintenanceViewModel instances from a repository provider and a navigator provider. Each
 * get() fetches one of each and calls the two-argument constructor. DaggerMaintenanceComponent
 * obtains this through create() and puts it in the view model map.
 */
package com.dranotix.android.feature.maintenance.presentation.viewmodel;

import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  public MaintenanceViewModel_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever repository and
    // navigator they return at that moment.
    return newInstance(maintenanceRepositoryProvider.get(), rootNavigatorProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new MaintenanceViewModel_Factory(maintenanceRepositoryProvider, rootNavigatorProvider);
  }

  public static MaintenanceViewModel newInstance(MaintenanceRepository maintenanceRepository,
      RootNavigator rootNavigator) {
    // The constructor takes the repository first and the navigator second, matching the order
    // create() receives its providers.
    return new MaintenanceViewModel(maintenanceRepository, rootNavigator);
  }
}
