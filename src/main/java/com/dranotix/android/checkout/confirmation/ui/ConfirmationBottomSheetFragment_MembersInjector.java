/*
 * Fills a ConfirmationBottomSheetFragment's injected fields from three Dagger providers. Each
 * injectMembers call takes one value from every provider. It passes the screen and analytics
 * delegates to the base bottom-sheet injector's static setters, then writes the view-model factory
 * itself through injectViewModelProvider. That static setter can also be called alone to set just
 * this one field.
 */
package com.dranotix.android.checkout.confirmation.ui;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationBottomSheetFragment_MembersInjector implements MembersInjector<ConfirmationBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public ConfirmationBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new ConfirmationBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetFragment instance) {
    // Base-class fields are set before the fragment's own field, and each get() asks its provider
    // anew on every injection.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(ConfirmationBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    // Assigns the field directly, so viewModelProvider on the fragment must stay visible to this
    // package; making it private would stop this from compiling.
    instance.viewModelProvider = viewModelProvider;
  }
}
