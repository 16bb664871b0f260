/*
 * Fills the injectable fields of a CategoriesPageFragment. The constructor stores five providers,
 * and injectMembers takes one value from each and writes it into the fragment. The first four go
 * through the base-fragment injector helpers. The last, a CoreViewModelFactory, goes straight into
 * the fragment's viewModelProvider field. Values are fetched at injection time, so each fragment
 * receives whatever the providers return at that moment.
 */
package com.dranotix.android.feature.categories.page.presentation;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesPageFragment_MembersInjector implements MembersInjector<CategoriesPageFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  /**
   * This holds a provider of the factory, not the factory itself; each injected fragment's field
   * receives a factory obtained from it at injection time.
   */
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public CategoriesPageFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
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

  public static MembersInjector<CategoriesPageFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new CategoriesPageFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CategoriesPageFragment instance) {
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Injects the given field.
   */
  public static void injectViewModelProvider(CategoriesPageFragment instance,
      CoreViewModelFactory viewModelProvider) {
    // Writes directly to the field, so viewModelProvider must be visible from this package. The
    // static form lets a component inject the field without building this injector object.
    instance.viewModelProvider = viewModelProvider;
  }
}
