/*
 * Sets the injected fields of AreaSelectionBottomSheetFragment. Unlike the address book fragment's
 * injector, it sets no navigator or bottom navigation delegate. The screen and analytics delegates
 * go through IBaseBottomSheetFragment_MembersInjector's static setters, and then the view-model
 * factory field is assigned directly.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSelectionBottomSheetFragment_MembersInjector implements MembersInjector<AreaSelectionBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public AreaSelectionBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AreaSelectionBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new AreaSelectionBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  /**
   * Each call reads all three providers anew, so injecting the same fragment twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(AreaSelectionBottomSheetFragment instance) {
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * A plain field write that needs the field to be non-private and reachable from this package.
   */
  public static void injectViewModelProvider(AreaSelectionBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
