/*
 * Fills the injectable fields of a DeliveryModeBottomSheet from three providers: a base screen
 * delegate, an analytics delegate and a CoreViewModelFactory. injectMembers first sets the two
 * delegates through the shared base bottom-sheet injector, then writes the view model factory
 * field itself. Each provider is asked once per injectMembers call, so every injection can receive
 * fresh objects if the providers create them.
 */
package com.dranotix.android.packeges.delivery_mode.ui;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryModeBottomSheet_MembersInjector implements MembersInjector<DeliveryModeBottomSheet> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public DeliveryModeBottomSheet_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeliveryModeBottomSheet> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new DeliveryModeBottomSheet_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeliveryModeBottomSheet instance) {
    // Delegates inherited from the base bottom sheet are set through its own injector, which owns
    // those fields.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(DeliveryModeBottomSheet instance,
      CoreViewModelFactory viewModelProvider) {
    // Assigns the field directly, so viewModelProvider must stay accessible from this package for
    // this line to compile.
    instance.viewModelProvider = viewModelProvider;
  }
}
