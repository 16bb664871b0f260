/*
 * Describes one category option whose selection is a three-state value rather than a Boolean, with
 * hasSubcategories flagging child categories.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class CategoryFacetUiEntity(
    override val code: String,
    override val title: String,
    val count: String,
    val selected: Selection,
    val hasSubcategories: Boolean,
) : FacetUiEntity {

    /**
     * Being sealed, a when over Selection must handle all three objects.
     */
    sealed interface Selection {

        object Unselected : Selection
        object Subselected : Selection
        object Selected : Selection
    }
}
