/*
 * Builds the cart-common object graph on top of a CommonComponent that supplies the repositories,
 * navigator, service generator and Context. factory().create rejects a null CommonComponent and
 * wraps it in CartCommonComponentImpl. Its public getters assemble results on demand from private
 * builder methods that call one another and the CommonComponent. Nothing is cached, so every
 * getter call constructs fresh delegates, use cases and repositories.
 */
package com.dranotix.android.cart_common_presentation.di;

import com.dranotix.android.cart_common_data.repositories.ShoppingBagRepositoryImpl;
import com.dranotix.android.cart_common_domain.interactors.DeleteCartDeliveryAddressUseCase;
import com.dranotix.android.cart_common_domain.interactors.DeleteCartStoreUseCase;
import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.RemoveCartDeliveryMode;
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository;
import com.dranotix.android.cart_common_domain.services.ShoppingBagService;
import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegate;
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegateImpl;
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegateImpl;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegateImpl;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common_presentation.di.common.CommonComponent;

import dagger.internal.Preconditions;

public final class DaggerCartCommonComponent {
  private DaggerCartCommonComponent() {
  }

  public static CartCommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CartCommonComponent.Factory {
    @Override
    public CartCommonComponent create(CommonComponent commonComponent) {
      // A null CommonComponent fails here with a NullPointerException before any component exists,
      // rather than later inside a getter.
      Preconditions.checkNotNull(commonComponent);
      return new CartCommonComponentImpl(commonComponent);
    }
  }

  private static final class CartCommonComponentImpl implements CartCommonComponent {
    /**
     * Each value fetched from this component is wrapped in checkNotNullFromComponent, which throws
     * a NullPointerException when a CommonComponent method returns null.
     */
    private final CommonComponent commonComponent;

    private final CartCommonComponentImpl cartCommonComponentImpl = this;

    private CartCommonComponentImpl(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    private ShoppingBagService shoppingBagService() {
      // The service is built from the CommonComponent's service generator through the module's
      // companion, so a null generator and a null service are both rejected.
      return CartCommonModule_Companion_ProvideShoppingBagServiceFactory.provideShoppingBagService(Preconditions.checkNotNullFromComponent(commonComponent.getHybrisServicesGenerator()));
    }

    private ShoppingBagRepositoryImpl shoppingBagRepositoryImpl() {
      // Builds a new repository on each call from a new ShoppingBagService plus the user and cart
      // repositories. As a result, getShoppingBagRepository and cartItemDelegateImpl each get
      // their own instance.
      return new ShoppingBagRepositoryImpl(shoppingBagService(), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository()));
    }

    private GetProductUseCase getProductUseCase() {
      return new GetProductUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository()));
    }

    private AddToWishlistUseCase addToWishlistUseCase() {
      return new AddToWishlistUseCase(getProductUseCase(), Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository()));
    }

    private CartItemDelegateImpl cartItemDelegateImpl() {
      // Arguments are evaluated left to right: first the product, cart, wishlist and user
      // repositories. Then shoppingBagRepositoryImpl fetches user and cart again,
      // addToWishlistUseCase fetches product and wishlist again, and the RootNavigator comes last.
      // Each of those four repositories is therefore requested twice per call, and the first null
      // result throws before the delegate exists.
      return new CartItemDelegateImpl(Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()), shoppingBagRepositoryImpl(), addToWishlistUseCase(), Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
    }

    private ShippingMethodInteractor shippingMethodInteractor() {
      return new ShippingMethodInteractor(Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getStoreRepository()));
    }

    private ShippingMethodViewModelDelegateImpl shippingMethodViewModelDelegateImpl() {
      return new ShippingMethodViewModelDelegateImpl(shippingMethodInteractor());
    }

    private DeleteCartStoreUseCase deleteCartStoreUseCase() {
      return new DeleteCartStoreUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository()));
    }

    private RemoveCartDeliveryMode removeCartDeliveryMode() {
      return new RemoveCartDeliveryMode(Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository()));
    }

    private RemoveDeliveryModeDelegateImpl removeDeliveryModeDelegateImpl() {
      // DeleteCartDeliveryAddressUseCase takes no dependencies and is created directly. The store
      // and delivery-mode use cases each receive the cart repository, fetched separately.
      return new RemoveDeliveryModeDelegateImpl(new DeleteCartDeliveryAddressUseCase(), deleteCartStoreUseCase(), removeCartDeliveryMode());
    }

    @Override
    public CartItemDelegate getCartItemDelegate() {
      return cartItemDelegateImpl();
    }

    @Override
    public CartFragmentDelegate getCartFragmentDelegate() {
      // Unlike the other delegates, this one is obtained through the module's companion method,
      // which picks the implementation and must not return null.
      return CartCommonModule_Companion_GetCartFragmentDelegateFactory.getCartFragmentDelegate(Preconditions.checkNotNullFromComponent(commonComponent.getBottomSheetVariantFragment()), Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()), Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    @Override
    public ShippingMethodViewModelDelegate getShippingMethodViewModelDelegate() {
      return shippingMethodViewModelDelegateImpl();
    }

    @Override
    public RemoveDeliveryModeDelegate getRemoveDeliveryModeDelegate() {
      return removeDeliveryModeDelegateImpl();
    }

    @Override
    public ShoppingBagRepository getShoppingBagRepository() {
      return shoppingBagRepositoryImpl();
    }

    @Override
    public GetCartUseCase getGetCartUseCase() {
      // Also goes through the companion, and the cart repository is fetched and null-checked on
      // each call.
      return CartCommonModule_Companion_GetGetCartUseCaseFactory.getGetCartUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository()));
    }
  }
}
