/*
 * Holds one donation category with its creation time text and nested subcategories.
 */
package com.dranotix.android.common.donation.domain.entity

data class CharitiesCategory(
    val code: String,
    val creationtime: String,
    val description: String,
    val name: String,
    val subcategories: List<CharitiesSubcategory>
)
