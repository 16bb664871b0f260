/*
 * Fills the injectable fields of an AccountSavedCardsActivity. Three delegates are set through the
 * base activity's injector, and the view model factory is written into the activity's own field.
 * The four providers are kept from construction and are queried only when injectMembers runs. The
 * static setter is reused by the saved-cards component, which builds the factory itself instead of
 * going through a provider.
 */
package com.dranotix.android.feature.account.savedcards.presentation;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSavedCardsActivity_MembersInjector implements MembersInjector<AccountSavedCardsActivity> {
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public AccountSavedCardsActivity_MembersInjector(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountSavedCardsActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new AccountSavedCardsActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AccountSavedCardsActivity instance) {
    // Fields declared by the base activity are filled first and this class's own field last. Each
    // provider's get is called exactly once per injection, so whether instances are shared depends
    // on the providers passed in.
    BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * The component calls this directly with a CoreViewModelFactory it has just built, bypassing
   * injectMembers.
   */
  public static void injectViewModelProvider(AccountSavedCardsActivity instance,
      CoreViewModelFactory viewModelProvider) {
    // The assignment is a plain field write, so the field must stay visible from this package for
    // this to compile.
    instance.viewModelProvider = viewModelProvider;
  }
}
