/*
 * Builds BrandsViewModel instances from three providers: get resolves each provider and passes the
 * results to newInstance, which calls the constructor. create is the entry point
 * DaggerBrandsComponent uses, keeping the provider references so every later get builds a new view
 * model.
 */
package com.dranotix.android.packeges.brand;

import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.packeges.brand.domain.BrandsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private final Provider<BrandsInteractor> brandsInteractorProvider;

  private final Provider<ProductListNavigator> productListNavigatorProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

  // Only stores the providers; they are not resolved until get.
  public BrandsViewModel_Factory(Provider<BrandsInteractor> brandsInteractorProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider) {
    this.brandsInteractorProvider = brandsInteractorProvider;
    this.productListNavigatorProvider = productListNavigatorProvider;
    this.checkIfFeatureIsEnabledUseCaseProvider = checkIfFeatureIsEnabledUseCaseProvider;
  }

  // Nothing is cached: two calls give two BrandsViewModel objects, each with whatever its
  // providers return at that moment.
  @Override
  public BrandsViewModel get() {
    return newInstance(brandsInteractorProvider.get(), productListNavigatorProvider.get(), checkIfFeatureIsEnabledUseCaseProvider.get());
  }

  public static BrandsViewModel_Factory create(Provider<BrandsInteractor> brandsInteractorProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider) {
    return new BrandsViewModel_Factory(brandsInteractorProvider, productListNavigatorProvider, checkIfFeatureIsEnabledUseCaseProvider);
  }

  // Constructor argument order is interactor, navigator, feature-check use case; get passes them
  // in that order.
  public static BrandsViewModel newInstance(BrandsInteractor brandsInteractor,
      ProductListNavigator productListNavigator,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase) {
    return new BrandsViewModel(brandsInteractor, productListNavigator, checkIfFeatureIsEnabledUseCase);
  }
}
