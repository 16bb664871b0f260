/*
 * Creates YourOrderViewModel instances for Dagger from thirteen injected providers. These cover
 * cart delegates, the shopping-bag interactor and repository, product-interest and login use
 * cases, four navigators, a fragment-id lookup and cart analytics. The constructor only stores the
 * providers, and nothing is resolved until get runs. get then asks every provider for a value and
 * passes the values in order to newInstance, which calls the view model's constructor.
 */
package com.dranotix.android.checkout.your_order.ui;

import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegate;
import com.dranotix.android.checkout.your_order.navigation.LocalYourOrderNavigator;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.navigation.FindLastNotBottomSheetFragmentIdUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender;
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractor;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourOrderViewModel_Factory implements Factory<YourOrderViewModel> {
  /**
   * Every provider here has a distinct type. A reordering mistake in get or newInstance therefore
   * fails to compile instead of silently swapping dependencies.
   */
  private final Provider<CartItemDelegate> cartItemDelegateProvider;

  private final Provider<ShowSizeBottomSheetDelegate> showSizeBottomSheetDelegateProvider;

  private final Provider<ShoppingBagInteractor> interactorProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddProductInterestUseCase> addProductInterestProvider;

  private final Provider<RemoveProductInterestUseCase> removeProductInterestProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  /**
   * Only the root navigator comes from an app-wide type; the local, size-guide and product
   * navigators are supplied separately and passed on unchanged.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<LocalYourOrderNavigator> localYourOrderNavigatorProvider;

  private final Provider<SizeGuideNavigator> sizeGuideNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  /**
   * Passed to the view model unchanged as its twelfth constructor argument.
   */
  private final Provider<FindLastNotBottomSheetFragmentIdUseCase> findLastNotBottomSheetFragmentIdProvider;

  private final Provider<CartAnalyticsSender> analyticsSenderProvider;

  public YourOrderViewModel_Factory(Provider<CartItemDelegate> cartItemDelegateProvider,
      Provider<ShowSizeBottomSheetDelegate> showSizeBottomSheetDelegateProvider,
      Provider<ShoppingBagInteractor> interactorProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddProductInterestUseCase> addProductInterestProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<LocalYourOrderNavigator> localYourOrderNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<FindLastNotBottomSheetFragmentIdUseCase> findLastNotBottomSheetFragmentIdProvider,
      Provider<CartAnalyticsSender> analyticsSenderProvider) {
    // Only stores the providers; no get is called here, so a failing binding shows up on the first
    // get rather than when the factory is built.
    this.cartItemDelegateProvider = cartItemDelegateProvider;
    this.showSizeBottomSheetDelegateProvider = showSizeBottomSheetDelegateProvider;
    this.interactorProvider = interactorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.addProductInterestProvider = addProductInterestProvider;
    this.removeProductInterestProvider = removeProductInterestProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.localYourOrderNavigatorProvider = localYourOrderNavigatorProvider;
    this.sizeGuideNavigatorProvider = sizeGuideNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.findLastNotBottomSheetFragmentIdProvider = findLastNotBottomSheetFragmentIdProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public YourOrderViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order, from cartItemDelegate to analyticsSender. An exception from any provider aborts the
    // call before the constructor runs. Each call builds a new view model.
    return newInstance(cartItemDelegateProvider.get(), showSizeBottomSheetDelegateProvider.get(), interactorProvider.get(), cartRepositoryProvider.get(), addProductInterestProvider.get(), removeProductInterestProvider.get(), isUserLoggedInProvider.get(), rootNavigatorProvider.get(), localYourOrderNavigatorProvider.get(), sizeGuideNavigatorProvider.get(), productNavigatorProvider.get(), findLastNotBottomSheetFragmentIdProvider.get(), analyticsSenderProvider.get());
  }

  /**
   * Equivalent to the constructor with no caching, so two create calls give two independent
   * factories.
   */
  public static YourOrderViewModel_Factory create(
      Provider<CartItemDelegate> cartItemDelegateProvider,
      Provider<ShowSizeBottomSheetDelegate> showSizeBottomSheetDelegateProvider,
      Provider<ShoppingBagInteractor> interactorProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddProductInterestUseCase> addProductInterestProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<LocalYourOrderNavigator> localYourOrderNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<FindLastNotBottomSheetFragmentIdUseCase> findLastNotBottomSheetFragmentIdProvider,
      Provider<CartAnalyticsSender> analyticsSenderProvider) {
    return new YourOrderViewModel_Factory(cartItemDelegateProvider, showSizeBottomSheetDelegateProvider, interactorProvider, cartRepositoryProvider, addProductInterestProvider, removeProductInterestProvider, isUserLoggedInProvider, rootNavigatorProvider, localYourOrderNavigatorProvider, sizeGuideNavigatorProvider, productNavigatorProvider, findLastNotBottomSheetFragmentIdProvider, analyticsSenderProvider);
  }

  /**
   * Static so code that already holds resolved dependencies can build the view model without
   * providers. Arguments go straight to the constructor in the same order, with no null checks.
   */
  public static YourOrderViewModel newInstance(CartItemDelegate cartItemDelegate,
      ShowSizeBottomSheetDelegate showSizeBottomSheetDelegate, ShoppingBagInteractor interactor,
      CartRepository cartRepository, AddProductInterestUseCase addProductInterestUseCase,
      RemoveProductInterestUseCase removeProductInterestUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase, RootNavigator rootNavigator,
      LocalYourOrderNavigator localYourOrderNavigator, SizeGuideNavigator sizeGuideNavigator,
      ProductNavigator productNavigator,
      FindLastNotBottomSheetFragmentIdUseCase findLastNotBottomSheetFragmentIdUseCase,
      CartAnalyticsSender analyticsSender) {
    return new YourOrderViewModel(cartItemDelegate, showSizeBottomSheetDelegate, interactor, cartRepository, addProductInterestUseCase, removeProductInterestUseCase, isUserLoggedInUseCase, rootNavigator, localYourOrderNavigator, sizeGuideNavigator, productNavigator, findLastNotBottomSheetFragmentIdUseCase, analyticsSender);
  }
}
