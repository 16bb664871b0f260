/*
 * Sets the screen and analytics delegate fields of an IBaseBottomSheetFragment. injectMembers asks
 * each stored provider for a value, screen delegate first, and hands it to the static setter that
 * assigns the field. The setters can also be called directly with values already in hand.
 */
package com.dranotix.android.common_presentation.bases;

import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IBaseBottomSheetFragment_MembersInjector implements MembersInjector<IBaseBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public IBaseBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  public static MembersInjector<IBaseBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new IBaseBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider);
  }

  // Runs get() on both providers for every instance injected, so whether sheets share delegates
  // depends on the providers. If the first get() throws, the analytics field is never set.
  @Override
  public void injectMembers(IBaseBottomSheetFragment instance) {
    injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
  }

  public static void injectBaseScreenDelegate(IBaseBottomSheetFragment instance,
      BaseScreenDelegate baseScreenDelegate) {
    instance.baseScreenDelegate = baseScreenDelegate;
  }

  public static void injectAnalyticsDelegate(IBaseBottomSheetFragment instance,
      AnalyticsDelegate analyticsDelegate) {
    instance.analyticsDelegate = analyticsDelegate;
  }
}
