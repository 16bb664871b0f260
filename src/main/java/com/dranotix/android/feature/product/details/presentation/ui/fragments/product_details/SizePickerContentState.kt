/*
 * Models the size picker as either absent or shown, pairing its view state with a list of base
 * options.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.library.compose.components.size.SizePickerViewState

sealed interface SizePickerContentState {

    /**
     * With only these two cases, a when over this type needs no else branch.
     */
    object None : SizePickerContentState

    data class Content(
        val sizePickerViewState: SizePickerViewState,
        val baseOptions: List<BaseOption>,
    ) : SizePickerContentState
}
