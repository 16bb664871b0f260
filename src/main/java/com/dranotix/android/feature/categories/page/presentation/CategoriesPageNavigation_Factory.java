/*
 * Builds CategoriesPageNavigation around a ProductListNavigator. The factory keeps the navigator's
 * provider and asks it for a value on every get(), then passes that value to newInstance. Each
 * navigation object is therefore created with the navigator the provider returns at that call.
 */
package com.dranotix.android.feature.categories.page.presentation;

import com.dranotix.android.navigation.product.ProductListNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPageNavigation_Factory implements Factory<CategoriesPageNavigation> {
  private final Provider<ProductListNavigator> productListNavigatorProvider;

  public CategoriesPageNavigation_Factory(
      Provider<ProductListNavigator> productListNavigatorProvider) {
    this.productListNavigatorProvider = productListNavigatorProvider;
  }

  @Override
  public CategoriesPageNavigation get() {
    return newInstance(productListNavigatorProvider.get());
  }

  public static CategoriesPageNavigation_Factory create(
      Provider<ProductListNavigator> productListNavigatorProvider) {
    return new CategoriesPageNavigation_Factory(productListNavigatorProvider);
  }

  /**
   * Direct construction path for callers that already hold a navigator.
   */
  public static CategoriesPageNavigation newInstance(ProductListNavigator productListNavigator) {
    return new CategoriesPageNavigation(productListNavigator);
  }
}
