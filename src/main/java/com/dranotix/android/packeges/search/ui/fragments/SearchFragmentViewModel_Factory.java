/*
 * Builds a SearchFragmentViewModel from a ProductDelegate and a RootNavigator. Every get()
 * resolves both providers and constructs a new view model, so this factory never reuses an
 * instance.
 */
package com.dranotix.android.packeges.search.ui.fragments;

import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentViewModel_Factory implements Factory<SearchFragmentViewModel> {
  private final Provider<ProductDelegate> productItemDelegateProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  public SearchFragmentViewModel_Factory(
      Provider<ProductDelegate> productItemDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.productItemDelegateProvider = productItemDelegateProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public SearchFragmentViewModel get() {
    // The delegate is passed first and the navigator second, matching the view-model constructor's
    // parameter order.
    return newInstance(productItemDelegateProvider.get(), rootNavigatorProvider.get());
  }

  public static SearchFragmentViewModel_Factory create(
      Provider<ProductDelegate> productItemDelegateProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new SearchFragmentViewModel_Factory(productItemDelegateProvider, rootNavigatorProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers; get() is a thin wrapper that
   * resolves the providers and then calls this.
   */
  public static SearchFragmentViewModel newInstance(ProductDelegate productItemDelegate,
      RootNavigator rootNavigator) {
    return new SearchFragmentViewModel(productItemDelegate, rootNavigator);
  }
}
