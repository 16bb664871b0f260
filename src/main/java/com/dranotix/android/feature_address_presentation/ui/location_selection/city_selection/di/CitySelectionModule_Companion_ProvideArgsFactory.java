/*
 * Provides the city-selection bottom sheet's navigation arguments. get() resolves the fragment
 * from its provider, and provideArgs delegates to the module companion, throwing if that method
 * returns null.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.di;

import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectionModule_Companion_ProvideArgsFactory implements Factory<CitySelectionBottomSheetFragmentArgs> {
  private final Provider<CitySelectionBottomSheetFragment> fragmentProvider;

  public CitySelectionModule_Companion_ProvideArgsFactory(
      Provider<CitySelectionBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CitySelectionBottomSheetFragmentArgs get() {
    // The fragment is resolved and its arguments rebuilt on every call, so consumers never see a
    // cached copy from this factory.
    return provideArgs(fragmentProvider.get());
  }

  public static CitySelectionModule_Companion_ProvideArgsFactory create(
      Provider<CitySelectionBottomSheetFragment> fragmentProvider) {
    return new CitySelectionModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  public static CitySelectionBottomSheetFragmentArgs provideArgs(
      CitySelectionBottomSheetFragment fragment) {
    return Preconditions.checkNotNullFromProvides(CitySelectionModule.Companion.provideArgs(fragment));
  }
}
