/*
 * Turns a Product into the expandable accordion sections on the product details screen, with each
 * title read from a string resource through ResourceReader. mapToAccordions builds three sections
 * in a fixed order: editor's notes, then size and fit or dimensions, then details and care. It
 * drops any section whose text is blank. Every section is built by one private helper, so all
 * titles are resolved the same way, and only the editor's notes section starts expanded.
 */
package com.dranotix.android.feature.product.details.presentation.mapper

import androidx.annotation.StringRes
import com.dranotix.android.common.domain.entities.feature.product.NetworkProductCategory
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.entity.AccordionViewState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader

import javax.inject.Inject

class ProductToAccordionViewStateMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    /**
     * The listOf order is the display order. Filtering after building means a section with null or
     * whitespace-only text, such as sizeAndFit = "  ", is left out rather than shown empty.
     */
    fun mapToAccordions(product: Product): List<AccordionViewState> = listOf(
        mapToEditorsNotesAccordion(product),
        mapToSizeFitDimensionsAccordion(product),
        mapToDetailsAndCareAccordion(product)
    ).filter { it.description.isNotBlank() }


    // Home & gift products show their size data as dimensions
    fun mapToSizeFitDimensionsAccordion(product: Product): AccordionViewState {
        // A null baseCategory is passed to NetworkProductCategory.from as "". Only a HomeGift
        // result picks the dimensions section, and every other category falls through to size and
        // fit.
        return if (NetworkProductCategory.from(product.baseCategory ?: "") == NetworkProductCategory.HomeGift) {
            mapToDimensionsAccordion(product)
        } else {
            mapToSizeAndFitAccordion(product)
        }
    }

    /**
     * The description is a formatted resource filled with the trimmed description, code and
     * baseProduct, with each null replaced by "".
     */
    fun mapToEditorsNotesAccordion(product: Product) =
        mapProductToAccordionViewState(
            stringId = R.string.product_details_accordion_title_editor_notes,
            description = resourceReader.getString(
                R.string.product_details_accordion_title_editor_notes_description,
                product.description?.trim() ?: "",
                product.code ?: "",
                product.baseProduct ?: ""
            ),
            isExpanded = true
        )

    fun mapToSizeAndFitAccordion(product: Product) =
        mapProductToAccordionViewState(
            stringId = R.string.product_details_accordion_title_size_and_fit,
            description = product.sizeAndFit ?: "",
            isExpanded = false
        )

    /**
     * This uses the same sizeAndFit text as mapToSizeAndFitAccordion, and only the title resource
     * differs.
     */
    fun mapToDimensionsAccordion(product: Product) =
        mapProductToAccordionViewState(
            stringId = R.string.product_details_accordion_title_dimensions,
            description = product.sizeAndFit ?: "",
            isExpanded = false
        )

    private fun mapProductToAccordionViewState(@StringRes stringId: Int, description: String, isExpanded: Boolean) =
        AccordionViewState(
            title = resourceReader.getString(stringId),
            description = description,
            expanded = isExpanded
        )

    fun mapToDetailsAndCareAccordion(product: Product) =
        mapProductToAccordionViewState(
            stringId = R.string.product_details_accordion_title_details_and_care,
            description = product.editorNotes ?: "",
            isExpanded = false
        )
}
