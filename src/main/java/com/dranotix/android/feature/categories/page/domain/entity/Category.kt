/*
 * Immutable category tree node; subcategories nest Category values recursively, and a leaf keeps
 * the empty default list.
 */
package com.dranotix.android.feature.categories.page.domain.entity

data class Category(
    val uid: String,
    val creationTime: String,
    val description: String,
    val name: String,
    val url: String,
    val backgroundImageUrl: String? = null,
    val subcategories: List<Category> = emptyList(),
)
