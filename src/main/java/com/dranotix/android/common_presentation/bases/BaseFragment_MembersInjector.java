/*
 * Sets four fields on a BaseFragment from Dagger providers: the root navigator plus the screen,
 * analytics and bottom navigation delegates. The constructor and create only store the providers.
 * injectMembers resolves each provider and passes the value to its static setter, which assigns
 * the field directly. A caller that already has the values can use the setters without the
 * providers.
 */
package com.dranotix.android.common_presentation.bases;

import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  // Keeps the providers unresolved; none is asked for a value until injectMembers runs.
  public BaseFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider) {
    return new BaseFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider);
  }

  // Resolves the providers in a fixed order, navigator first and bottom navigation delegate last,
  // calling get() on each for every injection. If one get() fails, every later field stays
  // unassigned.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectRootNavigator(instance, rootNavigatorProvider.get());
    injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
  }

  // Overwrites whatever the field held, with no null check; the three setters below follow the
  // same pattern.
  public static void injectRootNavigator(BaseFragment instance, RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }

  public static void injectBaseScreenDelegate(BaseFragment instance,
      BaseScreenDelegate baseScreenDelegate) {
    instance.baseScreenDelegate = baseScreenDelegate;
  }

  public static void injectAnalyticsDelegate(BaseFragment instance,
      AnalyticsDelegate analyticsDelegate) {
    instance.analyticsDelegate = analyticsDelegate;
  }

  public static void injectBottomNavDelegate(BaseFragment instance,
      BottomNavigationDelegate bottomNavDelegate) {
    instance.bottomNavDelegate = bottomNavDelegate;
  }
}
