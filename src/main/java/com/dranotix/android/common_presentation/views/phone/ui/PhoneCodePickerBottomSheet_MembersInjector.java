/*
 * Fills a PhoneCodePickerBottomSheet from three Providers. The screen and analytics delegates go
 * through the shared bottom-sheet helpers, and a CoreViewModelFactory goes into the sheet's
 * viewModelProvider field.
 */
package com.dranotix.android.common_presentation.views.phone.ui;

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
public final class PhoneCodePickerBottomSheet_MembersInjector implements MembersInjector<PhoneCodePickerBottomSheet> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  // Despite the name, this supplies a CoreViewModelFactory, not a view model.
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public PhoneCodePickerBottomSheet_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PhoneCodePickerBottomSheet> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new PhoneCodePickerBottomSheet_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PhoneCodePickerBottomSheet instance) {
    // Base bottom-sheet fields come first, then the view model factory, each from one provider get
    // call per injection.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Static so DaggerPhoneComponent can pass in a factory it builds itself without a provider.
  public static void injectViewModelProvider(PhoneCodePickerBottomSheet instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
