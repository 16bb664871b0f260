/*
 * Finds the category whose uid equals code and returns the chain from it up to its root, or null
 * when absent.
 */
package com.dranotix.android.feature.categories.page.domain.entity

fun GenderCategory.findPath(code: String): List<Category>? = categories.firstNotNullOfOrNull { it.findPath(code)?.plus(it) }

/**
 * Example: root A > B > C with code C returns an empty list at C, then appends C, B and A, giving
 * [C, B, A].
 */
private fun Category.findPath(code: String): List<Category>? = if (code == uid) {
    listOf()
} else {
    subcategories.firstNotNullOfOrNull { it.findPath(code)?.plus(it) }
}
