/*
 * Builds ShippingViewModel objects under Dagger's Factory contract. The constructor, or the static
 * create method, stores thirty-four javax.inject Providers, one for each view model dependency,
 * and resolves none of them at that point. Each get() call asks every provider for a value, in
 * field declaration order, and passes the results by position to newInstance, which calls the
 * ShippingViewModel constructor. The final provider fields are the only state. Every get() call
 * shares them, so the factory keeps no view model, and each call returns a separate
 * ShippingViewModel object.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui;

import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase;
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase;
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegate;
import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase;
import com.dranotix.android.common_domain.usecases.GetUserUseCase;
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;
import com.dranotix.android.legacy.analytics.EventUniversalRepository;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.WebViewNavigator;
import com.dranotix.android.navigation.card.CardNavigator;
import com.dranotix.android.navigation.share_points.SharePointsNavigator;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByInstallmentsUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByNewCardUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentBySavedCardUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentCheckUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.FetchCartUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.GetSavedCreditCardsUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentInteractor;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentModesInteractor;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers.AlgonomyPurchaseCompleteEventHandler;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.CheckoutInstallmentsViewStateMapper;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.PaymentModesUiMapper;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory so that a Dagger graph can ask it for the view model. Adding
 * a dependency to ShippingViewModel's constructor means adding a field, a constructor parameter, a
 * create parameter, a newInstance parameter and a get() argument here, each at the same position,
 * because every hand-off in this class is positional.
 */
public final class ShippingViewModel_Factory implements Factory<ShippingViewModel> {
  /**
   * Each field holds a provider rather than an instance, so resolving a dependency is put off
   * until get() and repeated on every call. Whether repeated calls return the same object depends
   * on how that type is bound elsewhere, not on this class.
   */
  private final Provider<ShippingMethodInteractor> interactorProvider;

  private final Provider<UserAddressesDelegate> userAddressesDelegateProvider;

  private final Provider<PaymentModesInteractor> paymentModesInteractorProvider;

  private final Provider<PaymentModesUiMapper> paymentModesUiMapperProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<GetRemoteConfigsUseCase> getRemoteConfigsProvider;

  private final Provider<FetchCartUseCase> fetchCartProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  private final Provider<IsNetworkAvailableUseCase> isNetworkAvailableUseCaseProvider;

  /**
   * The charity lookup provider and the charity removal provider that follows it are passed as
   * arguments eleven and twelve of newInstance, right after the network check.
   */
  private final Provider<GetCharitiesUseCase> getCharitiesProvider;

  private final Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartProvider;

  /**
   * First of four CheckoutCom payment use case providers, passed as arguments thirteen to sixteen.
   * This one is typed for the new-card use case although its name says only Card, and its value
   * fills the checkoutComPaymentByCardUseCase parameter.
   */
  private final Provider<CheckoutComPaymentByNewCardUseCase> checkoutComPaymentByCardProvider;

  private final Provider<CheckoutComPaymentBySavedCardUseCase> checkoutComPaymentBySavedCardProvider;

  private final Provider<CheckoutComPaymentByInstallmentsUseCase> checkoutComPaymentByInstallmentsProvider;

  private final Provider<CheckoutComPaymentCheckUseCase> checkoutComPaymentCheckProvider;

  private final Provider<GetSavedCreditCardsUseCase> getSavedCreditCardsProvider;

  private final Provider<CartItemDelegate> cartItemDelegateProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider;

  /**
   * Supplies a ShippingMethodViewModelDelegate, not a view model, despite its name. Its value is
   * passed as the shippingMethodViewModel argument, the twenty-second position.
   */
  private final Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider;

  private final Provider<SharePointsNavigator> sharePointsNavigatorProvider;

  private final Provider<CardNavigator> cardNavigatorProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AlgonomyPurchaseCompleteEventHandler> algonomyPurchaseCompleteEventHandlerProvider;

  private final Provider<ShowDonationBottomSheetDelegate> showDonationBottomSheetDelegateProvider;

  private final Provider<EventUniversalRepository> eventUniversalRepositoryProvider;

  private final Provider<BaseAuthRepository> baseAuthRepositoryProvider;

  private final Provider<CartAnalyticsSender> analyticsSenderProvider;

  private final Provider<WebViewNavigator> webViewNavigatorProvider;

