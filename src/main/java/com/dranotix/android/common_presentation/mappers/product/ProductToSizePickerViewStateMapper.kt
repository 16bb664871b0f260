/*
 * Builds the size picker for a product page from its base options. mapToSizePickerViewState picks
 * the selected base option and has ProductToVariantOptionMapper group its variants by color. It
 * then keeps the color group that holds the variant whose code equals productCode.
 * createSizePickerViewState narrows that group to the selected color, makes a tile for each sized
 * variant and finds the selected tile's position. mapToSizePickerTileViewState takes each tile's
 * stock texts from the resource reader and the low-stock text provider.
 */
package com.dranotix.android.common_presentation.mappers.product

import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.Stock
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.product.variant.getColorQualifierOrNull
import com.dranotix.android.common.domain.entities.feature.product.variant.getSizeQualifierOrNull
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.providers.LowStockTextProvider
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.size.SizePickerTileViewState
import com.dranotix.android.library.compose.components.size.SizePickerViewState
import javax.inject.Inject

/**
 * Maps [Product] to [SizePickerViewState].
 */
class ProductToSizePickerViewStateMapper @Inject constructor(
    private val resourceReader: ResourceReader,
    private val lowStockTextProvider: LowStockTextProvider,
    private val productToVariantOptionMapper: ProductToVariantOptionMapper
) {

    fun mapToSizePickerViewState(
        productCode: String,
        baseOptions: List<BaseOption>?
    ): SizePickerViewState {
        // Only the first base option with a non-null selected value is used; with none, or with
        // null baseOptions, every later list is empty and the position is -1.
        val selectedBaseOption = baseOptions?.firstOrNull { it.selected != null }
        val variantOptionsWithColorMap = productToVariantOptionMapper.mapToVariantOptionsWithColor(
            selectedBaseOption?.options ?: emptyList()
        )
        val selectedVariantOption = selectedBaseOption?.options.orEmpty()
            .firstOrNull { productCode == it.code }
        // If no variant matches productCode, the selected variant is null, no group contains it,
        // and the picker gets an empty list.
        val variantOptions =
            variantOptionsWithColorMap.values.firstOrNull { it.contains(selectedVariantOption) }

        return createSizePickerViewState(
            selectedVariantOption = selectedVariantOption,
            variantOptions = variantOptions.orEmpty()
        )
    }

    internal fun createSizePickerViewState(
        selectedVariantOption: VariantOption?,
        variantOptions: List<VariantOption>
    ): SizePickerViewState {
        val selectedItemVariantColorValue = selectedVariantOption?.getColorQualifierOrNull()?.value
        // Variants from one color group already share a color, so this filter keeps the whole
        // group when the selected variant belongs to it.
        val filteredVariantListByColorValue = variantOptions.filter { variantOption ->
            (selectedItemVariantColorValue == variantOption.getColorQualifierOrNull()?.value)
        }
        val items = filteredVariantListByColorValue.mapNotNull(::mapToSizePickerTileViewState)
        // Positions are counted over the same size-filtered list as items, so the index lines up
        // with the tiles. For example, with A (no size), B and C passed in and C selected, items
        // holds B and C and the position is 1. The position is -1 when the selected variant has no
        // size or is not in the list.
        val variantOptionWithSizeValues = filteredVariantListByColorValue
            .filter { variantOption -> variantOption.getSizeQualifierOrNull() != null }
        val selectedItemPosition = variantOptionWithSizeValues.indexOfFirst { variantOption ->
            variantOption.getSizeQualifierOrNull() != null &&
                variantOption.code == selectedVariantOption?.code
        }

        return SizePickerViewState(sizes = items, selectedPosition = selectedItemPosition)
    }

    internal fun mapToSizePickerTileViewState(
        variantOption: VariantOption
    ): SizePickerTileViewState? {
        // A variant without a size qualifier gives no tile.
        val values = variantOption.getSizeQualifierOrNull()?.value ?: return null
        val stockLevel = variantOption.stock.stockLevel?.toInt()
        val stockStatus = variantOption.stock.getStockStatus()
        val stockMessage = when {
            stockStatus == Stock.Status.outOfStock -> resourceReader.getString(
                R.string.product_details_size_picker_description_out_of_stock
            )

            // A low-stock status with an unknown level passes 0 to the text provider.
            stockStatus == Stock.Status.lowStock -> lowStockTextProvider.provide(
                stockValue = stockLevel ?: 0
            )

            else -> ""
        }

        // outOfStock is true for an out-of-stock status or for a level of exactly 0, even when the
        // status differs. tileDescription is filled only for an out-of-stock status, using the
        // notified text when variantOption.notified is true and the currently-out-of-stock text
        // otherwise.
        return SizePickerTileViewState(
            algonomyProductId = variantOption.algonomyId ?: "",
            productCode = variantOption.code,
            sizeName = values,
            description = stockMessage,
            outOfStock = stockLevel == 0 || stockStatus == Stock.Status.outOfStock,
            isNotified = variantOption.notified,
            tileDescription = if (
                stockStatus == Stock.Status.outOfStock &&
                variantOption.notified
            ) {
                resourceReader.getString(
                    R.string.product_details_size_picker_description_out_of_stock_notified
                )
            } else if (
                stockStatus == Stock.Status.outOfStock &&
                !variantOption.notified
            ) {
                resourceReader.getString(
                    R.string.product_details_size_picker_description_out_of_stock_currently
                )
            } else {
                ""
            }
        )
    }

    companion object {
        const val SIZE_QUALIFIER_ONE_SIZE_VALUE = "One Size"
    }
}
