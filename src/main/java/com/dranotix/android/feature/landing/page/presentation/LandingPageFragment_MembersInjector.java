/*
 * Fills the injected fields of a LandingPageFragment that has already been constructed, rather
 * than building one. The injectMembers method resolves five providers. The first four values go to
 * base-class fields through BaseFragment_MembersInjector's static setters, and the last, a
 * CoreViewModelFactory, is assigned through injectViewModelProvider. The injector stores only
 * providers, so every injection call fetches values anew.
 */
package com.dranotix.android.feature.landing.page.presentation;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPageFragment_MembersInjector implements MembersInjector<LandingPageFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  /**
   * Supplies the CoreViewModelFactory that is written into the fragment's viewModelProvider field.
   */
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public LandingPageFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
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

  public static MembersInjector<LandingPageFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new LandingPageFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LandingPageFragment instance) {
    // The base-class fields are set first, in the order navigator, screen delegate, analytics,
    // then bottom navigation, before the subclass field is set. The fragment's injected fields
    // stay unset until this method runs.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * This method is public and static, so it can set the field on any LandingPageFragment without
   * an injector instance. Because it writes the field directly, viewModelProvider must not be
   * private.
   */
  public static void injectViewModelProvider(LandingPageFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