  /**
   * The installments view state mapper and the installments payment use case are held by separate
   * providers. This class never links them and only forwards each to its own constructor slot.
   */
  private final Provider<CheckoutInstallmentsViewStateMapper> installmentsViewStateMapperProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * Last of the thirty-four providers. Its place as the final argument is repeated in the
   * constructor, create, get() and the ShippingViewModel constructor call, and all five must
   * change together.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider is
   * therefore noticed only when get() dereferences it and throws a NullPointerException. Parameter
   * order matches both the field order and the order in which create forwards its arguments.
   */
  public ShippingViewModel_Factory(Provider<ShippingMethodInteractor> interactorProvider,
      Provider<UserAddressesDelegate> userAddressesDelegateProvider,
      Provider<PaymentModesInteractor> paymentModesInteractorProvider,
      Provider<PaymentModesUiMapper> paymentModesUiMapperProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<GetRemoteConfigsUseCase> getRemoteConfigsProvider,
      Provider<FetchCartUseCase> fetchCartProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<IsNetworkAvailableUseCase> isNetworkAvailableUseCaseProvider,
      Provider<GetCharitiesUseCase> getCharitiesProvider,
      Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartProvider,
      Provider<CheckoutComPaymentByNewCardUseCase> checkoutComPaymentByCardProvider,
      Provider<CheckoutComPaymentBySavedCardUseCase> checkoutComPaymentBySavedCardProvider,
      Provider<CheckoutComPaymentByInstallmentsUseCase> checkoutComPaymentByInstallmentsProvider,
      Provider<CheckoutComPaymentCheckUseCase> checkoutComPaymentCheckProvider,
      Provider<GetSavedCreditCardsUseCase> getSavedCreditCardsProvider,
      Provider<CartItemDelegate> cartItemDelegateProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider,
      Provider<SharePointsNavigator> sharePointsNavigatorProvider,
      Provider<CardNavigator> cardNavigatorProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AlgonomyPurchaseCompleteEventHandler> algonomyPurchaseCompleteEventHandlerProvider,
      Provider<ShowDonationBottomSheetDelegate> showDonationBottomSheetDelegateProvider,
      Provider<EventUniversalRepository> eventUniversalRepositoryProvider,
      Provider<BaseAuthRepository> baseAuthRepositoryProvider,
      Provider<CartAnalyticsSender> analyticsSenderProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<CheckoutInstallmentsViewStateMapper> installmentsViewStateMapperProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Plain assignments in declaration order. None of them touches a dependency, so the factory
    // can be built before any of the bound objects exist.
    this.interactorProvider = interactorProvider;
    this.userAddressesDelegateProvider = userAddressesDelegateProvider;
    this.paymentModesInteractorProvider = paymentModesInteractorProvider;
    this.paymentModesUiMapperProvider = paymentModesUiMapperProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.getRemoteConfigsProvider = getRemoteConfigsProvider;
    this.fetchCartProvider = fetchCartProvider;
    this.getUserProvider = getUserProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.isNetworkAvailableUseCaseProvider = isNetworkAvailableUseCaseProvider;
    this.getCharitiesProvider = getCharitiesProvider;
    this.removeCharitiesFromCartProvider = removeCharitiesFromCartProvider;
    this.checkoutComPaymentByCardProvider = checkoutComPaymentByCardProvider;
    this.checkoutComPaymentBySavedCardProvider = checkoutComPaymentBySavedCardProvider;
    this.checkoutComPaymentByInstallmentsProvider = checkoutComPaymentByInstallmentsProvider;
    this.checkoutComPaymentCheckProvider = checkoutComPaymentCheckProvider;
    this.getSavedCreditCardsProvider = getSavedCreditCardsProvider;
    this.cartItemDelegateProvider = cartItemDelegateProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.localCheckoutNavigatorProvider = localCheckoutNavigatorProvider;
    this.shippingMethodViewModelProvider = shippingMethodViewModelProvider;
    this.sharePointsNavigatorProvider = sharePointsNavigatorProvider;
    this.cardNavigatorProvider = cardNavigatorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.algonomyPurchaseCompleteEventHandlerProvider = algonomyPurchaseCompleteEventHandlerProvider;
    this.showDonationBottomSheetDelegateProvider = showDonationBottomSheetDelegateProvider;
    this.eventUniversalRepositoryProvider = eventUniversalRepositoryProvider;
    this.baseAuthRepositoryProvider = baseAuthRepositoryProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.installmentsViewStateMapperProvider = installmentsViewStateMapperProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    // Once this line runs every field is set. Because the fields are final, the set of providers
    // cannot change for the life of the factory, and every later get() uses these same provider
    // objects.
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Resolves all thirty-four providers on each call and builds a fresh view model through
   * newInstance, so the constructor call is written only once.
   */
  @Override
  public ShippingViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in exactly this
    // order. For example, if the fifth provider, paymentInteractorProvider, throws, the first four
    // have already produced values, the other twenty-nine are never called, no ShippingViewModel
    // is created, and the exception propagates out of get().
    return newInstance(interactorProvider.get(), userAddressesDelegateProvider.get(), paymentModesInteractorProvider.get(), paymentModesUiMapperProvider.get(), paymentInteractorProvider.get(), getRemoteConfigsProvider.get(), fetchCartProvider.get(), getUserProvider.get(), isUserLoggedInProvider.get(), isNetworkAvailableUseCaseProvider.get(), getCharitiesProvider.get(), removeCharitiesFromCartProvider.get(), checkoutComPaymentByCardProvider.get(), checkoutComPaymentBySavedCardProvider.get(), checkoutComPaymentByInstallmentsProvider.get(), checkoutComPaymentCheckProvider.get(), getSavedCreditCardsProvider.get(), cartItemDelegateProvider.get(), productDelegateProvider.get(), rootNavigatorProvider.get(), localCheckoutNavigatorProvider.get(), shippingMethodViewModelProvider.get(), sharePointsNavigatorProvider.get(), cardNavigatorProvider.get(), cartRepositoryProvider.get(), algonomyPurchaseCompleteEventHandlerProvider.get(), showDonationBottomSheetDelegateProvider.get(), eventUniversalRepositoryProvider.get(), baseAuthRepositoryProvider.get(), analyticsSenderProvider.get(), webViewNavigatorProvider.get(), installmentsViewStateMapperProvider.get(), resourceReaderProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same parameters as the constructor, in the same order. It adds
   * no checks or caching and returns a new factory on each call, so two calls give two independent
   * factories that share only the providers passed in.
   */
  public static ShippingViewModel_Factory create(
      Provider<ShippingMethodInteractor> interactorProvider,
      Provider<UserAddressesDelegate> userAddressesDelegateProvider,
      Provider<PaymentModesInteractor> paymentModesInteractorProvider,
      Provider<PaymentModesUiMapper> paymentModesUiMapperProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<GetRemoteConfigsUseCase> getRemoteConfigsProvider,
      Provider<FetchCartUseCase> fetchCartProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<IsNetworkAvailableUseCase> isNetworkAvailableUseCaseProvider,
      Provider<GetCharitiesUseCase> getCharitiesProvider,
      Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartProvider,
      Provider<CheckoutComPaymentByNewCardUseCase> checkoutComPaymentByCardProvider,
      Provider<CheckoutComPaymentBySavedCardUseCase> checkoutComPaymentBySavedCardProvider,
      Provider<CheckoutComPaymentByInstallmentsUseCase> checkoutComPaymentByInstallmentsProvider,
      Provider<CheckoutComPaymentCheckUseCase> checkoutComPaymentCheckProvider,
      Provider<GetSavedCreditCardsUseCase> getSavedCreditCardsProvider,
      Provider<CartItemDelegate> cartItemDelegateProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider,
      Provider<SharePointsNavigator> sharePointsNavigatorProvider,
      Provider<CardNavigator> cardNavigatorProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<AlgonomyPurchaseCompleteEventHandler> algonomyPurchaseCompleteEventHandlerProvider,
      Provider<ShowDonationBottomSheetDelegate> showDonationBottomSheetDelegateProvider,
      Provider<EventUniversalRepository> eventUniversalRepositoryProvider,
      Provider<BaseAuthRepository> baseAuthRepositoryProvider,
      Provider<CartAnalyticsSender> analyticsSenderProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<CheckoutInstallmentsViewStateMapper> installmentsViewStateMapperProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Forwards every provider by position. Each parameter has its own declared type, so moving an
    // argument to a slot of an unrelated type fails to compile instead of quietly wiring the wrong
    // dependency.
    return new ShippingViewModel_Factory(interactorProvider, userAddressesDelegateProvider, paymentModesInteractorProvider, paymentModesUiMapperProvider, paymentInteractorProvider, getRemoteConfigsProvider, fetchCartProvider, getUserProvider, isUserLoggedInProvider, isNetworkAvailableUseCaseProvider, getCharitiesProvider, removeCharitiesFromCartProvider, checkoutComPaymentByCardProvider, checkoutComPaymentBySavedCardProvider, checkoutComPaymentByInstallmentsProvider, checkoutComPaymentCheckProvider, getSavedCreditCardsProvider, cartItemDelegateProvider, productDelegateProvider, rootNavigatorProvider, localCheckoutNavigatorProvider, shippingMethodViewModelProvider, sharePointsNavigatorProvider, cardNavigatorProvider, cartRepositoryProvider, algonomyPurchaseCompleteEventHandlerProvider, showDonationBottomSheetDelegateProvider, eventUniversalRepositoryProvider, baseAuthRepositoryProvider, analyticsSenderProvider, webViewNavigatorProvider, installmentsViewStateMapperProvider, resourceReaderProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Builds the view model directly from objects that are already resolved, with no providers
   * involved. Code that holds the dependencies itself can call it, and get() relies on it for its
   * single constructor call. Its parameter list mirrors the provider fields one for one, renamed
   * without the Provider suffix, and in three places also renamed for the charity and card use
   * cases.
   */
  public static ShippingViewModel newInstance(ShippingMethodInteractor interactor,
      UserAddressesDelegate userAddressesDelegate, PaymentModesInteractor paymentModesInteractor,
      PaymentModesUiMapper paymentModesUiMapper, PaymentInteractor paymentInteractor,
      GetRemoteConfigsUseCase getRemoteConfigs, FetchCartUseCase fetchCart, GetUserUseCase getUser,
      IsUserLoggedInUseCase isUserLoggedIn, IsNetworkAvailableUseCase isNetworkAvailableUseCase,
      GetCharitiesUseCase getCharitiesUseCase,
      RemoveCharitiesFromCartUseCase removeCharitiesFromCartUseCase,
      CheckoutComPaymentByNewCardUseCase checkoutComPaymentByCardUseCase,
      CheckoutComPaymentBySavedCardUseCase checkoutComPaymentBySavedCardUseCase,
      CheckoutComPaymentByInstallmentsUseCase checkoutComPaymentByInstallmentsUseCase,
      CheckoutComPaymentCheckUseCase checkoutComPaymentCheckUseCase,
      GetSavedCreditCardsUseCase getSavedCreditCardsUseCase, CartItemDelegate cartItemDelegate,
      ProductDelegate productDelegate, RootNavigator rootNavigator,
      LocalCheckoutNavigator localCheckoutNavigator,
      ShippingMethodViewModelDelegate shippingMethodViewModel,
      SharePointsNavigator sharePointsNavigator, CardNavigator cardNavigator,
      CartRepository cartRepository,
      AlgonomyPurchaseCompleteEventHandler algonomyPurchaseCompleteEventHandler,
      ShowDonationBottomSheetDelegate showDonationBottomSheetDelegate,
      EventUniversalRepository eventUniversalRepository, BaseAuthRepository baseAuthRepository,
      CartAnalyticsSender analyticsSender, WebViewNavigator webViewNavigator,
      CheckoutInstallmentsViewStateMapper installmentsViewStateMapper,
      ResourceReader resourceReader, SharedPreferencesRepository sharedPreferencesRepository) {
    // Creates a new ShippingViewModel on every call and shares nothing between calls. No argument
    // is checked here, so a null passed in reaches the ShippingViewModel constructor as it is, and
    // what happens next depends on that constructor.
    return new ShippingViewModel(interactor, userAddressesDelegate, paymentModesInteractor, paymentModesUiMapper, paymentInteractor, getRemoteConfigs, fetchCart, getUser, isUserLoggedIn, isNetworkAvailableUseCase, getCharitiesUseCase, removeCharitiesFromCartUseCase, checkoutComPaymentByCardUseCase, checkoutComPaymentBySavedCardUseCase, checkoutComPaymentByInstallmentsUseCase, checkoutComPaymentCheckUseCase, getSavedCreditCardsUseCase, cartItemDelegate, productDelegate, rootNavigator, localCheckoutNavigator, shippingMethodViewModel, sharePointsNavigator, cardNavigator, cartRepository, algonomyPurchaseCompleteEventHandler, showDonationBottomSheetDelegate, eventUniversalRepository, baseAuthRepository, analyticsSender, webViewNavigator, installmentsViewStateMapper, resourceReader, sharedPreferencesRepository);
  }
}
