/*
 * Fills a ManualAddressFragment's injectable fields from five providers. Four values (root
 * navigator, screen delegate, analytics delegate and bottom navigation delegate) are routed
 * through BaseFragment's injector, and the CoreViewModelFactory goes into the fragment's own
 * viewModelProvider field. The providers are held from construction, and none is asked for a value
 * until injectMembers runs.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location;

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
public final class ManualAddressFragment_MembersInjector implements MembersInjector<ManualAddressFragment> {
  // Feeds BaseFragment's navigator field, not a field of ManualAddressFragment itself.
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  // Supplies the CoreViewModelFactory assigned to the fragment's viewModelProvider field.
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public ManualAddressFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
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

  public static MembersInjector<ManualAddressFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new ManualAddressFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  // The four base-class fields are set before the subclass field, in constructor-parameter order.
  // Each provider's get() runs once per call, so a provider that builds new objects gives each
  // fragment its own.
  @Override
  public void injectMembers(ManualAddressFragment instance) {
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Static so that a component already holding a factory can set the field without building this
  // injector. It assigns the field directly, so that field must be visible from this package.
  public static void injectViewModelProvider(ManualAddressFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
