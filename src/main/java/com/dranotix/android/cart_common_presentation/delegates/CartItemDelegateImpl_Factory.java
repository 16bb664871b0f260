/*
 * Supplies CartItemDelegateImpl to Dagger by collecting seven dependencies through providers: the
 * product, cart, wishlist, user and shopping-bag repositories, an AddToWishlistUseCase and the
 * RootNavigator. The constructor only stores the providers. get() resolves them when called and
 * forwards the results to newInstance, which calls the delegate's constructor. create is the
 * static way to build the factory, and newInstance serves callers that already hold resolved
 * values.
 */
package com.dranotix.android.cart_common_presentation.delegates;

import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartItemDelegateImpl_Factory implements Factory<CartItemDelegateImpl> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<AddToWishlistUseCase> createWishlistEntryProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency;
   * resolution waits until get().
   */
  public CartItemDelegateImpl_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<AddToWishlistUseCase> createWishlistEntryProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.createWishlistEntryProvider = createWishlistEntryProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public CartItemDelegateImpl get() {
    // Resolves the seven providers left to right, in the same order as the constructor parameters.
    // If one provider throws, the later ones are not asked and no delegate is built. Each
    // successful call yields a fresh CartItemDelegateImpl.
    return newInstance(productRepositoryProvider.get(), cartRepositoryProvider.get(), wishlistRepositoryProvider.get(), userRepositoryProvider.get(), shoppingBagRepositoryProvider.get(), createWishlistEntryProvider.get(), rootNavigatorProvider.get());
  }

  public static CartItemDelegateImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<AddToWishlistUseCase> createWishlistEntryProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new CartItemDelegateImpl_Factory(productRepositoryProvider, cartRepositoryProvider, wishlistRepositoryProvider, userRepositoryProvider, shoppingBagRepositoryProvider, createWishlistEntryProvider, rootNavigatorProvider);
  }

  /**
   * All seven parameters have distinct types, so passing arguments in the wrong order to the
   * constructor fails to compile rather than silently swapping dependencies.
   */
  public static CartItemDelegateImpl newInstance(ProductRepository productRepository,
      CartRepository cartRepository, WishlistRepository wishlistRepository,
      UserRepository userRepository, ShoppingBagRepository shoppingBagRepository,
      AddToWishlistUseCase createWishlistEntry, RootNavigator rootNavigator) {
    return new CartItemDelegateImpl(productRepository, cartRepository, wishlistRepository, userRepository, shoppingBagRepository, createWishlistEntry, rootNavigator);
  }
}
