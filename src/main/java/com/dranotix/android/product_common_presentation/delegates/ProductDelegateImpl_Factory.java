/*
 * Supplies ProductDelegateImpl to Dagger from three providers: a product use case, the root
 * navigator and an analytics delegate. get takes one value from each provider per call and passes
 * them to newInstance. newInstance accepts values that are already resolved, so it can build a
 * delegate without any providers.
 */
package com.dranotix.android.product_common_presentation.delegates;

import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDelegateImpl_Factory implements Factory<ProductDelegateImpl> {
  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public ProductDelegateImpl_Factory(Provider<GetProductUseCase> getProductProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    this.getProductProvider = getProductProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public ProductDelegateImpl get() {
    // The providers are read in the order of the constructor parameters. Each call yields a new
    // delegate, and whether its dependencies are shared depends on how the providers are scoped.
    return newInstance(getProductProvider.get(), rootNavigatorProvider.get(), analyticsDelegateProvider.get());
  }

  public static ProductDelegateImpl_Factory create(
      Provider<GetProductUseCase> getProductProvider, Provider<RootNavigator> rootNavigatorProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new ProductDelegateImpl_Factory(getProductProvider, rootNavigatorProvider, analyticsDelegateProvider);
  }

  public static ProductDelegateImpl newInstance(GetProductUseCase getProduct,
      RootNavigator rootNavigator, AnalyticsDelegate analyticsDelegate) {
    return new ProductDelegateImpl(getProduct, rootNavigator, analyticsDelegate);
  }
}
