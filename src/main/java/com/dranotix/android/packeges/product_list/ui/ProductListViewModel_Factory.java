/*
 * Builds ProductListViewModel instances for Dagger from sixteen providers: the product mapper, two
 * query strings, repositories, interest and wishlist use cases, and several navigators. The
 * constructor or create stores the providers once. Every call to get() then pulls one value from
 * each provider in a fixed order and hands them to newInstance, which calls the view model's
 * constructor. Because newInstance is static and takes plain values, a view model can be built
 * without any providers.
 */
package com.dranotix.android.packeges.product_list.ui;

import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegate;
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiMapper;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model itself; every get() constructs a new ProductListViewModel, so any sharing
 * has to come from the scope of the binding that wraps this factory.
 */
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<ProductUiMapper> mapperProvider;

  /**
   * Both rawQueryProvider and categoryQueryProvider are Provider<String>, so only their position
   * tells them apart, and the compiler will not catch the two being swapped.
   */
  private final Provider<String> rawQueryProvider;

  private final Provider<HandlingProductChangesDelegate> productChangesDelegateProvider;

  private final Provider<String> categoryQueryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetProductInterestsUseCase> getProductInterestsProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  private final Provider<AddProductInterestUseCase> addProductInterestProvider;

  private final Provider<RemoveProductInterestUseCase> removeProductInterestProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider;

  private final Provider<SizeGuideNavigator> sizeGuideNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<CMSNavigator> cmsNavigatorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * The fragment injector also receives an AddToWishlistUseCase; whether the view model and the
   * fragment get the same object depends on that binding's scope.
   */
  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned with the
   * ProductListViewModel constructor, since several slots share a type (the two Strings) and a
   * mismatch would still compile.
   */
  public ProductListViewModel_Factory(Provider<ProductUiMapper> mapperProvider,
      Provider<String> rawQueryProvider,
      Provider<HandlingProductChangesDelegate> productChangesDelegateProvider,
      Provider<String> categoryQueryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetProductInterestsUseCase> getProductInterestsProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<AddProductInterestUseCase> addProductInterestProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<CMSNavigator> cmsNavigatorProvider, Provider<RootNavigator> rootNavigatorProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.rawQueryProvider = rawQueryProvider;
    this.productChangesDelegateProvider = productChangesDelegateProvider;
    this.categoryQueryProvider = categoryQueryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getProductInterestsProvider = getProductInterestsProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.addProductInterestProvider = addProductInterestProvider;
    this.removeProductInterestProvider = removeProductInterestProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.localCheckoutNavigatorProvider = localCheckoutNavigatorProvider;
    this.sizeGuideNavigatorProvider = sizeGuideNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
  }

  /**
   * Evaluates the sixteen provider get() calls left to right in argument order, so a provider that
   * throws stops construction before the later providers are asked. For example, if
   * productRepositoryProvider fails, getProductInterestsProvider and every provider after it are
   * never called. The values are passed on with no null checks here.
   */
  @Override
  public ProductListViewModel get() {
    return newInstance(mapperProvider.get(), rawQueryProvider.get(), productChangesDelegateProvider.get(), categoryQueryProvider.get(), productRepositoryProvider.get(), getProductInterestsProvider.get(), isUserLoggedInProvider.get(), addProductInterestProvider.get(), removeProductInterestProvider.get(), cartRepositoryProvider.get(), localCheckoutNavigatorProvider.get(), sizeGuideNavigatorProvider.get(), productNavigatorProvider.get(), cmsNavigatorProvider.get(), rootNavigatorProvider.get(), addToWishlistUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same sixteen providers in the same order.
   */
  public static ProductListViewModel_Factory create(Provider<ProductUiMapper> mapperProvider,
      Provider<String> rawQueryProvider,
      Provider<HandlingProductChangesDelegate> productChangesDelegateProvider,
      Provider<String> categoryQueryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetProductInterestsUseCase> getProductInterestsProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<AddProductInterestUseCase> addProductInterestProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocalCheckoutNavigator> localCheckoutNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<CMSNavigator> cmsNavigatorProvider, Provider<RootNavigator> rootNavigatorProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider) {
    return new ProductListViewModel_Factory(mapperProvider, rawQueryProvider, productChangesDelegateProvider, categoryQueryProvider, productRepositoryProvider, getProductInterestsProvider, isUserLoggedInProvider, addProductInterestProvider, removeProductInterestProvider, cartRepositoryProvider, localCheckoutNavigatorProvider, sizeGuideNavigatorProvider, productNavigatorProvider, cmsNavigatorProvider, rootNavigatorProvider, addToWishlistUseCaseProvider);
  }

  /**
   * Direct construction path that takes already-resolved values instead of providers and calls the
   * constructor once per call; rawQuery comes second and categoryQuery fourth, with
   * productChangesDelegate between them.
   */
  public static ProductListViewModel newInstance(ProductUiMapper mapper, String rawQuery,
      HandlingProductChangesDelegate productChangesDelegate, String categoryQuery,
      ProductRepository productRepository,
      GetProductInterestsUseCase getProductInterestsUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      AddProductInterestUseCase addProductInterestUseCase,
      RemoveProductInterestUseCase removeProductInterestUseCase, CartRepository cartRepository,
      LocalCheckoutNavigator localCheckoutNavigator, SizeGuideNavigator sizeGuideNavigator,
      ProductNavigator productNavigator, CMSNavigator cmsNavigator, RootNavigator rootNavigator,
      AddToWishlistUseCase addToWishlistUseCase) {
    // Forwards every argument unchanged and in the same position, so any reordering of the view
    // model's constructor has to be matched on this line.
    return new ProductListViewModel(mapper, rawQuery, productChangesDelegate, categoryQuery, productRepository, getProductInterestsUseCase, isUserLoggedInUseCase, addProductInterestUseCase, removeProductInterestUseCase, cartRepository, localCheckoutNavigator, sizeGuideNavigator, productNavigator, cmsNavigator, rootNavigator, addToWishlistUseCase);
  }
}
