/*
 * Builds city-selection view models for Dagger. get() pulls an address interactor, a region mapper
 * and the screen arguments from its three providers and passes them to the constructor through
 * newInstance.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection;

import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectionViewModel_Factory implements Factory<CitySelectionViewModel> {
  private final Provider<AddressInteractor> interactorProvider;

  private final Provider<RegionItemUiEntityMapper> mapperProvider;

  private final Provider<CitySelectionBottomSheetFragmentArgs> argsProvider;

  public CitySelectionViewModel_Factory(Provider<AddressInteractor> interactorProvider,
      Provider<RegionItemUiEntityMapper> mapperProvider,
      Provider<CitySelectionBottomSheetFragmentArgs> argsProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public CitySelectionViewModel get() {
    // No instance is kept. Each get() yields a new view model and asks every provider again, the
    // arguments included.
    return newInstance(interactorProvider.get(), mapperProvider.get(), argsProvider.get());
  }

  public static CitySelectionViewModel_Factory create(
      Provider<AddressInteractor> interactorProvider,
      Provider<RegionItemUiEntityMapper> mapperProvider,
      Provider<CitySelectionBottomSheetFragmentArgs> argsProvider) {
    return new CitySelectionViewModel_Factory(interactorProvider, mapperProvider, argsProvider);
  }

  // This static path is for callers that already hold the three dependencies. It performs no null
  // checks of its own.
  public static CitySelectionViewModel newInstance(AddressInteractor interactor,
      RegionItemUiEntityMapper mapper, CitySelectionBottomSheetFragmentArgs args) {
    return new CitySelectionViewModel(interactor, mapper, args);
  }
}
