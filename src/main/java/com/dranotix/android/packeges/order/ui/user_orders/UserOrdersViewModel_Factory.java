/*
 * Builds UserOrdersViewModel instances from three providers for the product delegate, root
 * navigator and product navigator. get resolves each provider at call time and passes the results,
 * in that order, to newInstance, which calls the view model constructor. create is a static way to
 * build the factory itself.
 */
package com.dranotix.android.packeges.order.ui.user_orders;

import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrdersViewModel_Factory implements Factory<UserOrdersViewModel> {
  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  public UserOrdersViewModel_Factory(Provider<ProductDelegate> productDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider) {
    this.productDelegateProvider = productDelegateProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
  }

  @Override
  public UserOrdersViewModel get() {
    return newInstance(productDelegateProvider.get(), rootNavigatorProvider.get(), productNavigatorProvider.get());
  }

  public static UserOrdersViewModel_Factory create(
      Provider<ProductDelegate> productDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider) {
    return new UserOrdersViewModel_Factory(productDelegateProvider, rootNavigatorProvider, productNavigatorProvider);
  }

  /**
   * Builds the view model from values already resolved, without touching any provider.
   */
  public static UserOrdersViewModel newInstance(ProductDelegate productDelegate,
      RootNavigator rootNavigator, ProductNavigator productNavigator) {
    return new UserOrdersViewModel(productDelegate, rootNavigator, productNavigator);
  }
}
