/*
 * Builds a SelectAddressViewModel for Dagger from ten providers. create only stores the providers.
 * get() asks each provider for one value and hands all ten to newInstance, which calls the view
 * model constructor with them in a fixed order. Every get() call therefore builds a new view
 * model, and its dependencies are new or shared according to each provider's own scoping.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address;

import android.content.res.Resources;

import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator;
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntityMapper;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.feature_address_domain.analytics.SelectAddressAnalyticsSender;
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase;
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  /**
   * The feature-local navigator; the RootNavigator comes from a separate provider below, and both
   * reach the view model.
   */
  private final Provider<LocalAddressNavigator> navigatorProvider;

  private final Provider<AddressInteractor> addressInteractorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<SelectAddressUiEntityMapper> mapperProvider;

  private final Provider<SetCartDeliveryAddressUseCase> setCartDeliveryAddressProvider;

  private final Provider<SetDeliveryModeMediator> setDeliveryModeProvider;

  private final Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider;

  private final Provider<FetchCartUseCase> fetchCartProvider;

  /**
   * Supplies the Android Resources object, the only framework type among the ten dependencies.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<SelectAddressAnalyticsSender> analyticsSenderProvider;

  /**
   * Stores the providers only. The parameter order here, in create and in newInstance is the same,
   * and get() relies on it when passing values on.
   */
  public SelectAddressViewModel_Factory(Provider<LocalAddressNavigator> navigatorProvider,
      Provider<AddressInteractor> addressInteractorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<SelectAddressUiEntityMapper> mapperProvider,
      Provider<SetCartDeliveryAddressUseCase> setCartDeliveryAddressProvider,
      Provider<SetDeliveryModeMediator> setDeliveryModeProvider,
      Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider,
      Provider<FetchCartUseCase> fetchCartProvider, Provider<Resources> resourcesProvider,
      Provider<SelectAddressAnalyticsSender> analyticsSenderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.addressInteractorProvider = addressInteractorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.mapperProvider = mapperProvider;
    this.setCartDeliveryAddressProvider = setCartDeliveryAddressProvider;
    this.setDeliveryModeProvider = setDeliveryModeProvider;
    this.removeDeliveryModeDelegateProvider = removeDeliveryModeDelegateProvider;
    this.fetchCartProvider = fetchCartProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Resolves the providers left to right in constructor-argument order. If one throws, the
   * providers after it are not called and no view model is built.
   */
  @Override
  public SelectAddressViewModel get() {
    return newInstance(navigatorProvider.get(), addressInteractorProvider.get(), rootNavigatorProvider.get(), mapperProvider.get(), setCartDeliveryAddressProvider.get(), setDeliveryModeProvider.get(), removeDeliveryModeDelegateProvider.get(), fetchCartProvider.get(), resourcesProvider.get(), analyticsSenderProvider.get());
  }

  /**
   * Returns a new factory on each call; no provider is read until get().
   */
  public static SelectAddressViewModel_Factory create(
      Provider<LocalAddressNavigator> navigatorProvider,
      Provider<AddressInteractor> addressInteractorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<SelectAddressUiEntityMapper> mapperProvider,
      Provider<SetCartDeliveryAddressUseCase> setCartDeliveryAddressProvider,
      Provider<SetDeliveryModeMediator> setDeliveryModeProvider,
      Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider,
      Provider<FetchCartUseCase> fetchCartProvider, Provider<Resources> resourcesProvider,
      Provider<SelectAddressAnalyticsSender> analyticsSenderProvider) {
    return new SelectAddressViewModel_Factory(navigatorProvider, addressInteractorProvider, rootNavigatorProvider, mapperProvider, setCartDeliveryAddressProvider, setDeliveryModeProvider, removeDeliveryModeDelegateProvider, fetchCartProvider, resourcesProvider, analyticsSenderProvider);
  }

  /**
   * Usable without providers when all ten dependencies are already at hand. It adds nothing beyond
   * the constructor call, so null arguments pass straight through to SelectAddressViewModel.
   */
  public static SelectAddressViewModel newInstance(LocalAddressNavigator navigator,
      AddressInteractor addressInteractor, RootNavigator rootNavigator,
      SelectAddressUiEntityMapper mapper,
      SetCartDeliveryAddressUseCase setCartDeliveryAddressUseCase,
      SetDeliveryModeMediator setDeliveryModeMediator,
      RemoveDeliveryModeDelegate removeDeliveryModeDelegate, FetchCartUseCase fetchCartUseCase,
      Resources resources, SelectAddressAnalyticsSender analyticsSender) {
    // Argument positions must match the SelectAddressViewModel constructor exactly; this is the
    // only place in this class where the view model is constructed.
    return new SelectAddressViewModel(navigator, addressInteractor, rootNavigator, mapper, setCartDeliveryAddressUseCase, setDeliveryModeMediator, removeDeliveryModeDelegate, fetchCartUseCase, resources, analyticsSender);
  }
}
