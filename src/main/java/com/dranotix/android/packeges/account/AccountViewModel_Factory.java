/*
 * Builds AccountViewModel instances through Dagger's Factory interface by holding six providers
 * and, on every get(), pulling one value from each and passing them in a fixed order to the view
 * model's constructor. create wraps a set of providers in a new factory, while newInstance is a
 * static path for callers that already hold resolved dependencies. get() calls each provider once
 * per view model, so whether two view models share a dependency depends on how that provider is
 * scoped, not on this class.
 */
package com.dranotix.android.packeges.account;

import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.FeatureTogglesNavigator;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.packeges.account.data.AccountInteractor;
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved lazily at get()
   * time instead of when the factory is constructed.
   */
  private final Provider<AccountInteractor> interactorProvider;

  private final Provider<UpdateCachedCartUseCase> updateCachedCartProvider;

  private final Provider<IsNeedToShowNotificationsUseCase> getNeedToShowNotificationsProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<FeatureTogglesNavigator> featureTogglesNavigatorProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  public AccountViewModel_Factory(Provider<AccountInteractor> interactorProvider,
      Provider<UpdateCachedCartUseCase> updateCachedCartProvider,
      Provider<IsNeedToShowNotificationsUseCase> getNeedToShowNotificationsProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<FeatureTogglesNavigator> featureTogglesNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    this.interactorProvider = interactorProvider;
    this.updateCachedCartProvider = updateCachedCartProvider;
    this.getNeedToShowNotificationsProvider = getNeedToShowNotificationsProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.featureTogglesNavigatorProvider = featureTogglesNavigatorProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
  }

  @Override
  public AccountViewModel get() {
    // The argument order here must match newInstance's parameter list, which in turn mirrors the
    // AccountViewModel constructor; reordering any one of them silently swaps same-typed
    // dependencies only if types coincide, otherwise it fails to compile.
    return newInstance(interactorProvider.get(), updateCachedCartProvider.get(), getNeedToShowNotificationsProvider.get(), rootNavigatorProvider.get(), featureTogglesNavigatorProvider.get(), checkIfFeatureIsEnabledProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor; it performs no
   * resolution, so a provider that would throw does so later, on the first get().
   */
  public static AccountViewModel_Factory create(
      Provider<AccountInteractor> interactorProvider,
      Provider<UpdateCachedCartUseCase> updateCachedCartProvider,
      Provider<IsNeedToShowNotificationsUseCase> getNeedToShowNotificationsProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<FeatureTogglesNavigator> featureTogglesNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    return new AccountViewModel_Factory(interactorProvider, updateCachedCartProvider, getNeedToShowNotificationsProvider, rootNavigatorProvider, featureTogglesNavigatorProvider, checkIfFeatureIsEnabledProvider);
  }

  /**
   * Bypasses providers entirely and constructs the view model directly from concrete dependencies;
   * get() funnels through this method, so any change to construction needs to happen here once.
   */
  public static AccountViewModel newInstance(AccountInteractor interactor,
      UpdateCachedCartUseCase updateCachedCartUseCase,
      IsNeedToShowNotificationsUseCase isNeedToShowNotificationsUseCase,
      RootNavigator rootNavigator, FeatureTogglesNavigator featureTogglesNavigator,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase) {
    return new AccountViewModel(interactor, updateCachedCartUseCase, isNeedToShowNotificationsUseCase, rootNavigator, featureTogglesNavigator, checkIfFeatureIsEnabledUseCase);
  }
}
