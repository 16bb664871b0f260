/*
 * Fills the injectable fields of a HomeFragment from five Providers. The providers are captured
 * once, through the constructor or create, and are read only when injectMembers runs. Each
 * injection calls get() on every provider at that moment. The four fields HomeFragment inherits
 * are set through BaseFragment_MembersInjector before the fragment's own CoreViewModelFactory is
 * written.
 */
package com.dranotix.android.packeges.home.presentation;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  /**
   * Supplies the CoreViewModelFactory that ends up in HomeFragment.viewModelProvider, despite the
   * provider-like field name.
   */
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public HomeFragment_MembersInjector(
      Provider<RootNavigator> rootNavigatorProvider,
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
   * Builds a new injector on every call; nothing is cached, so two calls with the same providers
   * give two separate injectors.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new HomeFragment_MembersInjector(
        rootNavigatorProvider,
        baseScreenDelegateProvider,
        analyticsDelegateProvider,
        bottomNavDelegateProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() runs again on each injection, so a fragment injected twice receives whatever each
    // provider returns at that time.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static, so one fragment can be given a factory without building an injector; it writes the
   * field directly, so that field cannot be private.
   */
  public static void injectViewModelProvider(HomeFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
