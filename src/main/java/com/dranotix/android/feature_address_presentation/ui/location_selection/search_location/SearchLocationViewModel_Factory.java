/*
 * Creates SearchLocationViewModel from a mapper, a location search use case and the fragment's
 * navigation arguments, each taken from its own provider. The search-location component puts this
 * factory into a map keyed by view-model class, so get runs whenever a view model of that class is
 * requested.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location;

import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  private final Provider<LocationUiEntityMapper> mapperProvider;

  private final Provider<SearchLocationUseCase> searchLocationProvider;

  private final Provider<SearchLocationBottomSheetFragmentArgs> argsProvider;

  public SearchLocationViewModel_Factory(Provider<LocationUiEntityMapper> mapperProvider,
      Provider<SearchLocationUseCase> searchLocationProvider,
      Provider<SearchLocationBottomSheetFragmentArgs> argsProvider) {
    this.mapperProvider = mapperProvider;
    this.searchLocationProvider = searchLocationProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Nothing is cached here: each call resolves all three providers again and constructs a new
    // view model, so any reuse of instances is up to the caller.
    return newInstance(mapperProvider.get(), searchLocationProvider.get(), argsProvider.get());
  }

  public static SearchLocationViewModel_Factory create(Provider<LocationUiEntityMapper> mapperProvider,
      Provider<SearchLocationUseCase> searchLocationProvider,
      Provider<SearchLocationBottomSheetFragmentArgs> argsProvider) {
    return new SearchLocationViewModel_Factory(mapperProvider, searchLocationProvider, argsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without going through
   * providers.
   */
  public static SearchLocationViewModel newInstance(LocationUiEntityMapper mapper,
      SearchLocationUseCase searchLocation, SearchLocationBottomSheetFragmentArgs args) {
    return new SearchLocationViewModel(mapper, searchLocation, args);
  }
}
