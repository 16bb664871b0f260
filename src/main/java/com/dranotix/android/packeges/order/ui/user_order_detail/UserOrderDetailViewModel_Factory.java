/*
 * Builds UserOrderDetailViewModel from a RootNavigator and a ProductNavigator, pulling each from
 * its provider when get is called.
 */
package com.dranotix.android.packeges.order.ui.user_order_detail;

import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserOrderDetailViewModel_Factory implements Factory<UserOrderDetailViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  public UserOrderDetailViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
  }

  @Override
  public UserOrderDetailViewModel get() {
    // Each get resolves both providers again and constructs a new view model; this class does no
    // caching.
    return newInstance(rootNavigatorProvider.get(), productNavigatorProvider.get());
  }

  public static UserOrderDetailViewModel_Factory create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider) {
    return new UserOrderDetailViewModel_Factory(rootNavigatorProvider, productNavigatorProvider);
  }

  // Lets callers construct the view model from dependencies they have already resolved, bypassing
  // the providers.
  public static UserOrderDetailViewModel newInstance(RootNavigator rootNavigator,
      ProductNavigator productNavigator) {
    return new UserOrderDetailViewModel(rootNavigator, productNavigator);
  }
}
