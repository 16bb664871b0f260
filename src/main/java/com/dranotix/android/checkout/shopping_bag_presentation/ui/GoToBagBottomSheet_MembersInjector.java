/*
 * Sets the three injectable members of a GoToBagBottomSheet through Dagger's MembersInjector
 * contract. injectMembers resolves each stored provider once per call and writes the two
 * base-class delegates through IBaseBottomSheetFragment_MembersInjector before the sheet's own
 * viewModelProvider.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoToBagBottomSheet_MembersInjector implements MembersInjector<GoToBagBottomSheet> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  /**
   * Only stores the providers and resolves nothing yet; no argument is null-checked, so a null
   * provider fails only when injectMembers calls it.
   */
  public GoToBagBottomSheet_MembersInjector(Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GoToBagBottomSheet> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new GoToBagBottomSheet_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GoToBagBottomSheet instance) {
    // The base delegates are written first, then the sheet's own field.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelProvider, which holds a CoreViewModelFactory, must be
   * visible from this package; being static, it works without an injector instance.
   */
  public static void injectViewModelProvider(GoToBagBottomSheet instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
