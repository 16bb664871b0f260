/*
 * A pager factory function that builds a new paging source from the view model's factory on every
 * call.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.paging.PagingSource
import com.dranotix.android.feature.product.algolia_list.presentation.entities.AlgoliaPagingResult
import kotlin.jvm.internal.Ref

private class PagingSourceProvider constructor(
    private val model: AlgoliaProductListViewModel,
    private val darthVader: Ref.ObjectRef<PageContentState>
) : () -> PagingSource<Int, AlgoliaPagingResult> {
    override fun invoke(): PagingSource<Int, AlgoliaPagingResult> {
        // darthVader.element is read when the call happens, so each new source uses whatever page
        // content state the ref holds at that moment.
        return model.productPagingSourceFactory.create(darthVader.element)
    }
}
