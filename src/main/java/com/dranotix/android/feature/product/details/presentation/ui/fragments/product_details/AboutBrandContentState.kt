/*
 * About-brand block state: either None, or a title and description shown collapsed or expanded.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

sealed interface AboutBrandContentState {

    data class Content(
        val title: String,
        val description: String,
        val state: State,
    ) : AboutBrandContentState

    object None : AboutBrandContentState

    sealed interface State {

        object Collapsed : State

        object Expanded : State
    }
}
