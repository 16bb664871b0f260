package com.dranotix.android.packeges.wishlist;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.wishlist.analytics.WishListAnalyticsSender;
import com.dranotix.android.packeges.wishlist.usecase.FetchWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WishListViewModel instances from six dependency providers: navigation, product
 * navigation, cached cart, wishlist fetching, feature checks and analytics. get() reads each
 * provider on every call and passes the results to newInstance. newInstance calls the constructor
 * with the arguments in the same fixed order. This lets a view model factory create the view model
 * without knowing its dependencies.
 */
public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  private final Provider<FetchWishlistUseCase> fetchWishlistUseCaseProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  private final Provider<WishListAnalyticsSender> analyticsSenderProvider;

  /**
   * The providers are stored unread, so no dependency is created until get() is called.
   */
  public WishListViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<FetchWishlistUseCase> fetchWishlistUseCaseProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<WishListAnalyticsSender> analyticsSenderProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.flowCachedCartProvider = flowCachedCartProvider;
    this.fetchWishlistUseCaseProvider = fetchWishlistUseCaseProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public WishListViewModel get() {
    // Every call reads all six providers and returns a new view model; whether the dependencies
    // themselves are new depends on each provider.
    return newInstance(rootNavigatorProvider.get(), productNavigatorProvider.get(), flowCachedCartProvider.get(), fetchWishlistUseCaseProvider.get(), checkIfFeatureIsEnabledProvider.get(), analyticsSenderProvider.get());
  }

  public static WishListViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<FetchWishlistUseCase> fetchWishlistUseCaseProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<WishListAnalyticsSender> analyticsSenderProvider) {
    return new WishListViewModel_Factory(rootNavigatorProvider, productNavigatorProvider, flowCachedCartProvider, fetchWishlistUseCaseProvider, checkIfFeatureIsEnabledProvider, analyticsSenderProvider);
  }

  public static WishListViewModel newInstance(RootNavigator rootNavigator,
      ProductNavigator productNavigator, FlowCachedCartUseCase flowCachedCart,
      FetchWishlistUseCase fetchWishlistUseCase,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase,
      WishListAnalyticsSender analyticsSender) {
    // The argument order matches the WishListViewModel constructor, so changing that constructor
    // requires changing the order here and in get().
    return new WishListViewModel(rootNavigator, productNavigator, flowCachedCart, fetchWishlistUseCase, checkIfFeatureIsEnabledUseCase, analyticsSender);
  }
}
