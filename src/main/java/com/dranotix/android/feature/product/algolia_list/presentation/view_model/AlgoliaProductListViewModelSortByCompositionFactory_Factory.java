/*
 * Builds AlgoliaProductListViewModelSortByCompositionFactory objects for Dagger from four
 * dependency providers. create only stores the providers, so nothing is resolved until get is
 * called. Each get call asks all four providers for a value and passes the results to newInstance,
 * which calls the target constructor directly. newInstance also serves callers that already hold
 * the four dependencies.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model;

import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingConfigToSortUiEntityListMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingOptionToSortUiEntityMapper;
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaSortingConfigUseCase;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No built instance is kept, so every get call constructs a new sort composition factory, even
 * when the providers return shared dependencies.
 */
public final class AlgoliaProductListViewModelSortByCompositionFactory_Factory implements Factory<AlgoliaProductListViewModelSortByCompositionFactory> {
  private final Provider<ProductListAnalytic> productListAnalyticProvider;

  private final Provider<FetchAlgoliaSortingConfigUseCase> getAlgoliaSortingConfigProvider;

  private final Provider<AlgoliaSortingConfigToSortUiEntityListMapper> algoliaSortingConfigToSortUiEntityListMapperProvider;

  private final Provider<AlgoliaSortingOptionToSortUiEntityMapper> algoliaSortingOptionToSortUiEntityMapperProvider;

  /**
   * Stores the providers without calling or checking them; a null provider only surfaces later, as
   * a NullPointerException from get.
   */
  public AlgoliaProductListViewModelSortByCompositionFactory_Factory(
      Provider<ProductListAnalytic> productListAnalyticProvider,
      Provider<FetchAlgoliaSortingConfigUseCase> getAlgoliaSortingConfigProvider,
      Provider<AlgoliaSortingConfigToSortUiEntityListMapper> algoliaSortingConfigToSortUiEntityListMapperProvider,
      Provider<AlgoliaSortingOptionToSortUiEntityMapper> algoliaSortingOptionToSortUiEntityMapperProvider) {
    this.productListAnalyticProvider = productListAnalyticProvider;
    this.getAlgoliaSortingConfigProvider = getAlgoliaSortingConfigProvider;
    this.algoliaSortingConfigToSortUiEntityListMapperProvider = algoliaSortingConfigToSortUiEntityListMapperProvider;
    this.algoliaSortingOptionToSortUiEntityMapperProvider = algoliaSortingOptionToSortUiEntityMapperProvider;
  }

  @Override
  public AlgoliaProductListViewModelSortByCompositionFactory get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never asked and no object is built.
    return newInstance(productListAnalyticProvider.get(), getAlgoliaSortingConfigProvider.get(), algoliaSortingConfigToSortUiEntityListMapperProvider.get(), algoliaSortingOptionToSortUiEntityMapperProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same four providers in the same order.
   */
  public static AlgoliaProductListViewModelSortByCompositionFactory_Factory create(
      Provider<ProductListAnalytic> productListAnalyticProvider,
      Provider<FetchAlgoliaSortingConfigUseCase> getAlgoliaSortingConfigProvider,
      Provider<AlgoliaSortingConfigToSortUiEntityListMapper> algoliaSortingConfigToSortUiEntityListMapperProvider,
      Provider<AlgoliaSortingOptionToSortUiEntityMapper> algoliaSortingOptionToSortUiEntityMapperProvider) {
    return new AlgoliaProductListViewModelSortByCompositionFactory_Factory(productListAnalyticProvider, getAlgoliaSortingConfigProvider, algoliaSortingConfigToSortUiEntityListMapperProvider, algoliaSortingOptionToSortUiEntityMapperProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no null checks or
   * copying, so nothing is validated at this point.
   */
  public static AlgoliaProductListViewModelSortByCompositionFactory newInstance(
      ProductListAnalytic productListAnalytic,
      FetchAlgoliaSortingConfigUseCase getAlgoliaSortingConfig,
      AlgoliaSortingConfigToSortUiEntityListMapper algoliaSortingConfigToSortUiEntityListMapper,
      AlgoliaSortingOptionToSortUiEntityMapper algoliaSortingOptionToSortUiEntityMapper) {
    return new AlgoliaProductListViewModelSortByCompositionFactory(productListAnalytic, getAlgoliaSortingConfig, algoliaSortingConfigToSortUiEntityListMapper, algoliaSortingOptionToSortUiEntityMapper);
  }
}
