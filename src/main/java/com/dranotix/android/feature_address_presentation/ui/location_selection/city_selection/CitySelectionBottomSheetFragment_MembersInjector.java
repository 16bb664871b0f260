/*
 * Fills a city-selection bottom sheet's fields from three providers. The base screen and analytics
 * delegates go through the shared bottom-sheet injector, and the view-model factory is written
 * straight into the fragment's viewModelProvider field. The static injectViewModelProvider lets a
 * component set that field directly, without building this injector or its providers.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection;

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
public final class CitySelectionBottomSheetFragment_MembersInjector implements MembersInjector<CitySelectionBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public CitySelectionBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CitySelectionBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new CitySelectionBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CitySelectionBottomSheetFragment instance) {
    // Each provider is asked once per injectMembers call, in this order. Values are not kept
    // between calls, so injecting two fragments asks each provider twice.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(CitySelectionBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    // This is a plain field write with no null check. The fragment's field must therefore be
    // visible from this package, or this line would not compile.
    instance.viewModelProvider = viewModelProvider;
  }
}
