/*
 * Builds the object that carries the product list's filtering logic for one view model. The
 * factory is created by dependency injection with a resource reader, the use cases that fetch
 * filter facets and product pages, and the mappers that turn brand, brand segment, color, size,
 * discount range, category, gender, price and generic facet data into UI entities. Its build
 * method is the only entry point: given a view model, it returns a new composition holding that
 * view model along with the injected instances. Every composition built by one factory therefore
 * shares the same use case and mapper objects.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandSegmentToBrandSegmentUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandToBrandUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaCategoryFacetToCategoryFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaColorFacetToColorFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFilterFacetToFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaGenderFacetToGenderFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaPriceFacetToPriceFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSizeFacetToSizeFacetUiEntityMapper
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaFilterFacetsUseCase
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaBrandToAlgoliaBrandSegmentMapper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader

import javax.inject.Inject

/**
 * Holds dependencies only and keeps no state of its own between calls, so build can be called any
 * number of times and for different view models.
 */
class AlgoliaProductListViewModelFilterByCompositionFactory @Inject constructor(
    private val resourceReader: ResourceReader,
    private val getAlgoliaFilterFacets: FetchAlgoliaFilterFacetsUseCase,
    private val getAlgoliaProductsPage: GetAlgoliaProductsPageUseCase,
    private val algoliaFilterFacetToFacetUiEntityMapper: AlgoliaFilterFacetToFacetUiEntityMapper,
    private val algoliaBrandSegmentToBrandSegmentUiEntityMapper: AlgoliaBrandSegmentToBrandSegmentUiEntityMapper,
    private val algoliaBrandToBrandUiEntityMapper: AlgoliaBrandToBrandUiEntityMapper,
    private val algoliaBrandToAlgoliaBrandSegmentMapper: AlgoliaBrandToAlgoliaBrandSegmentMapper,
    private val algoliaColorFacetToColorFacetUiEntityMapper: AlgoliaColorFacetToColorFacetUiEntityMapper,
    private val algoliaSizeFacetToSizeFacetUiEntityMapper: AlgoliaSizeFacetToSizeFacetUiEntityMapper,
    private val algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper: AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper,
    private val algoliaCategoryFacetToCategoryFacetUiEntityMapper: AlgoliaCategoryFacetToCategoryFacetUiEntityMapper,
    private val algoliaGenderFacetToGenderFacetUiEntityMapper: AlgoliaGenderFacetToGenderFacetUiEntityMapper,
    private val algoliaPriceFacetToPriceFacetUiEntityMapper: AlgoliaPriceFacetToPriceFacetUiEntityMapper,
) {

    /**
     * The caller supplies the view model here because it is not among the constructor's injected
     * values, and a new composition instance is created on each call.
     */
    fun build(viewModel: AlgoliaProductListViewModel): AlgoliaProductListViewModelFilterByComposition {
        // Every argument is passed by name, so their order does not matter. The brand-to-segment
        // mapper goes into a parameter spelled algoliaBrandsToAlgoliaBrandSegmentMapper, so this
        // line has to change if that parameter is renamed.
        return AlgoliaProductListViewModelFilterByComposition(
            viewModel = viewModel,
            resourceReader = resourceReader,
            getAlgoliaFilterFacets = getAlgoliaFilterFacets,
            getAlgoliaProductsPage = getAlgoliaProductsPage,
            algoliaFilterFacetToFacetUiEntityMapper = algoliaFilterFacetToFacetUiEntityMapper,
            algoliaBrandSegmentToBrandSegmentUiEntityMapper = algoliaBrandSegmentToBrandSegmentUiEntityMapper,
            algoliaBrandsToAlgoliaBrandSegmentMapper = algoliaBrandToAlgoliaBrandSegmentMapper,
            algoliaBrandToBrandUiEntityMapper = algoliaBrandToBrandUiEntityMapper,
            algoliaColorFacetToColorFacetUiEntityMapper = algoliaColorFacetToColorFacetUiEntityMapper,
            algoliaSizeFacetToSizeFacetUiEntityMapper = algoliaSizeFacetToSizeFacetUiEntityMapper,
            algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper = algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper,
            algoliaCategoryFacetToCategoryFacetUiEntityMapper = algoliaCategoryFacetToCategoryFacetUiEntityMapper,
            algoliaGenderFacetToGenderFacetUiEntityMapper = algoliaGenderFacetToGenderFacetUiEntityMapper,
            algoliaPriceFacetToPriceFacetUiEntityMapper = algoliaPriceFacetToPriceFacetUiEntityMapper,
        )
    }
}
