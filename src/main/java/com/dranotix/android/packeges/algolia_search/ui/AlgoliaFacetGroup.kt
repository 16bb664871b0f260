/*
 * Turns the page queries into facet clauses within one facet group: category code, category name,
 * gender and brand name. Each clause is added only when its value is present and non-empty. Gender
 * is the one value that can be rewritten first, using codes read through the view model's resource
 * reader.
 */
package com.dranotix.android.packeges.algolia_search.ui

import com.algolia.search.dsl.filtering.DSLGroupFacet
import com.dranotix.android.R
import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.common_domain.entities.enums.AlgoliaFacet

internal class AlgoliaFacetGroup(
    private val pageQueries: PageQueries,
    private val model: SearchViewModel
) : (DSLGroupFacet) -> Unit {
    override fun invoke(dslGroupFacet: DSLGroupFacet) {
        // Category code filter
        pageQueries.generalCategoryCode?.let {
            if (it.isNotEmpty()) {
                dslGroupFacet.facet(AlgoliaFacet.CATEGORIES_CODE.facetName, it)
            }
        }
        // Category name filter
        pageQueries.generalCategoryName?.let {
            if (it.isNotEmpty()) {
                dslGroupFacet.facet(AlgoliaFacet.CATEGORIES_NAME.facetName, it)
            }
        }
        // Gender Filter
        pageQueries.generalGender?.let {
            if (it.isNotEmpty()) {
                val homeGiftsCode =
                    model.resourceReader.getString(R.string.search_page_gender_category_homegifts_code)
                        .lowercase()

                // Case-insensitive check: when the gender equals the home-gifts code (for example
                // "HomeGifts" against a resource value of "homegifts"), the home workaround code
                // resource is sent instead. Otherwise the gender string is sent with its original
                // casing.
                val selectedGenderCode = if (it.lowercase() == homeGiftsCode) {
                    model.resourceReader.getString(R.string.search_page_gender_category_home_workaround_code)
                } else {
                    pageQueries.generalGender
                }

                selectedGenderCode?.let { code ->
                    dslGroupFacet.facet(
                        AlgoliaFacet.GENDER.facetName, code
                    )
                }
            }
        }
        // BrandName filter
        pageQueries.brandNames.firstOrNull()?.let {
            // Only the first entry of brandNames becomes a facet, so any later brands are dropped,
            // and an empty list adds no brand clause.
            dslGroupFacet.facet(AlgoliaFacet.BRAND_NAME.facetName, it)
        }
    }
}
