/*
 * Chooses the size and colour pop-up header title from the colour picker's state.
 */
package com.dranotix.android.feature.product.details.presentation.mapper

import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader

import javax.inject.Inject

class SizeColorPopUpViewStateMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    /**
     * Only the Content state gets the size-and-colour title, and every other
     * ColorPickerContentState gets the size-only title.
     */
    fun mapToHeaderTitle(colorPickerContentState: ColorPickerContentState) =
        if (colorPickerContentState is ColorPickerContentState.Content) {
            resourceReader.getString(R.string.size_color_header_title)
        } else {
            resourceReader.getString(R.string.size_header_title)
        }

}
