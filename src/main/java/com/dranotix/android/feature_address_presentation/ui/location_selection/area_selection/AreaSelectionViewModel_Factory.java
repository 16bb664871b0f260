/*
 * Creates AreaSelectionViewModel from three inputs: the address interactor, a mapper to region UI
 * items, and the bottom sheet's navigation arguments. get() pulls one value from each provider in
 * constructor order, and newInstance hands them over. Every call therefore yields a new view model
 * built with whatever arguments the args provider supplies at that moment.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection;

import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSelectionViewModel_Factory implements Factory<AreaSelectionViewModel> {
  private final Provider<AddressInteractor> interactorProvider;

  private final Provider<RegionItemUiEntityMapper> mapperProvider;

  /**
   * The arguments are provided like any other dependency, so this provider must be able to supply
   * them when get() runs, not only when the factory is created.
   */
  private final Provider<AreaSelectionBottomSheetFragmentArgs> argsProvider;

  public AreaSelectionViewModel_Factory(Provider<AddressInteractor> interactorProvider,
      Provider<RegionItemUiEntityMapper> mapperProvider,
      Provider<AreaSelectionBottomSheetFragmentArgs> argsProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public AreaSelectionViewModel get() {
    return newInstance(interactorProvider.get(), mapperProvider.get(), argsProvider.get());
  }

  public static AreaSelectionViewModel_Factory create(
      Provider<AddressInteractor> interactorProvider,
      Provider<RegionItemUiEntityMapper> mapperProvider,
      Provider<AreaSelectionBottomSheetFragmentArgs> argsProvider) {
    return new AreaSelectionViewModel_Factory(interactorProvider, mapperProvider, argsProvider);
  }

  public static AreaSelectionViewModel newInstance(AddressInteractor interactor,
      RegionItemUiEntityMapper mapper, AreaSelectionBottomSheetFragmentArgs args) {
    return new AreaSelectionViewModel(interactor, mapper, args);
  }
}
