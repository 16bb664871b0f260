/*
 * Fills the dependencies of a UserOrdersFragment from five providers. The four fields the fragment
 * inherits, the root navigator, base screen delegate, analytics delegate and bottom navigation
 * delegate, are set through BaseFragment_MembersInjector. The fragment's own view model factory
 * field is then set through injectViewModelProvider. Every injectMembers call asks each provider
 * again, so what instance a field gets depends on how that provider is scoped.
 */
package com.dranotix.android.packeges.order.ui.user_orders;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOrdersFragment_MembersInjector implements MembersInjector<UserOrdersFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public UserOrdersFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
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

  /**
   * Static entry point that builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<UserOrdersFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new UserOrdersFragment_MembersInjector(rootNavigatorProvider,
        baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(UserOrdersFragment instance) {
    // Inherited fields are set first, then the field declared on this fragment.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModelProvider must stay visible from this package; it can
   * also set the field without going through the providers.
   */
  public static void injectViewModelProvider(UserOrdersFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
