/*
 * Produces AlgoliaSortingConfigToSortUiEntityListMapper, whose single dependency is the mapper for
 * one sorting option. create and the constructor store that provider. get resolves it and passes
 * it to newInstance, which runs the list mapper's constructor. Each get gives a new list mapper.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaSortingConfigToSortUiEntityListMapper_Factory implements Factory<AlgoliaSortingConfigToSortUiEntityListMapper> {
  private final Provider<AlgoliaSortingOptionToSortUiEntityMapper> algoliaSortingOptionToSortUiEntityMapperProvider;

  public AlgoliaSortingConfigToSortUiEntityListMapper_Factory(
      Provider<AlgoliaSortingOptionToSortUiEntityMapper> algoliaSortingOptionToSortUiEntityMapperProvider) {
    this.algoliaSortingOptionToSortUiEntityMapperProvider = algoliaSortingOptionToSortUiEntityMapperProvider;
  }

  @Override
  public AlgoliaSortingConfigToSortUiEntityListMapper get() {
    // The option mapper is fetched here at call time, not when the factory is made, so a provider
    // that builds fresh objects gives each list mapper its own option mapper.
    return newInstance(algoliaSortingOptionToSortUiEntityMapperProvider.get());
  }

  public static AlgoliaSortingConfigToSortUiEntityListMapper_Factory create(
      Provider<AlgoliaSortingOptionToSortUiEntityMapper> algoliaSortingOptionToSortUiEntityMapperProvider) {
    return new AlgoliaSortingConfigToSortUiEntityListMapper_Factory(algoliaSortingOptionToSortUiEntityMapperProvider);
  }

  /**
   * Lets a caller that already holds an option mapper build the list mapper without going through
   * a provider.
   */
  public static AlgoliaSortingConfigToSortUiEntityListMapper newInstance(
      AlgoliaSortingOptionToSortUiEntityMapper algoliaSortingOptionToSortUiEntityMapper) {
    return new AlgoliaSortingConfigToSortUiEntityListMapper(algoliaSortingOptionToSortUiEntityMapper);
  }
}
