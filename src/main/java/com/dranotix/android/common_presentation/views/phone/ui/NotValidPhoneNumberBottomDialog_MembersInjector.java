/*
 * Fills a NotValidPhoneNumberBottomDialog from three Providers. The screen and analytics delegates
 * go through the shared bottom-sheet injector helpers, and the dialog's own rootNavigator is set
 * last.
 */
package com.dranotix.android.common_presentation.views.phone.ui;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotValidPhoneNumberBottomDialog_MembersInjector implements MembersInjector<NotValidPhoneNumberBottomDialog> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  // Keeps the providers; nothing is fetched until injectMembers runs.
  public NotValidPhoneNumberBottomDialog_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider, Provider<RootNavigator> rootNavigatorProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  public static MembersInjector<NotValidPhoneNumberBottomDialog> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider, Provider<RootNavigator> rootNavigatorProvider) {
    return new NotValidPhoneNumberBottomDialog_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, rootNavigatorProvider);
  }

  @Override
  public void injectMembers(NotValidPhoneNumberBottomDialog instance) {
    // Base bottom-sheet fields are set before the dialog's own field, and each provider's get is
    // called once per injection.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectRootNavigator(instance, rootNavigatorProvider.get());
  }

  // Static so a component can assign the navigator directly; the field must be non-private and
  // visible to this package.
  public static void injectRootNavigator(NotValidPhoneNumberBottomDialog instance,
      RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }
}
