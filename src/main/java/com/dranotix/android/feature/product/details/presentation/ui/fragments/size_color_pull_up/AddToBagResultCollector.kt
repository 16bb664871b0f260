/*
 * Collects add-to-bag results, copying each result's progress flag into screen state and popping
 * the back stack once a result reports content.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class AddToBagResultCollector(
    private val model: SizeColorViewModel
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(addToBagResult: MafResult<Unit>) {
        model.updateState { copy(isInProgress = addToBagResult.isInProgress) }
        if (addToBagResult.isContent) {
            model.popBackStack()
        }
    }
}
