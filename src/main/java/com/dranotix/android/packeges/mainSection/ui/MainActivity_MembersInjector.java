/*
 * Fills the injectable fields of a MainActivity that already exists, because an activity cannot
 * receive constructor arguments. injectMembers first sets the three delegates declared on the base
 * activity through BaseActivity_MembersInjector. It then sets four fields of MainActivity itself
 * through this class's static setters, resolving each value from its provider at that moment. The
 * setters assign the fields directly, so those fields must be visible from this package. The
 * providers are fixed when the injector is constructed.
 */
package com.dranotix.android.packeges.mainSection.ui;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.deeplinks.DeeplinksNavigator;
import com.dranotix.android.navigation.deeplinks.MafBrazeDeeplinkHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<NavigationProvider> navigationProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  private final Provider<DeeplinksNavigator> deeplinksNavigatorProvider;

  private final Provider<MafBrazeDeeplinkHandler> mafBrazeDeeplinkHandlerProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers is called.
   */
  public MainActivity_MembersInjector(Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<NavigationProvider> navigationProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<DeeplinksNavigator> deeplinksNavigatorProvider,
      Provider<MafBrazeDeeplinkHandler> mafBrazeDeeplinkHandlerProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.navigationProvider = navigationProvider;
    this.viewModelProvider = viewModelProvider;
    this.deeplinksNavigatorProvider = deeplinksNavigatorProvider;
    this.mafBrazeDeeplinkHandlerProvider = mafBrazeDeeplinkHandlerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<NavigationProvider> navigationProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<DeeplinksNavigator> deeplinksNavigatorProvider,
      Provider<MafBrazeDeeplinkHandler> mafBrazeDeeplinkHandlerProvider) {
    return new MainActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider, navigationProvider, viewModelProvider, deeplinksNavigatorProvider, mafBrazeDeeplinkHandlerProvider);
  }

  /**
   * Sets base-class fields before MainActivity's own fields. Each provider's get is called once
   * per injection. Injecting the same activity again replaces every field with whatever the
   * providers return at that time. Code in the activity that reads these fields must run after
   * this call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    // The field named viewModelProvider receives a CoreViewModelFactory, not a view model
    // instance.
    injectNavigationProvider(instance, navigationProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectDeeplinksNavigator(instance, deeplinksNavigatorProvider.get());
    injectMafBrazeDeeplinkHandler(instance, mafBrazeDeeplinkHandlerProvider.get());
  }

  /**
   * These public static setters let a component set a single field with a value it already holds.
   * DaggerNotificationComponent below uses the same pattern with its fragment's injector.
   */
  public static void injectNavigationProvider(MainActivity instance,
      NavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectViewModelProvider(MainActivity instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectDeeplinksNavigator(MainActivity instance,
      DeeplinksNavigator deeplinksNavigator) {
    instance.deeplinksNavigator = deeplinksNavigator;
  }

  public static void injectMafBrazeDeeplinkHandler(MainActivity instance,
      MafBrazeDeeplinkHandler mafBrazeDeeplinkHandler) {
    instance.mafBrazeDeeplinkHandler = mafBrazeDeeplinkHandler;
  }
}
