/*
 * Builds MainActivityViewModel instances for Dagger. The factory holds ten providers, one per
 * constructor argument. On get() it pulls a value from each provider in a fixed order and hands
 * them to newInstance, which calls the constructor. The static create method wraps a set of
 * providers without resolving any of them. Callers that already hold the ten dependencies can call
 * newInstance directly. The only state is the final provider fields, set once by the constructor.
 */
package com.dranotix.android.packeges.mainSection.ui;

import android.content.Context;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.CheckMainCategoryCodeExistUseCase;
import com.dranotix.android.feature.maintenance.presentation.interactors.MaintenanceFlowInteractor;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.notification_center.domain.CountNewNotificationsUseCase;
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory<MainActivityViewModel> lets the Dagger graph ask for a view model through
 * get() without knowing its constructor arguments.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are kept instead of resolved values, so no dependency is fetched until get() runs.
   * Whether a provider returns a shared or a fresh object depends on how that binding is set up in
   * the graph.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ProductListNavigator> productListNavigatorProvider;

  private final Provider<IsNeedToShowNotificationsUseCase> isNeedToShowNotificationsProvider;

  private final Provider<CountNewNotificationsUseCase> countNewNotificationsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckMainCategoryCodeExistUseCase> checkMainCategoryCodeExistProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<MaintenanceFlowInteractor> flowMaintenanceProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the factory has no side
   * effects. A null provider is not checked here and would only fail with a NullPointerException
   * inside get().
   */
  public MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<IsNeedToShowNotificationsUseCase> isNeedToShowNotificationsProvider,
      Provider<CountNewNotificationsUseCase> countNewNotificationsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckMainCategoryCodeExistUseCase> checkMainCategoryCodeExistProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<MaintenanceFlowInteractor> flowMaintenanceProvider) {
    this.contextProvider = contextProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productListNavigatorProvider = productListNavigatorProvider;
    this.isNeedToShowNotificationsProvider = isNeedToShowNotificationsProvider;
    this.countNewNotificationsProvider = countNewNotificationsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkMainCategoryCodeExistProvider = checkMainCategoryCodeExistProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.flowMaintenanceProvider = flowMaintenanceProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Provider values are passed in the exact order of newInstance's parameters, and that order
    // also decides which dependency is resolved first. Every call builds a new view model, because
    // newInstance always invokes the constructor.
    return newInstance(contextProvider.get(), rootNavigatorProvider.get(), productListNavigatorProvider.get(), isNeedToShowNotificationsProvider.get(), countNewNotificationsProvider.get(), userRepositoryProvider.get(), checkMainCategoryCodeExistProvider.get(), checkIfFeatureIsEnabledProvider.get(), productNavigatorProvider.get(), flowMaintenanceProvider.get());
  }

  /**
   * Same result as calling the constructor: a factory wrapping the ten providers, with nothing
   * resolved yet.
   */
  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<IsNeedToShowNotificationsUseCase> isNeedToShowNotificationsProvider,
      Provider<CountNewNotificationsUseCase> countNewNotificationsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckMainCategoryCodeExistUseCase> checkMainCategoryCodeExistProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<MaintenanceFlowInteractor> flowMaintenanceProvider) {
    return new MainActivityViewModel_Factory(contextProvider, rootNavigatorProvider, productListNavigatorProvider, isNeedToShowNotificationsProvider, countNewNotificationsProvider, userRepositoryProvider, checkMainCategoryCodeExistProvider, checkIfFeatureIsEnabledProvider, productNavigatorProvider, flowMaintenanceProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. get() uses this path,
   * and any caller holding the ten values can use it to bypass the providers.
   */
  public static MainActivityViewModel newInstance(Context context, RootNavigator rootNavigator,
      ProductListNavigator productListNavigator, IsNeedToShowNotificationsUseCase isNeedToShowNotificationsUseCase,
      CountNewNotificationsUseCase countNewNotificationsUseCase, UserRepository userRepository,
      CheckMainCategoryCodeExistUseCase checkMainCategoryCodeExistUseCase,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase,
      ProductNavigator productNavigator, MaintenanceFlowInteractor flowMaintenance) {
    return new MainActivityViewModel(context, rootNavigator, productListNavigator, isNeedToShowNotificationsUseCase, countNewNotificationsUseCase, userRepository, checkMainCategoryCodeExistUseCase, checkIfFeatureIsEnabledUseCase, productNavigator, flowMaintenance);
  }
}
