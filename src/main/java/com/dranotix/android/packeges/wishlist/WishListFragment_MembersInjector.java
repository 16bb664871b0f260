package com.dranotix.android.packeges.wishlist;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a WishListFragment's injected fields. The four base-class dependencies go through
 * BaseFragment_MembersInjector, and viewModelProvider is written directly. Each injectMembers call
 * asks every Provider for a value, so how many instances are shared depends on each provider's
 * scope.
 */
public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public WishListFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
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

  public static MembersInjector<WishListFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new WishListFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // The base-class fields are filled first, then this class's own field. All five must be set
    // before onAttach uses viewModelProvider.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why viewModelProvider in the fragment is
   * not private.
   */
  public static void injectViewModelProvider(WishListFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
