/*
 * Holds optional search and filter criteria for a page as one immutable value.
 */
package com.dranotix.android.common_domain.entities

/**
 * All fields default to null or an empty list, so PageQueries() sets no criteria, and copy() can
 * change one field at a time.
 */
data class PageQueries(
    val generalCategoryName: String? = null,
    val generalCategoryCode: String? = null,
    val priceRange: PriceRange? = null,
    val query: String? = null,
    val generalGender: String? = null,
    val brandNames: List<String> = emptyList(),
    val brandCodes: List<String> = emptyList(),
    val colorCodes: List<String> = emptyList(),
    val sizeCodes: List<String> = emptyList(),
    val discountRangeCodes: List<String> = emptyList(),
    val categoryCodes: List<String> = emptyList(),
    val genderCodes: List<String> = emptyList()
)
