/*
 * Turns the module's companion function provideCountryIso into a Provider<String> that reads the
 * country ISO from the bound CountrySelectionBottomSheetFragment. How the string is taken from the
 * fragment is decided in CountrySelectionModule.Companion, not here.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.di;

import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectionModule_Companion_ProvideCountryIsoFactory implements Factory<String> {
  private final Provider<CountrySelectionBottomSheetFragment> fragmentProvider;

  public CountrySelectionModule_Companion_ProvideCountryIsoFactory(
      Provider<CountrySelectionBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // No caching: each call fetches the fragment again and re-runs the module function.
  @Override
  public String get() {
    return provideCountryIso(fragmentProvider.get());
  }

  public static CountrySelectionModule_Companion_ProvideCountryIsoFactory create(
      Provider<CountrySelectionBottomSheetFragment> fragmentProvider) {
    return new CountrySelectionModule_Companion_ProvideCountryIsoFactory(fragmentProvider);
  }

  // Static form used when the fragment is already in hand, skipping the provider.
  public static String provideCountryIso(CountrySelectionBottomSheetFragment fragment) {
    return CountrySelectionModule.Companion.provideCountryIso(fragment);
  }
}
