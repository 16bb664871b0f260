/*
 * Builds AlgoliaProductListViewModelFilterByCompositionFactory from thirteen dependencies: a
 * resource reader, two Algolia use cases, one fetching filter facets and one fetching a page of
 * products, one brand-to-segment mapper and nine mappers that turn Algolia facets, brands and
 * brand segments into UI entities. create and the constructor only store the thirteen providers.
 * get resolves each in a fixed order and passes the results to newInstance, which calls the
 * composition factory's constructor. No instance is kept between calls, so each get returns a new
 * composition factory whose dependencies are taken anew from the providers.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model;

import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandSegmentToBrandSegmentUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandToBrandUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaCategoryFacetToCategoryFacetUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaColorFacetToColorFacetUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFilterFacetToFacetUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaGenderFacetToGenderFacetUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaPriceFacetToPriceFacetUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSizeFacetToSizeFacetUiEntityMapper;
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaFilterFacetsUseCase;
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase;
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaBrandToAlgoliaBrandSegmentMapper;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductListViewModelFilterByCompositionFactory_Factory implements Factory<AlgoliaProductListViewModelFilterByCompositionFactory> {
  /**
   * The resource reader is the first constructor argument; in newInstance the same value is named
   * reader.
   */
  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * The field is named getAlgoliaFilterFacets but holds a FetchAlgoliaFilterFacetsUseCase; the
   * newInstance parameter follows the field name, not the type, so search by type when tracing
   * where facets are fetched.
   */
  private final Provider<FetchAlgoliaFilterFacetsUseCase> getAlgoliaFilterFacetsProvider;

  /**
   * The same products-page use case type is also received by the quick-filter composition factory
   * and by the paging-source factory.
   */
  private final Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageProvider;

  /**
   * The general facet mapper is kept alongside the per-kind facet mappers below, and the
   * composition factory receives both.
   */
  private final Provider<AlgoliaFilterFacetToFacetUiEntityMapper> algoliaFilterFacetToFacetUiEntityMapperProvider;

  private final Provider<AlgoliaBrandSegmentToBrandSegmentUiEntityMapper> algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider;

  /**
   * Brand handling takes three dependencies: this UI mapper, the brand segment UI mapper above and
   * the brand-to-segment mapper below.
   */
  private final Provider<AlgoliaBrandToBrandUiEntityMapper> algoliaBrandToBrandUiEntityMapperProvider;

  /**
   * Of the mappers here, this one alone comes from the list.domain.mapper package; all the others
   * come from the algolia_list presentation mapper package.
   */
  private final Provider<AlgoliaBrandToAlgoliaBrandSegmentMapper> algoliaBrandToAlgoliaBrandSegmentMapperProvider;

  /**
   * The providers from here to the price mapper each cover one facet kind: color, size, discount
   * range, category, gender and price.
   */
  private final Provider<AlgoliaColorFacetToColorFacetUiEntityMapper> algoliaColorFacetToColorFacetUiEntityMapperProvider;

  /**
   * The size mapper's own factory takes no dependencies and returns a shared factory from create.
   */
  private final Provider<AlgoliaSizeFacetToSizeFacetUiEntityMapper> algoliaSizeFacetToSizeFacetUiEntityMapperProvider;

  private final Provider<AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper> algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider;

  private final Provider<AlgoliaCategoryFacetToCategoryFacetUiEntityMapper> algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider;

  private final Provider<AlgoliaGenderFacetToGenderFacetUiEntityMapper> algoliaGenderFacetToGenderFacetUiEntityMapperProvider;

  private final Provider<AlgoliaPriceFacetToPriceFacetUiEntityMapper> algoliaPriceFacetToPriceFacetUiEntityMapperProvider;

  /**
   * The constructor only assigns; no provider is called here, so building this factory does not
   * touch the use cases or mappers.
   */
  public AlgoliaProductListViewModelFilterByCompositionFactory_Factory(
      Provider<ResourceReader> resourceReaderProvider,
      Provider<FetchAlgoliaFilterFacetsUseCase> getAlgoliaFilterFacetsProvider,
      Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageProvider,
      Provider<AlgoliaFilterFacetToFacetUiEntityMapper> algoliaFilterFacetToFacetUiEntityMapperProvider,
      Provider<AlgoliaBrandSegmentToBrandSegmentUiEntityMapper> algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider,
      Provider<AlgoliaBrandToBrandUiEntityMapper> algoliaBrandToBrandUiEntityMapperProvider,
      Provider<AlgoliaBrandToAlgoliaBrandSegmentMapper> algoliaBrandToAlgoliaBrandSegmentMapperProvider,
      Provider<AlgoliaColorFacetToColorFacetUiEntityMapper> algoliaColorFacetToColorFacetUiEntityMapperProvider,
      Provider<AlgoliaSizeFacetToSizeFacetUiEntityMapper> algoliaSizeFacetToSizeFacetUiEntityMapperProvider,
      Provider<AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper> algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider,
      Provider<AlgoliaCategoryFacetToCategoryFacetUiEntityMapper> algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider,
      Provider<AlgoliaGenderFacetToGenderFacetUiEntityMapper> algoliaGenderFacetToGenderFacetUiEntityMapperProvider,
      Provider<AlgoliaPriceFacetToPriceFacetUiEntityMapper> algoliaPriceFacetToPriceFacetUiEntityMapperProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.getAlgoliaFilterFacetsProvider = getAlgoliaFilterFacetsProvider;
    this.getAlgoliaProductsPageProvider = getAlgoliaProductsPageProvider;
    this.algoliaFilterFacetToFacetUiEntityMapperProvider = algoliaFilterFacetToFacetUiEntityMapperProvider;
    this.algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider = algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider;
    this.algoliaBrandToBrandUiEntityMapperProvider = algoliaBrandToBrandUiEntityMapperProvider;
    this.algoliaBrandToAlgoliaBrandSegmentMapperProvider = algoliaBrandToAlgoliaBrandSegmentMapperProvider;
    this.algoliaColorFacetToColorFacetUiEntityMapperProvider = algoliaColorFacetToColorFacetUiEntityMapperProvider;
    this.algoliaSizeFacetToSizeFacetUiEntityMapperProvider = algoliaSizeFacetToSizeFacetUiEntityMapperProvider;
    this.algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider = algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider;
    this.algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider = algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider;
    this.algoliaGenderFacetToGenderFacetUiEntityMapperProvider = algoliaGenderFacetToGenderFacetUiEntityMapperProvider;
    this.algoliaPriceFacetToPriceFacetUiEntityMapperProvider = algoliaPriceFacetToPriceFacetUiEntityMapperProvider;
  }

  @Override
  public AlgoliaProductListViewModelFilterByCompositionFactory get() {
    // Resolves all thirteen providers in declaration order before the constructor runs; if any
    // provider throws, no composition factory is built and the values already resolved in this
    // call are not used.
    return newInstance(resourceReaderProvider.get(), getAlgoliaFilterFacetsProvider.get(), getAlgoliaProductsPageProvider.get(), algoliaFilterFacetToFacetUiEntityMapperProvider.get(), algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider.get(), algoliaBrandToBrandUiEntityMapperProvider.get(), algoliaBrandToAlgoliaBrandSegmentMapperProvider.get(), algoliaColorFacetToColorFacetUiEntityMapperProvider.get(), algoliaSizeFacetToSizeFacetUiEntityMapperProvider.get(), algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider.get(), algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider.get(), algoliaGenderFacetToGenderFacetUiEntityMapperProvider.get(), algoliaPriceFacetToPriceFacetUiEntityMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Because all thirteen provider types differ, a
   * mismatched order between this method, the constructor, get and newInstance fails to compile
   * instead of silently swapping dependencies.
   */
  public static AlgoliaProductListViewModelFilterByCompositionFactory_Factory create(
      Provider<ResourceReader> resourceReaderProvider,
      Provider<FetchAlgoliaFilterFacetsUseCase> getAlgoliaFilterFacetsProvider,
      Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageProvider,
      Provider<AlgoliaFilterFacetToFacetUiEntityMapper> algoliaFilterFacetToFacetUiEntityMapperProvider,
      Provider<AlgoliaBrandSegmentToBrandSegmentUiEntityMapper> algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider,
      Provider<AlgoliaBrandToBrandUiEntityMapper> algoliaBrandToBrandUiEntityMapperProvider,
      Provider<AlgoliaBrandToAlgoliaBrandSegmentMapper> algoliaBrandToAlgoliaBrandSegmentMapperProvider,
      Provider<AlgoliaColorFacetToColorFacetUiEntityMapper> algoliaColorFacetToColorFacetUiEntityMapperProvider,
      Provider<AlgoliaSizeFacetToSizeFacetUiEntityMapper> algoliaSizeFacetToSizeFacetUiEntityMapperProvider,
      Provider<AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper> algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider,
      Provider<AlgoliaCategoryFacetToCategoryFacetUiEntityMapper> algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider,
      Provider<AlgoliaGenderFacetToGenderFacetUiEntityMapper> algoliaGenderFacetToGenderFacetUiEntityMapperProvider,
      Provider<AlgoliaPriceFacetToPriceFacetUiEntityMapper> algoliaPriceFacetToPriceFacetUiEntityMapperProvider) {
    return new AlgoliaProductListViewModelFilterByCompositionFactory_Factory(resourceReaderProvider, getAlgoliaFilterFacetsProvider, getAlgoliaProductsPageProvider, algoliaFilterFacetToFacetUiEntityMapperProvider, algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider, algoliaBrandToBrandUiEntityMapperProvider, algoliaBrandToAlgoliaBrandSegmentMapperProvider, algoliaColorFacetToColorFacetUiEntityMapperProvider, algoliaSizeFacetToSizeFacetUiEntityMapperProvider, algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapperProvider, algoliaCategoryFacetToCategoryFacetUiEntityMapperProvider, algoliaGenderFacetToGenderFacetUiEntityMapperProvider, algoliaPriceFacetToPriceFacetUiEntityMapperProvider);
  }

  /**
   * Builds the composition factory straight from instances; its parameter names (reader,
   * getAlgoliaFilterFacets, getAlgoliaProductsPage) differ from the provider field names, but
   * their positions line up.
   */
  public static AlgoliaProductListViewModelFilterByCompositionFactory newInstance(
      ResourceReader reader, FetchAlgoliaFilterFacetsUseCase getAlgoliaFilterFacets,
      GetAlgoliaProductsPageUseCase getAlgoliaProductsPage,
      AlgoliaFilterFacetToFacetUiEntityMapper algoliaFilterFacetToFacetUiEntityMapper,
      AlgoliaBrandSegmentToBrandSegmentUiEntityMapper algoliaBrandSegmentToBrandSegmentUiEntityMapper,
      AlgoliaBrandToBrandUiEntityMapper algoliaBrandToBrandUiEntityMapper,
      AlgoliaBrandToAlgoliaBrandSegmentMapper algoliaBrandToAlgoliaBrandSegmentMapper,
      AlgoliaColorFacetToColorFacetUiEntityMapper algoliaColorFacetToColorFacetUiEntityMapper,
      AlgoliaSizeFacetToSizeFacetUiEntityMapper algoliaSizeFacetToSizeFacetUiEntityMapper,
      AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper,
      AlgoliaCategoryFacetToCategoryFacetUiEntityMapper algoliaCategoryFacetToCategoryFacetUiEntityMapper,
      AlgoliaGenderFacetToGenderFacetUiEntityMapper algoliaGenderFacetToGenderFacetUiEntityMapper,
      AlgoliaPriceFacetToPriceFacetUiEntityMapper algoliaPriceFacetToPriceFacetUiEntityMapper) {
    // Arguments pass through unchanged and without null checks, so a null argument reaches the
    // composition factory's constructor as is.
    return new AlgoliaProductListViewModelFilterByCompositionFactory(reader, getAlgoliaFilterFacets, getAlgoliaProductsPage, algoliaFilterFacetToFacetUiEntityMapper, algoliaBrandSegmentToBrandSegmentUiEntityMapper, algoliaBrandToBrandUiEntityMapper, algoliaBrandToAlgoliaBrandSegmentMapper, algoliaColorFacetToColorFacetUiEntityMapper, algoliaSizeFacetToSizeFacetUiEntityMapper, algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper, algoliaCategoryFacetToCategoryFacetUiEntityMapper, algoliaGenderFacetToGenderFacetUiEntityMapper, algoliaPriceFacetToPriceFacetUiEntityMapper);
  }
}
