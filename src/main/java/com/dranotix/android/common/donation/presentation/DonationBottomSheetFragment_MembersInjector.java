/*
 * Fills the injectable fields of an already constructed DonationBottomSheetFragment. The
 * constructor and create only store three providers. injectMembers reads one value from each
 * provider per call. The screen and analytics delegates are routed through the base bottom sheet's
 * injector, and then the fragment's own view model factory field is set, so base members are in
 * place before the subclass member. Calling injectMembers again replaces all three values with
 * freshly provided ones.
 */
package com.dranotix.android.common.donation.presentation;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationBottomSheetFragment_MembersInjector implements MembersInjector<DonationBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public DonationBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DonationBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new DonationBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DonationBottomSheetFragment instance) {
    // The base injector's static setters write fields declared higher in the class hierarchy, so
    // this injector does not touch them itself.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the field directly,
   * which requires the field to be visible from this package.
   */
  public static void injectViewModelProvider(DonationBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
