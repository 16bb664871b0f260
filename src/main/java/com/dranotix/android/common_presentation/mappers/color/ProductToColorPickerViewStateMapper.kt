/*
 * Builds a colour picker state from a product's variant options. Options with a colour qualifier
 * are grouped by that qualifier's value, and each group becomes one tile. The group that holds the
 * current product code becomes the selected index. The current variant's size is passed to every
 * tile, so each tile points at the same size in its colour where one exists.
 */
package com.dranotix.android.common_presentation.mappers.color

import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier
import com.dranotix.android.common.domain.entities.feature.product.variant.getColorQualifierOrNull
import com.dranotix.android.common.domain.entities.feature.product.variant.getSizeQualifierOrNull
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.library.compose.components.color.picker.ColorPickerTileViewState
import com.dranotix.android.library.compose.components.color.picker.ColorPickerViewState

import javax.inject.Inject

public class ProductToColorPickerViewStateMapper @Inject constructor() {

    fun mapToColorPickerViewState(productCode: String, baseOption: BaseOption): ColorPickerViewState {
        val options = baseOption.options ?: return ColorPickerViewState.Empty
        val colorOptions = options.filter { it.getColorQualifierOrNull() != null }

        // mutableMapOf keeps insertion order, so tiles follow the order in which each colour first
        // appears. The !! holds because only options with a colour qualifier reach this fold.
        val colorGroups = colorOptions
            .fold(mutableMapOf<String, MutableList<VariantOption>>()) { colorGroups, variantOption ->
                val colorName = variantOption.getColorQualifierOrNull()!!.value
                val group = colorGroups.getOrPut(colorName) { mutableListOf() }
                group.add(variantOption)

                colorGroups
            }

        // Gives -1 when no group holds productCode. Example: Red=[p1,p2] and Blue=[p3] with
        // productCode p3 give 1.
        val selectedColorGroupIndex = colorGroups.entries.indexOfFirst { it.value.any { it.code == productCode } }

        // This searches all options, not just coloured ones.
        val selectedSizeQualifier = options
            .firstOrNull { variantOption -> variantOption.code == productCode }
            ?.getSizeQualifierOrNull()

        val colorPickerTiles = colorGroups.entries
            .map { colorGroupEntry -> mapToColorPickerTileViewState(selectedSizeQualifier, colorGroupEntry) }

        return ColorPickerViewState(colorPickerTiles, selectedColorGroupIndex)
    }


    private fun mapToColorPickerTileViewState(
        selectedSize: VariantOptionQualifier?,
        colorGroupEntry: Map.Entry<String, List<VariantOption>>
    ): ColorPickerTileViewState {
        // Two null sizes also count as a match.
        val colorTile = colorGroupEntry.value.firstOrNull { it.getSizeQualifierOrNull()?.value == selectedSize?.value }
            ?: colorGroupEntry.value.firstOrNull()

        val colorTileName = colorGroupEntry.key.toCamelCase()

        // Every group has at least one variant, so reduce does not throw. It keeps the first
        // variant with a colour image, or else the last variant. Example: [A no image, B image, C
        // image] gives B.
        val imageUrl = colorGroupEntry.value
            .reduce { previous, current ->
                if (previous.getColorQualifierOrNull()?.image != null) {
                    previous
                } else {
                    current
                }
            }
            .getColorQualifierOrNull()
            ?.image
            ?.url
            .orEmpty()

        return ColorPickerTileViewState(
            algonomyProductId = colorTile?.algonomyId.orEmpty(),
            productCode = colorTile?.code.orEmpty(),
            url = imageUrl,
            description = colorTileName
        )
    }
}
