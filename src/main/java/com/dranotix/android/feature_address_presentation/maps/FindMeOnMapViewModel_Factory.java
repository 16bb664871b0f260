/*
 * Builds find-me-on-map view models from seven providers: an interactor, a local address
 * navigator, three address use cases, a root navigator and a shipping-method delegate. The
 * component registers this factory through create() once. Each get() then reads every provider
 * again and passes the results to newInstance. newInstance always calls the constructor, so every
 * get() yields a new view model. Its dependencies are shared between view models only if a
 * provider itself hands back the same object.
 */
package com.dranotix.android.feature_address_presentation.maps;

import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.feature_address_domain.interactors.FindMeOnMapInteractor;
import com.dranotix.feature_address_domain.interactors.GetMafAddressFromAddressUseCase;
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase;
import com.dranotix.feature_address_domain.interactors.UpdateLocationByPlaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field matches one constructor parameter of the view model, in the same order.
 */
public final class FindMeOnMapViewModel_Factory implements Factory<FindMeOnMapViewModel> {
  private final Provider<FindMeOnMapInteractor> interactorProvider;

  private final Provider<LocalAddressNavigator> localNavigatorProvider;

  private final Provider<UpdateLocationByPlaceIdUseCase> updateLocationByPlaceIdProvider;

  private final Provider<GetMafAddressFromAddressUseCase> getMafAddressFromAddressProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<SearchLocationUseCase> searchLocationProvider;

  private final Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider;

  public FindMeOnMapViewModel_Factory(Provider<FindMeOnMapInteractor> interactorProvider,
      Provider<LocalAddressNavigator> localNavigatorProvider,
      Provider<UpdateLocationByPlaceIdUseCase> updateLocationByPlaceIdProvider,
      Provider<GetMafAddressFromAddressUseCase> getMafAddressFromAddressProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<SearchLocationUseCase> searchLocationProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider) {
    this.interactorProvider = interactorProvider;
    this.localNavigatorProvider = localNavigatorProvider;
    this.updateLocationByPlaceIdProvider = updateLocationByPlaceIdProvider;
    this.getMafAddressFromAddressProvider = getMafAddressFromAddressProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.searchLocationProvider = searchLocationProvider;
    this.shippingMethodViewModelProvider = shippingMethodViewModelProvider;
  }

  @Override
  public FindMeOnMapViewModel get() {
    // Every provider is read on each call, in constructor order. All seven parameter types differ,
    // so passing providers in the wrong order fails to compile rather than wiring the wrong
    // object.
    return newInstance(interactorProvider.get(), localNavigatorProvider.get(), updateLocationByPlaceIdProvider.get(), getMafAddressFromAddressProvider.get(), rootNavigatorProvider.get(), searchLocationProvider.get(), shippingMethodViewModelProvider.get());
  }

  /**
   * create only captures the providers; nothing is resolved until get() is called.
   */
  public static FindMeOnMapViewModel_Factory create(
      Provider<FindMeOnMapInteractor> interactorProvider,
      Provider<LocalAddressNavigator> localNavigatorProvider,
      Provider<UpdateLocationByPlaceIdUseCase> updateLocationByPlaceIdProvider,
      Provider<GetMafAddressFromAddressUseCase> getMafAddressFromAddressProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<SearchLocationUseCase> searchLocationProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider) {
    return new FindMeOnMapViewModel_Factory(interactorProvider, localNavigatorProvider, updateLocationByPlaceIdProvider, getMafAddressFromAddressProvider, rootNavigatorProvider, searchLocationProvider, shippingMethodViewModelProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build a view model without any
   * providers.
   */
  public static FindMeOnMapViewModel newInstance(FindMeOnMapInteractor interactor,
      LocalAddressNavigator localNavigator,
      UpdateLocationByPlaceIdUseCase updateLocationByPlaceIdInteractor,
      GetMafAddressFromAddressUseCase getMafAddressFromAddressInteractor,
      RootNavigator rootNavigator, SearchLocationUseCase searchLocationInteractor,
      ShippingMethodViewModelDelegate shippingMethodViewModel) {
    return new FindMeOnMapViewModel(interactor, localNavigator, updateLocationByPlaceIdInteractor, getMafAddressFromAddressInteractor, rootNavigator, searchLocationInteractor, shippingMethodViewModel);
  }
}
