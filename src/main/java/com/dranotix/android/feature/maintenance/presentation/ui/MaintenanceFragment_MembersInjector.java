/*
 * Fills a MaintenanceFragment's injected fields from five providers. The first four, the navigator
 * and three delegates, are base-fragment fields set through BaseFragment_MembersInjector. The last
 * is the fragment's own CoreViewModelFactory. Every injectMembers call asks each provider again,
 * so repeated injection may hand the fragment new objects. The static injectViewModelProvider is
 * also called directly by DaggerMaintenanceComponent, which supplies values itself instead of
 * going through an instance of this class.
 */
package com.dranotix.android.feature.maintenance.presentation.ui;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  // The five provider fields are stored as given and only read in injectMembers. Nothing here
  // checks them for null.
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public MaintenanceFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new MaintenanceFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    // Base-fragment fields are written first and the fragment's own view model factory last, in
    // the same order the maintenance component uses.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(MaintenanceFragment instance,
      CoreViewModelFactory viewModelProvider) {
    // A plain field write, so viewModelProvider on MaintenanceFragment must be visible from this
    // package. Each call overwrites any earlier factory.
    instance.viewModelProvider = viewModelProvider;
  }
}
