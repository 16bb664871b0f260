/*
 * Builds AlgoliaProductListRepositoryImpl from five providers: an AlgoliaService, an Algolia
 * HitsSearcher, two mappers for the sorting and filtering configuration responses, and a mapper
 * from search responses to pagination. The constructor or create stores the providers. get()
 * resolves all five in order and passes them to newInstance, which calls the repository
 * constructor. All five types differ, so a misordered argument list fails to compile.
 */
package com.dranotix.android.feature.product.list.data;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.dranotix.android.common_domain.services.AlgoliaService;
import com.dranotix.android.feature.product.list.data.mapper.ResponseSearchToAlgoliaPaginationMapper;
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper;
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductListRepositoryImpl_Factory implements Factory<AlgoliaProductListRepositoryImpl> {
  private final Provider<AlgoliaService> algoliaServiceProvider;

  /**
   * The HitsSearcher is resolved again on each get(). Whether repositories share one searcher, and
   * with it its query state, depends on how the HitsSearcher binding is scoped.
   */
  private final Provider<HitsSearcher> algoliaSearcherProvider;

  /**
   * Holds the sorting-config mapper. In the repository constructor it is the third argument, named
   * mapper.
   */
  private final Provider<AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper> mapperProvider;

  private final Provider<AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper> algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider;

  private final Provider<ResponseSearchToAlgoliaPaginationMapper> responseSearchToAlgoliaPaginationMapperProvider;

  public AlgoliaProductListRepositoryImpl_Factory(
      Provider<AlgoliaService> algoliaServiceProvider,
      Provider<HitsSearcher> algoliaSearcherProvider,
      Provider<AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper> mapperProvider,
      Provider<AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper> algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider,
      Provider<ResponseSearchToAlgoliaPaginationMapper> responseSearchToAlgoliaPaginationMapperProvider) {
    this.algoliaServiceProvider = algoliaServiceProvider;
    this.algoliaSearcherProvider = algoliaSearcherProvider;
    this.mapperProvider = mapperProvider;
    this.algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider = algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider;
    this.responseSearchToAlgoliaPaginationMapperProvider = responseSearchToAlgoliaPaginationMapperProvider;
  }

  @Override
  public AlgoliaProductListRepositoryImpl get() {
    // Resolves the five providers left to right before constructing anything. A failure in any of
    // them aborts creation, and no partially built repository is returned.
    return newInstance(algoliaServiceProvider.get(), algoliaSearcherProvider.get(), mapperProvider.get(), algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider.get(), responseSearchToAlgoliaPaginationMapperProvider.get());
  }

  public static AlgoliaProductListRepositoryImpl_Factory create(
      Provider<AlgoliaService> algoliaServiceProvider,
      Provider<HitsSearcher> algoliaSearcherProvider,
      Provider<AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper> mapperProvider,
      Provider<AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper> algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider,
      Provider<ResponseSearchToAlgoliaPaginationMapper> responseSearchToAlgoliaPaginationMapperProvider) {
    // Returns a new factory on every call, with the same provider order as the constructor.
    return new AlgoliaProductListRepositoryImpl_Factory(algoliaServiceProvider, algoliaSearcherProvider, mapperProvider, algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapperProvider, responseSearchToAlgoliaPaginationMapperProvider);
  }

  public static AlgoliaProductListRepositoryImpl newInstance(AlgoliaService algoliaService,
      HitsSearcher algoliaSearcher, AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper mapper,
      AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper,
      ResponseSearchToAlgoliaPaginationMapper responseSearchToAlgoliaPaginationMapper) {
    // Direct construction path for callers that already hold all five dependencies, bypassing the
    // providers.
    return new AlgoliaProductListRepositoryImpl(algoliaService, algoliaSearcher, mapper, algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper, responseSearchToAlgoliaPaginationMapper);
  }
}
