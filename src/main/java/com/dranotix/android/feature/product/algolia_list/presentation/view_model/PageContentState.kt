/*
 * Groups the search page's query, filter, sort and index parameters into one immutable value,
 * keeping deep-link brands, categories and gender apart from the regular selections.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

/**
 * As a data class, equals and copy() cover all twenty fields, so changing any single filter gives
 * an unequal state.
 */
data class PageContentState(
    val gender: String,
    val brandNames: List<String>,
    val brandCode: String,
    val query: String,
    val categoryCode: String,
    val categoryName: String,
    val minPrice: String,
    val maxPrice: String,
    val sortCode: String,
    val sortName: String,
    val indexName: String,
    val brandCodes: List<String>,
    val colorCodes: List<String>,
    val sizeCodes: List<String>,
    val discountRanges: List<String>,
    val categoryCodes: List<String>,
    val genderCodes: List<String>,
    val deepLinkCategoryCodes: List<String>,
    val deepLinkBrandNames: List<String>,
    val deepLinkGender: String
)
