/*
 * Fills a BrandsFragment's fields from seven providers: four fields declared by the base fragment
 * are set through BaseFragment_MembersInjector, and three of the fragment's own are set by the
 * static inject methods here. injectMembers pulls one value from each provider per call, so
 * whether the fragment receives shared or fresh objects depends on how each provider is built. The
 * static methods write the fields directly, so those fields must be visible within this package;
 * DaggerBrandsComponent calls them itself with its own values instead of going through an instance
 * of this class.
 */
package com.dranotix.android.packeges.brand;

import com.dranotix.android.analytics.AnalyticRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.packeges.brand.analytics.BrandsAnalyticsSender;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<AnalyticRepository> analyticRepositoryProvider;

  private final Provider<BrandsAnalyticsSender> brandsAnalyticsSenderProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs, so a
  // provider whose get would fail only does so at injection.
  public BrandsFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<AnalyticRepository> analyticRepositoryProvider,
      Provider<BrandsAnalyticsSender> brandsAnalyticsSenderProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
    this.analyticRepositoryProvider = analyticRepositoryProvider;
    this.brandsAnalyticsSenderProvider = brandsAnalyticsSenderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Same as the constructor, returned under the MembersInjector interface.
  public static MembersInjector<BrandsFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<AnalyticRepository> analyticRepositoryProvider,
      Provider<BrandsAnalyticsSender> brandsAnalyticsSenderProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new BrandsFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, analyticRepositoryProvider, brandsAnalyticsSenderProvider, viewModelProvider);
  }

  // Base-class members are set before the fragment's own, matching the declared order of the
  // providers; each get() happens here, once per injection.
  @Override
  public void injectMembers(BrandsFragment instance) {
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectAnalyticRepository(instance, analyticRepositoryProvider.get());
    injectBrandsAnalyticsSender(instance, brandsAnalyticsSenderProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Plain field assignment with no null check; a null argument leaves the field null.
  public static void injectAnalyticRepository(BrandsFragment instance,
      AnalyticRepository analyticRepository) {
    instance.analyticRepository = analyticRepository;
  }

  // Like the other two static injectors, callable without an injector instance, as
  // DaggerBrandsComponent does.
  public static void injectBrandsAnalyticsSender(BrandsFragment instance,
      BrandsAnalyticsSender brandsAnalyticsSender) {
    instance.brandsAnalyticsSender = brandsAnalyticsSender;
  }

  // The field named viewModelProvider holds a CoreViewModelFactory, not a Provider.
  public static void injectViewModelProvider(BrandsFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
