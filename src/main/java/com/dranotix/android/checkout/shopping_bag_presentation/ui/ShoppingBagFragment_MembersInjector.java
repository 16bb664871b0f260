/*
 * Injects the five members of a ShoppingBagFragment through Dagger's MembersInjector contract. The
 * constructor stores one provider per member. injectMembers then resolves each provider and writes
 * the values in a fixed order: first the two base-class delegates via
 * IBaseBottomSheetFragment_MembersInjector, then analyticsSender, rootNavigator and
 * viewModelProvider through this class's static helpers. Those helpers assign fields directly, so
 * the fragment's fields must be visible from this package.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui;

import com.dranotix.android.checkout.shopping_bag_presentation.analytics.ShoppingBagAnalyticsSender;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingBagFragment_MembersInjector implements MembersInjector<ShoppingBagFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<ShoppingBagAnalyticsSender> analyticsSenderProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  /**
   * Nothing is resolved here; providers are only called in injectMembers, so the injector can be
   * built before its dependencies are first needed, and a null provider only fails at that later
   * call.
   */
  public ShoppingBagFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<ShoppingBagAnalyticsSender> analyticsSenderProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShoppingBagFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<ShoppingBagAnalyticsSender> analyticsSenderProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new ShoppingBagFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, analyticsSenderProvider, rootNavigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ShoppingBagFragment instance) {
    // Base-class members are filled before the fragment's own, so by the time analyticsSender is
    // set the base delegates are already in place.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    // Each provider is asked once per injectMembers call; injecting the same fragment twice
    // replaces all five fields with new provider results.
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectRootNavigator(instance, rootNavigatorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Public and static so a caller that already has a ShoppingBagAnalyticsSender can set the field
   * without an injector instance.
   */
  public static void injectAnalyticsSender(ShoppingBagFragment instance,
      ShoppingBagAnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  /**
   * Same direct-assignment pattern as the other helpers; the value is written as is, with no null
   * check.
   */
  public static void injectRootNavigator(ShoppingBagFragment instance, RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }

  /**
   * The fragment's field named viewModelProvider holds a CoreViewModelFactory, not a Provider, and
   * is overwritten on every injection.
   */
  public static void injectViewModelProvider(ShoppingBagFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
