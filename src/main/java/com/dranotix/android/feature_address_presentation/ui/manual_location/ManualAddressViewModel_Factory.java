/*
 * Produces ManualAddressViewModel instances from fourteen providers: an address interactor and a
 * personal-info interactor, use cases that create, update and remove addresses, use cases that add
 * or set the cart delivery address, delivery-mode removal and setting, feature-toggle and consent
 * checks, a root navigator, and personal-info and shipping-method delegates. Providers are stored
 * at construction and left untouched until get(), which asks each one for a value and hands all of
 * them to newInstance in a fixed order. A caller that already has concrete values can call
 * newInstance directly and skip the providers.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location;

import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;
import com.dranotix.feature_address_domain.interactors.AddCartDeliveryAddressUseCase;
import com.dranotix.feature_address_domain.interactors.CheckIfConsentAvailableUseCase;
import com.dranotix.feature_address_domain.interactors.CreateAddressUseCase;
import com.dranotix.feature_address_domain.interactors.RemoveAddressUseCase;
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase;
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator;
import com.dranotix.feature_address_domain.interactors.UpdateAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualAddressViewModel_Factory implements Factory<ManualAddressViewModel> {
  // First constructor argument; the remaining fields follow the ManualAddressViewModel parameter
  // order.
  private final Provider<AddressInteractor> interactorProvider;

  private final Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

  private final Provider<CreateAddressUseCase> createAddressProvider;

  private final Provider<UpdateAddressUseCase> updateAddressProvider;

  // This use case and the next one are separate types, one adding and one setting the cart
  // delivery address, so each is resolved and passed on its own.
  private final Provider<AddCartDeliveryAddressUseCase> addCartDeliveryAddressProvider;

  private final Provider<SetCartDeliveryAddressUseCase> setCartDeliveryAddressProvider;

  // Comes from the cart presentation layer rather than the address domain; it removes a delivery
  // mode, while setDeliveryModeProvider supplies the mediator that sets one.
  private final Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider;

  // Gives the view model its own RootNavigator reference, apart from the one
  // ManualAddressFragment_MembersInjector puts into the fragment's base class; whether both are
  // the same object depends on how the provider is bound.
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<RemoveAddressUseCase> removeAddressProvider;

  // Which features are checked, and what the view model does with the answer, is decided inside
  // ManualAddressViewModel.
  private final Provider<CheckIfFeatureIsEnabledUseCase> ifFeatureEnabledProvider;

  private final Provider<CheckIfConsentAvailableUseCase> ifConsentAvailableProvider;

  private final Provider<SetDeliveryModeMediator> setDeliveryModeProvider;

  // Supplies a delegate, not a view model; it and the next field become the last two constructor
  // arguments.
  private final Provider<PersonalInfoViewModelDelegate> personalInfoViewModelProvider;

  private final Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider;

  // Only stores the providers and calls no get(), so building this factory creates no dependency.
  // A null provider is not checked here and would fail only when get() reaches it.
  public ManualAddressViewModel_Factory(Provider<AddressInteractor> interactorProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider,
      Provider<CreateAddressUseCase> createAddressProvider,
      Provider<UpdateAddressUseCase> updateAddressProvider,
      Provider<AddCartDeliveryAddressUseCase> addCartDeliveryAddressProvider,
      Provider<SetCartDeliveryAddressUseCase> setCartDeliveryAddressProvider,
      Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<RemoveAddressUseCase> removeAddressProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> ifFeatureEnabledProvider,
      Provider<CheckIfConsentAvailableUseCase> ifConsentAvailableProvider,
      Provider<SetDeliveryModeMediator> setDeliveryModeProvider,
      Provider<PersonalInfoViewModelDelegate> personalInfoViewModelProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider) {
    this.interactorProvider = interactorProvider;
    this.personalInfoInteractorProvider = personalInfoInteractorProvider;
    this.createAddressProvider = createAddressProvider;
    this.updateAddressProvider = updateAddressProvider;
    this.addCartDeliveryAddressProvider = addCartDeliveryAddressProvider;
    this.setCartDeliveryAddressProvider = setCartDeliveryAddressProvider;
    this.removeDeliveryModeDelegateProvider = removeDeliveryModeDelegateProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.removeAddressProvider = removeAddressProvider;
    this.ifFeatureEnabledProvider = ifFeatureEnabledProvider;
    this.ifConsentAvailableProvider = ifConsentAvailableProvider;
    this.setDeliveryModeProvider = setDeliveryModeProvider;
    this.personalInfoViewModelProvider = personalInfoViewModelProvider;
    this.shippingMethodViewModelProvider = shippingMethodViewModelProvider;
  }

  // Each call resolves all fourteen providers once, in declaration order, and builds a new view
  // model. If a provider throws, the later ones are never called and no view model is returned.
  @Override
  public ManualAddressViewModel get() {
    return newInstance(interactorProvider.get(), personalInfoInteractorProvider.get(), createAddressProvider.get(), updateAddressProvider.get(), addCartDeliveryAddressProvider.get(), setCartDeliveryAddressProvider.get(), removeDeliveryModeDelegateProvider.get(), rootNavigatorProvider.get(), removeAddressProvider.get(), ifFeatureEnabledProvider.get(), ifConsentAvailableProvider.get(), setDeliveryModeProvider.get(), personalInfoViewModelProvider.get(), shippingMethodViewModelProvider.get());
  }

  // Static counterpart of the constructor, with the same fourteen providers in the same order.
  public static ManualAddressViewModel_Factory create(
      Provider<AddressInteractor> interactorProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider,
      Provider<CreateAddressUseCase> createAddressProvider,
      Provider<UpdateAddressUseCase> updateAddressProvider,
      Provider<AddCartDeliveryAddressUseCase> addCartDeliveryAddressProvider,
      Provider<SetCartDeliveryAddressUseCase> setCartDeliveryAddressProvider,
      Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<RemoveAddressUseCase> removeAddressProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> ifFeatureEnabledProvider,
      Provider<CheckIfConsentAvailableUseCase> ifConsentAvailableProvider,
      Provider<SetDeliveryModeMediator> setDeliveryModeProvider,
      Provider<PersonalInfoViewModelDelegate> personalInfoViewModelProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider) {
    return new ManualAddressViewModel_Factory(interactorProvider, personalInfoInteractorProvider, createAddressProvider, updateAddressProvider, addCartDeliveryAddressProvider, setCartDeliveryAddressProvider, removeDeliveryModeDelegateProvider, rootNavigatorProvider, removeAddressProvider, ifFeatureEnabledProvider, ifConsentAvailableProvider, setDeliveryModeProvider, personalInfoViewModelProvider, shippingMethodViewModelProvider);
  }

  // Parameters map one to one, in order, onto the ManualAddressViewModel constructor. All fourteen
  // types differ, so a misplaced argument fails to compile instead of wiring the wrong dependency.
  public static ManualAddressViewModel newInstance(AddressInteractor interactor,
      PersonalInfoInteractor personalInfoInteractor, CreateAddressUseCase cauc,
      UpdateAddressUseCase uauc, AddCartDeliveryAddressUseCase acdauc,
      SetCartDeliveryAddressUseCase scdauc, RemoveDeliveryModeDelegate removeDeliveryModeDelegate,
      RootNavigator navigator, RemoveAddressUseCase rauc, CheckIfFeatureIsEnabledUseCase cifieuc,
      CheckIfConsentAvailableUseCase cicauc, SetDeliveryModeMediator mediator,
      PersonalInfoViewModelDelegate personalInfoViewModelDelegate,
      ShippingMethodViewModelDelegate shippingMethodViewModelDelegate) {
    return new ManualAddressViewModel(interactor, personalInfoInteractor, cauc, uauc, acdauc, scdauc, removeDeliveryModeDelegate, navigator, rauc, cifieuc, cicauc, mediator, personalInfoViewModelDelegate, shippingMethodViewModelDelegate);
  }
}
