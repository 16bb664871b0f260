/*
 * Fills the injectable fields of a CountrySelectionBottomSheetFragment from three providers. The
 * screen delegate and the analytics delegate go through the shared bottom-sheet base injector, and
 * the view-model factory is written straight into the fragment's own field. The providers are
 * captured at construction, and each injectMembers call asks every provider for a value, so
 * whether fragments share instances depends on how those providers are bound.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country;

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
public final class CountrySelectionBottomSheetFragment_MembersInjector implements MembersInjector<CountrySelectionBottomSheetFragment> {
  // Supplies the screen delegate passed to the base bottom-sheet injector rather than set here
  // directly.
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  // Supplies the CoreViewModelFactory that ends up in the fragment's viewModelProvider field.
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public CountrySelectionBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CountrySelectionBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new CountrySelectionBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  // Base-class fields are set before the subclass field, and each get() runs at injection time,
  // not when this injector is built.
  @Override
  public void injectMembers(CountrySelectionBottomSheetFragment instance) {
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Static so that a component already holding a built factory can set the field without creating
  // this injector, as DaggerCountrySelectionComponent does. It assigns the field directly, so that
  // field must stay visible from this package.
  public static void injectViewModelProvider(CountrySelectionBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
