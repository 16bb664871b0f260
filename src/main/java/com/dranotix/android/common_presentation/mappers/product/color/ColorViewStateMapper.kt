/*
 * Builds the colour swatch list for a product, with the selected colour moved to the front and
 * marked as selected. Both entry points reduce their product to a colour list plus a selected
 * colour and then delegate to mapFromColors.
 */
package com.dranotix.android.common_presentation.mappers.product.color

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.compose.components.color.indicator.ColorViewState
import javax.inject.Inject

class ColorViewStateMapper @Inject constructor() {
    fun mapFromProduct(product: Product): List<ColorViewState> {
        return mapFromColors(
            colors = product.colorWidgets,
            selectedColor = product.colorIcon
        )
    }

    fun mapFromAlgoliaProduct(product: AlgoliaProduct): List<ColorViewState> {
        val colors = product.availableColors
        // Keeps the text after the last "||", so "x||y" gives "y"; a value with no separator is
        // kept whole.
        val color = product.color?.split("||")?.last()

        return mapFromColors(
            colors = colors,
            selectedColor = color
        )
    }

    fun mapFromColors(colors: List<String>?, selectedColor: String?): List<ColorViewState> {
        // The nullable element type allows a null selection to be inserted, and filterNotNull
        // drops it again. For [a, b, c] with b selected the result is [b, a, c]; a selection
        // missing from the list is still prepended.
        val mappedColors = colors.orEmpty().toMutableList<String?>().apply {
            remove(selectedColor)
            add(index = 0, selectedColor)
        }

        return mappedColors.filterNotNull()
            .map { colorCode ->
                ColorViewState(
                    colorUrl = colorCode,
                    isSelected = colorCode == selectedColor
                )
            }
    }
}
