/*
 * Sealed set of screen events that carry product codes, selected positions and emails, so a `when`
 * over them can be exhaustive without an else branch.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.Product

sealed interface SizeColorScreenEvent {
    /**
     * Carries the product, its option list, a size-guide flag and the user email together as one
     * start-up payload.
     */
    data class Initialize(
        val productCode: String,
        val algonomyProductId: String,
        val baseOptions: List<BaseOption>,
        val hasSizeGuide: Boolean,
        val product: Product,
        val userEmail: String
    ) : SizeColorScreenEvent

    /**
     * selectedPosition is a plain Int with no range check here.
     */
    data class OnSizeClicked(
        val productCode: String,
        val algonomyProductId: String,
        val selectedPosition: Int
    ) : SizeColorScreenEvent

    data class OnColorClicked(
        val productCode: String,
        val algonomyProductId: String,
        val selectedPosition: Int
    ) : SizeColorScreenEvent

    data class NavigationNotifyMe(
        val productCode: String
    ) : SizeColorScreenEvent

    /**
     * Carries no data, so a single shared instance serves every emission.
     */
    object NavigationSizeGuide : SizeColorScreenEvent

    object NavigationBack : SizeColorScreenEvent

    data class SubmitNotifyEvent(
        val email: String,
        val productCode: String
    ) : SizeColorScreenEvent

    /**
     * Has the same fields as SubmitNotifyEvent and differs only by its type.
     */
    data class CancelNotifyEvent(
        val email: String,
        val productCode: String
    ) : SizeColorScreenEvent

    data class SizeColorButtonClickEvent(
        val productAlgonomyId: String
    ) : SizeColorScreenEvent
}
