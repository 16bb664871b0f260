/*
 * Builds an AlgoliaProductListViewModelQuickfilterComposition for a view model. The injected use
 * cases, mapper and delegate are held once by this factory. They are handed to each composition,
 * together with the caller's view model and filter-by composition.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFacetToQuickfilterDynamicItem
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate

import javax.inject.Inject

class AlgoliaProductListViewModelQuickfilterCompositionFactory @Inject constructor(
    private val getUserSelectedGenderCategoryCodeUseCase: GetUserSelectedGenderCategoryCodeUseCase,
    private val getAlgoliaProductsPage: GetAlgoliaProductsPageUseCase,
    private val updateQuickFilterStateDelegate: UpdateQuickFilterStateDelegate,
    private val quickFilterMapper: QuickFilterToViewStateMapper,
    private val algoliaFacetToQuickfilterDynamicItem: AlgoliaFacetToQuickfilterDynamicItem,
) {
    /**
     * Each call creates a new composition and nothing is cached, so two calls for the same view
     * model give two separate instances that share the same injected collaborators.
     */
    fun build(
        viewModel: AlgoliaProductListViewModel,
        filterByComposition: AlgoliaProductListViewModelFilterByComposition,
    ): AlgoliaProductListViewModelQuickfilterComposition {
        // The arguments are positional, so their order must follow the composition's constructor
        // parameters. The two mappers come before the update delegate here, which is not the order
        // of the fields above.
        return AlgoliaProductListViewModelQuickfilterComposition(
            viewModel,
            this.getUserSelectedGenderCategoryCodeUseCase,
            this.getAlgoliaProductsPage,
            this.quickFilterMapper,
            this.algoliaFacetToQuickfilterDynamicItem,
            this.updateQuickFilterStateDelegate,
            filterByComposition,
        )
    }
}
