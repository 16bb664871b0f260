/*
 * Supplies ShoppingBagViewModel instances through Dagger's Factory interface. The constructor, or
 * the static create, records 35 providers. They cover cart, user, auth, donation, wishlist,
 * navigation, recommendation-grid and analytics collaborators plus Android Resources. Each get()
 * call asks every provider for a value, in declaration order, and passes the results positionally
 * to newInstance, the only place the ShoppingBagViewModel constructor is called. The factory keeps
 * no other state, so whether two view models share a collaborator depends only on what each
 * provider returns.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui;

import android.content.res.Resources;

import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegate;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase;
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase;
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegate;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase;
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_domain.usecases.LogInUserUseCase;
import com.dranotix.android.common_domain.usecases.RegisterUserUserCase;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.legacy.analytics.EventUniversalRepository;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.navigation.share_points.SharePointsNavigator;
import com.dranotix.android.product_common_presentation.delegates.LegacyWishlistDelegate;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender;
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractor;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveOrderEntriesFromCartUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and assigned once in the constructor; the class keeps no mutable state
 * between get() calls.
 */
public final class ShoppingBagViewModel_Factory implements
    Factory<ShoppingBagViewModel> {
  /**
   * Because no two providers share a type, passing a value in the wrong position in get(), create
   * or newInstance fails to compile rather than reaching the wrong view model parameter.
   */
  private final Provider<UserAddressesDelegate> userAddressesDelegateProvider;

  private final Provider<ShowSizeBottomSheetDelegate> showSizeBottomSheetDelegateProvider;

  /**
   * Most field names drop the UseCase suffix of their types, as clearPaymentModeProvider does for
   * ClearPaymentModeUseCase; the same short names reappear as newInstance parameters.
   */
  private final Provider<ClearPaymentModeUseCase> clearPaymentModeProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<EventUniversalRepository> eventUniversalRepositoryProvider;

  private final Provider<BaseAuthRepository> baseAuthRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetRemoteConfigsUseCase> getRemoteConfigsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<CartItemDelegate> cartItemDelegateProvider;

  /**
   * Supplies a ProductDelegate, which reaches the view model as productItemDelegate.
   */
  private final Provider<ProductDelegate> productItemDelegateProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * IsUserLoggedInUseCase, LogInUserUseCase and RegisterUserUserCase are separate providers from
   * BaseAuthRepository and UserRepository above; each is resolved on its own in get().
   */
  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  private final Provider<AddProductInterestUseCase> addProductInterestProvider;

  private final Provider<RemoveProductInterestUseCase> removeProductInterestProvider;

  private final Provider<LogInUserUseCase> logInUserProvider;

  /**
   * RegisterUserUserCase is the type's own spelling; the value is passed on as registerUser.
   */
  private final Provider<RegisterUserUserCase> registerUserProvider;

  /**
   * GetCharitiesUseCase, RemoveCharitiesFromCartUseCase and ShowDonationBottomSheetDelegate are
   * the donation-package dependencies, each passed separately.
   */
  private final Provider<GetCharitiesUseCase> getCharitiesProvider;

  /**
   * Unlike most neighbours this field keeps the UseCase suffix; it maps to the fetchCartUseCase
   * parameter.
   */
  private final Provider<FetchCartUseCase> fetchCartUseCaseProvider;

  private final Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartProvider;

  /**
   * A ShoppingBagInteractor; shippingMethodInteractorProvider below is a separate
   * ShippingMethodInteractor, and both are handed over independently.
   */
  private final Provider<ShoppingBagInteractor> interactorProvider;

  private final Provider<ShippingMethodInteractor> shippingMethodInteractorProvider;

  /**
   * A LocalCheckoutNavigator, distinct from the RootNavigator, SharePointsNavigator and
   * SizeGuideNavigator providers; the view model receives all four.
   */
  private final Provider<LocalCheckoutNavigator> localNavigatorProvider;

  private final Provider<RemoveOrderEntriesFromCartUseCase> removeOrderEntriesFromCartProvider;

  /**
   * The provided type is ShippingMethodViewModelDelegate, passed on as shippingMethodViewModel.
   */
  private final Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider;

  private final Provider<ShowDonationBottomSheetDelegate> showDonationBottomSheetDelegateProvider;

  private final Provider<SharePointsNavigator> sharePointsNavigatorProvider;

  /**
   * Provides a LegacyWishlistDelegate; createWishlistEntryProvider further down provides an
   * AddToWishlistUseCase, so the view model gets both.
   */
  private final Provider<LegacyWishlistDelegate> wishlistDelegateProvider;

  private final Provider<SizeGuideNavigator> sizeGuideNavigatorProvider;

  private final Provider<CMSInteractor> cmsInteractorProvider;

  /**
   * The grid delegate and the click-request use case below come from different packages and are
   * resolved and passed separately.
   */
  private final Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider;

  private final Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider;

  /**
   * A CartAnalyticsSender from the shopping_bag_domain package, not the ShoppingBagAnalyticsSender
   * that ShoppingBagFragment_MembersInjector injects into the fragment.
   */
  private final Provider<CartAnalyticsSender> analyticsSenderProvider;

  private final Provider<AddToWishlistUseCase> createWishlistEntryProvider;

  /**
   * Android Resources, resolved at get() time like every other dependency, so each view model
   * receives whatever Resources the provider returns when it is created.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores references; no provider is called here, so building the factory does not require
   * the bound objects to exist yet. Arguments are not null-checked; a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public ShoppingBagViewModel_Factory(
      Provider<UserAddressesDelegate> userAddressesDelegateProvider,
      Provider<ShowSizeBottomSheetDelegate> showSizeBottomSheetDelegateProvider,
      Provider<ClearPaymentModeUseCase> clearPaymentModeProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<EventUniversalRepository> eventUniversalRepositoryProvider,
      Provider<BaseAuthRepository> baseAuthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigsUseCase> getRemoteConfigsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CartItemDelegate> cartItemDelegateProvider,
      Provider<ProductDelegate> productItemDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<AddProductInterestUseCase> addProductInterestProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<LogInUserUseCase> logInUserProvider,
      Provider<RegisterUserUserCase> registerUserProvider,
      Provider<GetCharitiesUseCase> getCharitiesProvider,
      Provider<FetchCartUseCase> fetchCartUseCaseProvider,
      Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartProvider,
      Provider<ShoppingBagInteractor> interactorProvider,
      Provider<ShippingMethodInteractor> shippingMethodInteractorProvider,
      Provider<LocalCheckoutNavigator> localNavigatorProvider,
      Provider<RemoveOrderEntriesFromCartUseCase> removeOrderEntriesFromCartProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider,
      Provider<ShowDonationBottomSheetDelegate> showDonationBottomSheetDelegateProvider,
      Provider<SharePointsNavigator> sharePointsNavigatorProvider,
      Provider<LegacyWishlistDelegate> wishlistDelegateProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<CartAnalyticsSender> analyticsSenderProvider,
      Provider<AddToWishlistUseCase> createWishlistEntryProvider,
      Provider<Resources> resourcesProvider) {
    // Assignment is by name, so the order of these lines has no effect; the parameter order above
    // is the one callers must follow.
    this.userAddressesDelegateProvider = userAddressesDelegateProvider;
    this.showSizeBottomSheetDelegateProvider = showSizeBottomSheetDelegateProvider;
    this.clearPaymentModeProvider = clearPaymentModeProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.eventUniversalRepositoryProvider = eventUniversalRepositoryProvider;
    this.baseAuthRepositoryProvider = baseAuthRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigsProvider = getRemoteConfigsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.cartItemDelegateProvider = cartItemDelegateProvider;
    this.productItemDelegateProvider = productItemDelegateProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.addProductInterestProvider = addProductInterestProvider;
    this.removeProductInterestProvider = removeProductInterestProvider;
    this.logInUserProvider = logInUserProvider;
    this.registerUserProvider = registerUserProvider;
    this.getCharitiesProvider = getCharitiesProvider;
    this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
    this.removeCharitiesFromCartProvider = removeCharitiesFromCartProvider;
    this.interactorProvider = interactorProvider;
    this.shippingMethodInteractorProvider = shippingMethodInteractorProvider;
    this.localNavigatorProvider = localNavigatorProvider;
    this.removeOrderEntriesFromCartProvider = removeOrderEntriesFromCartProvider;
    this.shippingMethodViewModelProvider = shippingMethodViewModelProvider;
    this.showDonationBottomSheetDelegateProvider = showDonationBottomSheetDelegateProvider;
    this.sharePointsNavigatorProvider = sharePointsNavigatorProvider;
    this.wishlistDelegateProvider = wishlistDelegateProvider;
    this.sizeGuideNavigatorProvider = sizeGuideNavigatorProvider;
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.algonomyGridDelegateProvider = algonomyGridDelegateProvider;
    this.triggerAlgonomyClickRequestProvider = triggerAlgonomyClickRequestProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.createWishlistEntryProvider = createWishlistEntryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves every dependency on each call and caches nothing, so repeated calls yield distinct
   * view models whose collaborators are shared or not according to each provider.
   */
  @Override
  public ShoppingBagViewModel get() {
    // Java evaluates arguments left to right, so providers are queried from
    // userAddressesDelegateProvider through resourcesProvider. If one throws, the later ones are
    // never called and no view model is built. For example, a failure in fetchCartUseCaseProvider,
    // the 19th, leaves the last 16 providers untouched.
    return newInstance(userAddressesDelegateProvider.get(), showSizeBottomSheetDelegateProvider.get(), clearPaymentModeProvider.get(), cartRepositoryProvider.get(), eventUniversalRepositoryProvider.get(), baseAuthRepositoryProvider.get(), userRepositoryProvider.get(), getRemoteConfigsProvider.get(), sharedPreferencesRepositoryProvider.get(), cartItemDelegateProvider.get(), productItemDelegateProvider.get(), rootNavigatorProvider.get(), isUserLoggedInProvider.get(), addProductInterestProvider.get(), removeProductInterestProvider.get(), logInUserProvider.get(), registerUserProvider.get(), getCharitiesProvider.get(), fetchCartUseCaseProvider.get(), removeCharitiesFromCartProvider.get(), interactorProvider.get(), shippingMethodInteractorProvider.get(), localNavigatorProvider.get(), removeOrderEntriesFromCartProvider.get(), shippingMethodViewModelProvider.get(), showDonationBottomSheetDelegateProvider.get(), sharePointsNavigatorProvider.get(), wishlistDelegateProvider.get(), sizeGuideNavigatorProvider.get(), cmsInteractorProvider.get(), algonomyGridDelegateProvider.get(), triggerAlgonomyClickRequestProvider.get(), analyticsSenderProvider.get(), createWishlistEntryProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns the concrete factory type, so a
   * caller can call get() directly or pass it wherever a Factory<ShoppingBagViewModel> is
   * expected.
   */
  public static ShoppingBagViewModel_Factory create(
      Provider<UserAddressesDelegate> userAddressesDelegateProvider,
      Provider<ShowSizeBottomSheetDelegate> showSizeBottomSheetDelegateProvider,
      Provider<ClearPaymentModeUseCase> clearPaymentModeProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<EventUniversalRepository> eventUniversalRepositoryProvider,
      Provider<BaseAuthRepository> baseAuthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigsUseCase> getRemoteConfigsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CartItemDelegate> cartItemDelegateProvider,
      Provider<ProductDelegate> productItemDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<AddProductInterestUseCase> addProductInterestProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<LogInUserUseCase> logInUserProvider,
      Provider<RegisterUserUserCase> registerUserProvider,
      Provider<GetCharitiesUseCase> getCharitiesProvider,
      Provider<FetchCartUseCase> fetchCartUseCaseProvider,
      Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartProvider,
      Provider<ShoppingBagInteractor> interactorProvider,
      Provider<ShippingMethodInteractor> shippingMethodInteractorProvider,
      Provider<LocalCheckoutNavigator> localNavigatorProvider,
      Provider<RemoveOrderEntriesFromCartUseCase> removeOrderEntriesFromCartProvider,
      Provider<ShippingMethodViewModelDelegate> shippingMethodViewModelProvider,
      Provider<ShowDonationBottomSheetDelegate> showDonationBottomSheetDelegateProvider,
      Provider<SharePointsNavigator> sharePointsNavigatorProvider,
      Provider<LegacyWishlistDelegate> wishlistDelegateProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<CartAnalyticsSender> analyticsSenderProvider,
      Provider<AddToWishlistUseCase> createWishlistEntryProvider,
      Provider<Resources> resourcesProvider) {
    // Forwards the 35 providers unchanged, in the order the constructor expects.
    return new ShoppingBagViewModel_Factory(userAddressesDelegateProvider, showSizeBottomSheetDelegateProvider, clearPaymentModeProvider, cartRepositoryProvider, eventUniversalRepositoryProvider, baseAuthRepositoryProvider, userRepositoryProvider, getRemoteConfigsProvider, sharedPreferencesRepositoryProvider, cartItemDelegateProvider, productItemDelegateProvider, rootNavigatorProvider, isUserLoggedInProvider, addProductInterestProvider, removeProductInterestProvider, logInUserProvider, registerUserProvider, getCharitiesProvider, fetchCartUseCaseProvider, removeCharitiesFromCartProvider, interactorProvider, shippingMethodInteractorProvider, localNavigatorProvider, removeOrderEntriesFromCartProvider, shippingMethodViewModelProvider, showDonationBottomSheetDelegateProvider, sharePointsNavigatorProvider, wishlistDelegateProvider, sizeGuideNavigatorProvider, cmsInteractorProvider, algonomyGridDelegateProvider, triggerAlgonomyClickRequestProvider, analyticsSenderProvider, createWishlistEntryProvider, resourcesProvider);
  }

  /**
   * Builds a view model from already-resolved values and bypasses the providers entirely. The
   * parameters are passed to the ShoppingBagViewModel constructor in this same order.
   */
  public static ShoppingBagViewModel newInstance(UserAddressesDelegate userAddressesDelegate,
      ShowSizeBottomSheetDelegate showSizeBottomSheetDelegate, ClearPaymentModeUseCase clearPaymentMode,
      CartRepository cartRepository, EventUniversalRepository eventUniversalRepository,
      BaseAuthRepository baseAuthRepository, UserRepository userRepository,
      GetRemoteConfigsUseCase getRemoteConfigs, SharedPreferencesRepository sharedPreferencesRepository,
      CartItemDelegate cartItemDelegate, ProductDelegate productItemDelegate,
      RootNavigator rootNavigator, IsUserLoggedInUseCase isUserLoggedIn, AddProductInterestUseCase addProductInterest,
      RemoveProductInterestUseCase removeProductInterest, LogInUserUseCase logInUser, RegisterUserUserCase registerUser,
      GetCharitiesUseCase getCharities, FetchCartUseCase fetchCartUseCase, RemoveCharitiesFromCartUseCase removeCharitiesFromCart,
      ShoppingBagInteractor interactor, ShippingMethodInteractor shippingMethodInteractor,
      LocalCheckoutNavigator localNavigator, RemoveOrderEntriesFromCartUseCase removeOrderEntriesFromCart,
      ShippingMethodViewModelDelegate shippingMethodViewModel,
      ShowDonationBottomSheetDelegate showDonationBottomSheetDelegate,
      SharePointsNavigator sharePointsNavigator, LegacyWishlistDelegate wishlistDelegate,
      SizeGuideNavigator sizeGuideNavigator, CMSInteractor cmsInteractor,
      AlgonomyGridDelegate algonomyGridDelegate, TriggerAlgonomyClickRequestUseCase triggerAlgonomyClickRequest,
      CartAnalyticsSender analyticsSender, AddToWishlistUseCase createWishlistEntry, Resources resources) {
    // This is the factory's only constructor call. Changing that constructor's parameters needs
    // matching edits here and in get(), create, the factory constructor and the field list.
    return new ShoppingBagViewModel(userAddressesDelegate, showSizeBottomSheetDelegate, clearPaymentMode, cartRepository, eventUniversalRepository, baseAuthRepository, userRepository, getRemoteConfigs, sharedPreferencesRepository, cartItemDelegate, productItemDelegate, rootNavigator, isUserLoggedIn, addProductInterest, removeProductInterest, logInUser, registerUser, getCharities, fetchCartUseCase, removeCharitiesFromCart, interactor, shippingMethodInteractor, localNavigator, removeOrderEntriesFromCart, shippingMethodViewModel, showDonationBottomSheetDelegate, sharePointsNavigator, wishlistDelegate, sizeGuideNavigator, cmsInteractor, algonomyGridDelegate, triggerAlgonomyClickRequest, analyticsSender, createWishlistEntry, resources);
  }
}
