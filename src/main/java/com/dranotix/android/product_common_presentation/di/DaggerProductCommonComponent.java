/*
 * Builds the product-common component from a CommonComponent and a StorageComponent, and exposes a
 * product delegate and two wishlist delegates. Each exposed getter builds a new object graph on
 * every call. Use cases and interactors are built on repositories taken from CommonComponent, and
 * a null result from that component is rejected with NullPointerException.
 */
package com.dranotix.android.product_common_presentation.di;

import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent;
import com.dranotix.android.product_common_presentation.delegates.LegacyWishlistDelegate;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegateImpl;
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateForActivity;
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateForActivityImpl;
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateImpl;
import com.dranotix.android.product_common_presentation.interactors.WishlistInteractor;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductCommonComponent {
  private DaggerProductCommonComponent() {
  }

  public static ProductCommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProductCommonComponent.Factory {
    @Override
    public ProductCommonComponent create(CommonComponent commonComponent,
        StorageComponent storageComponent) {
      // Both parent components are rejected if null here, so a missing parent fails at creation
      // rather than on first use.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(storageComponent);
      return new ProductCommonComponentImpl(commonComponent, storageComponent);
    }
  }

  private static final class ProductCommonComponentImpl implements ProductCommonComponent {
    private final ProductCommonComponentImpl productCommonComponentImpl = this;

    private final CommonComponent commonComponent;

    private ProductCommonComponentImpl(CommonComponent commonComponentParam,
        StorageComponent storageComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    @Override
    public ProductDelegate getProductDelegate() {
      return productDelegateImpl();
    }

    @Override
    public LegacyWishlistDelegate getWishlistDelegate() {
      // The legacy wishlist type is served by WishlistDelegateImpl, so callers get a delegate
      // backed by an interactor.
      return wishlistDelegateImpl();
    }

    @Override
    public WishlistDelegateForActivity getWishlistActivityDelegate() {
      return new WishlistDelegateForActivityImpl();
    }

    private GetProductUseCase getProductUseCase() {
      // checkNotNullFromComponent throws NullPointerException if CommonComponent returns null for
      // this repository, so a misconfigured parent shows up when a product delegate is requested.
      return new GetProductUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository()));
    }

    private ProductDelegateImpl productDelegateImpl() {
      // Nothing is cached: two getProductDelegate calls give two delegates, each with its own
      // GetProductUseCase, and the navigator and analytics delegate are fetched from
      // CommonComponent again each time.
      return new ProductDelegateImpl(getProductUseCase(), Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()), Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
    }

    private WishlistDelegateImpl wishlistDelegateImpl() {
      return new WishlistDelegateImpl(wishlistInteractor());
    }

    private WishlistInteractor wishlistInteractor() {
      // As on the product path, each wishlist delegate gets its own interactor, built over the
      // repository that CommonComponent returns at that call.
      return new WishlistInteractor(Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository()));
    }
  }
}
