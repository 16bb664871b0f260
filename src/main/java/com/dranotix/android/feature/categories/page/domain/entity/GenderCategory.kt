/*
 * Top-level grouping: a titled, coded list of root category trees.
 */
package com.dranotix.android.feature.categories.page.domain.entity

data class GenderCategory(
    val title: String,
    val code: String,
    val categories: List<Category>,
)
