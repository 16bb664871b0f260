/*
 * Builds CountrySelectionViewModel instances from an address interactor, a region-item mapper and
 * a country ISO string, each taken from its Provider only when get() is called.
 * DaggerCountrySelectionComponent wires the ISO provider to the bound fragment, so each view model
 * receives the country code derived from the fragment its component was built with.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country;

import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<AddressInteractor> interactorProvider;

  private final Provider<RegionItemUiEntityMapper> mapperProvider;

  // In the component this comes from CountrySelectionModule's provideCountryIso and is resolved
  // again on every get().
  private final Provider<String> countryIsoProvider;

  public CountrySelectionViewModel_Factory(Provider<AddressInteractor> interactorProvider,
      Provider<RegionItemUiEntityMapper> mapperProvider, Provider<String> countryIsoProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.countryIsoProvider = countryIsoProvider;
  }

  // No caching: every call asks each provider once and returns a new view model.
  @Override
  public CountrySelectionViewModel get() {
    return newInstance(interactorProvider.get(), mapperProvider.get(), countryIsoProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(
      Provider<AddressInteractor> interactorProvider,
      Provider<RegionItemUiEntityMapper> mapperProvider, Provider<String> countryIsoProvider) {
    return new CountrySelectionViewModel_Factory(interactorProvider, mapperProvider, countryIsoProvider);
  }

  // Lets a caller with concrete values build the view model without going through providers.
  public static CountrySelectionViewModel newInstance(AddressInteractor interactor,
      RegionItemUiEntityMapper mapper, String countryIso) {
    return new CountrySelectionViewModel(interactor, mapper, countryIso);
  }
}
