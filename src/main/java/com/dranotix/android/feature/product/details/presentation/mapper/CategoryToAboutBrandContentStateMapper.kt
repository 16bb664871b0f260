/*
 * Turns a category into the about-brand section state: either a collapsed Content block with a
 * localized title and plain-text description, or None when data is lacking. ResourceReader
 * supplies the title template, which gets the uppercased category name filled in.
 */
package com.dranotix.android.feature.product.details.presentation.mapper

import androidx.core.text.HtmlCompat
import com.dranotix.android.feature.categories.page.domain.entity.Category
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

class CategoryToAboutBrandContentStateMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {

    fun map(
        category: Category?,
    ): AboutBrandContentState {
        // A null category, or one without both name and description, gives None.
        return category?.takeIf { it.name.isNotEmpty() && it.description.isNotEmpty() }
            ?.let {
                val categoryName = it.name.uppercase()
                // The description is parsed as HTML in compact mode and then flattened with
                // toString, so tags are dropped and only the text remains.
                val htmlDesc = HtmlCompat.fromHtml(it.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                // A freshly mapped section always starts collapsed.
                AboutBrandContentState.Content(
                    title = resourceReader.getString(
                        R.string.product_details_about_brands_title,
                        categoryName
                    ),
                    description = htmlDesc.toString(),
                    state = AboutBrandContentState.State.Collapsed
                )
            }
            ?: AboutBrandContentState.None
    }
}
