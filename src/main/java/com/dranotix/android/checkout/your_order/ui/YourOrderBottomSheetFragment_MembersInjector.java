/*
 * Fills the injectable fields of an existing YourOrderBottomSheetFragment. injectMembers resolves
 * each of the four providers once per call. The base-screen and analytics delegates are set
 * through IBaseBottomSheetFragment_MembersInjector, while the view-model factory and root
 * navigator are assigned directly to this fragment's fields.
 */
package com.dranotix.android.checkout.your_order.ui;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourOrderBottomSheetFragment_MembersInjector implements MembersInjector<YourOrderBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  /**
   * Supplies the CoreViewModelFactory that is stored in the fragment's viewModelProvider field.
   */
  private final Provider<CoreViewModelFactory> viewModelProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  public YourOrderBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  /**
   * Adds no caching; each call wraps the given providers in a new injector.
   */
  public static MembersInjector<YourOrderBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new YourOrderBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider, rootNavigatorProvider);
  }

  @Override
  public void injectMembers(YourOrderBottomSheetFragment instance) {
    // The delegate fields are set through the shared base injector rather than assigned here. Each
    // provider is asked for a value on every injectMembers call, so whether the fragment gets a
    // fresh or shared object depends on that provider's scope.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    // Any exception from a provider stops injection partway, leaving the earlier fields set and
    // the later ones untouched.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectRootNavigator(instance, rootNavigatorProvider.get());
  }

  /**
   * Static setters let a single field be set without the other providers. They write the field
   * directly, so it must be visible from this package, and the value is stored as passed,
   * including null.
   */
  public static void injectViewModelProvider(YourOrderBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectRootNavigator(YourOrderBottomSheetFragment instance,
      RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }
}
