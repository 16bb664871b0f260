/*
 * Builds a sort-by composition for one product list view model. The analytics, the config use case
 * and the two mappers are injected, while the view model and its filter state flow are supplied to
 * build. Every composition starts fetching its sorting config as soon as it is created.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingConfigToSortUiEntityListMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingOptionToSortUiEntityMapper
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaSortingConfigUseCase
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class AlgoliaProductListViewModelSortByCompositionFactory @Inject constructor(
    private val productListAnalytic: ProductListAnalytic,
    private val getAlgoliaSortingConfig: FetchAlgoliaSortingConfigUseCase,
    private val algoliaSortingConfigToSortUiEntityListMapper: AlgoliaSortingConfigToSortUiEntityListMapper,
    private val algoliaSortingOptionToSortUiEntityMapper: AlgoliaSortingOptionToSortUiEntityMapper,
) {
    /**
     * Each call creates a new composition, which starts its own config fetch at once; calling it
     * twice for one view model fetches twice, and both instances write the same sheet state.
     */
    fun build(
        viewModel: AlgoliaProductListViewModel,
        filterFacetsStateFlow: StateFlow<FilterFacetsState>,
    ): AlgoliaProductListViewModelSortByComposition {
        return AlgoliaProductListViewModelSortByComposition(
            viewModel = viewModel,
            getAlgoliaSortingConfig = getAlgoliaSortingConfig,
            algoliaSortingConfigToSortUiEntityListMapper = algoliaSortingConfigToSortUiEntityListMapper,
            algoliaSortingOptionToSortUiEntityMapper = algoliaSortingOptionToSortUiEntityMapper,
            filterFacetsStateFlow = filterFacetsStateFlow,
            productListAnalytic = productListAnalytic,
        )
    }
}
