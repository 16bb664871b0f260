/*
 * Fills the injected fields of a SelectAddressFragment from five providers. Four values go through
 * BaseFragment_MembersInjector's static setters, which write the fields inherited from the base
 * fragment, and the fifth is written straight into the fragment's own viewModelProvider field. The
 * providers are stored at construction and not touched until injectMembers runs. Each
 * injectMembers call asks every provider for one value, so whether two fragments share an object
 * depends on how each provider is scoped.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressFragment_MembersInjector implements MembersInjector<SelectAddressFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public SelectAddressFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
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
   * Only wraps the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<SelectAddressFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new SelectAddressFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  /**
   * Base-class fields are written first and the fragment's own field last; a provider that throws
   * stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SelectAddressFragment instance) {
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    // The field named viewModelProvider receives a CoreViewModelFactory, not a Provider.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. It assigns the field directly,
   * so viewModelProvider must stay visible from this package.
   */
  public static void injectViewModelProvider(SelectAddressFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
